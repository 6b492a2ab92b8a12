/*
 * Application subclass that, at startup, sets up third-party SDKs, MMKV storage, two shared
 * ViewModels, LoadSir load-state views and crash handling. attachBaseContext runs first and
 * derives a city name from the app name to fill ThirdPartyConstant. onCreate later passes those
 * keys to the WeChat and Umeng setup. onCreate also stores the instance and both ViewModels in
 * companion fields that the top-level accessors in AppLoadKt read lazily.
 */
package cn.com.ralriren.zhoukou.app

import android.content.Context
import android.content.pm.PackageManager

import androidx.multidex.MultiDex

import cat.ereza.customactivityoncrash.config.CaocConfig

import cn.com.ralriren.ext.util.setJetpackMvvmLog
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.event.EventViewModel
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.EmptyCallback
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.ErrorCallback
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.LoadingCallback
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.ui.activity.MainActivity
import cn.com.ralriren.zhoukou.ui.activity.WelcomeActivity
import cn.jiguang.api.utils.JCollectionAuth

import com.baidu.swan.facade.init.SwanAppInitHelper
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import com.umeng.analytics.AnalyticsConfig
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import io.legado.app.App

class AppLoad : App() {


    companion object {
        /**
         * Assigned in onCreate; reading any of these lateinit fields before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppLoad
        lateinit var eventViewModelInstance: EventViewModel
        lateinit var appViewModelInstance: AppViewModel
    }

    override fun onCreate() {
        super.onCreate()
        //设置微信appid
        PlatformConfig.setWeixin(ThirdPartyConstant.AppId, ThirdPartyConstant.AppSecret)
        PlatformConfig.setWXFileProvider("cn.com.ralriren.zhoukou.fileprovider")
        //友盟初始化
        UMConfigure.preInit(this, ThirdPartyConstant.UMENG_APPKEY, AnalyticsConfig.getChannel(this))
        // 百度小程序
        SwanAppInitHelper.onApplicationCreate(this)
        //极光推送 关闭采集授权
        JCollectionAuth.setAuth(this, false)

        // Keeps MMKV data in an mmkv subfolder of the app's internal files directory.
        MMKV.initialize(this.filesDir.absolutePath + "/mmkv")


        // Set before the ViewModels are created, so code run during the rest of onCreate can
        // already read instance.
        instance = this
        MultiDex.install(this)


        //全局 ViewModel
        eventViewModelInstance = appViewModelProvider.get(EventViewModel::class.java)
        appViewModelInstance = appViewModelProvider.get(AppViewModel::class.java)

        //LoadingService初始化
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        //关闭 JetpackMvvm 日志
        setJetpackMvvmLog(false)

        //崩溃处理配置
        initCrash()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        SwanAppInitHelper.initContext(this)

        val application_name =resources.getString(R.string.app_name)
        // Drops the first two characters of the app name, so a 5-character name keeps its last 3;
        // a name shorter than 2 characters throws.
        val cityName =application_name.substring(2)
        // Runs here because attachBaseContext precedes onCreate, which reads the keys this call
        // fills.
        ThirdPartyConstant.initParties(cityName);
        //极光推送
        val appInfo = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        // Writes the push key and channel into the meta-data bundle of the ApplicationInfo fetched
        // just above with GET_META_DATA.
        appInfo.metaData.putString("JPUSH_APPKEY", ThirdPartyConstant.JPUSH_APPKEY)
        appInfo.metaData.putString("JPUSH_CHANNEL", "developer-default")

    }

    /**
     * 崩溃处理配置
     */
    private fun initCrash() {

        // Crashes are handled silently in the background, with no error details or restart button,
        // and with 2000 ms as the minimum gap between crashes; WelcomeActivity is the restart
        // target and MainActivity the error screen.
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(WelcomeActivity::class.java)
            .errorActivity(MainActivity::class.java)
            .apply()
    }
}
