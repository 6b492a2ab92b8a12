/*
 * Main host activity that checks the app version, shows a daily share poster, sets up several SDKs
 * and handles back navigation. `initView` requests the check data and installs the back handler,
 * `onStart` requests the poster data and runs SDK setup, and `createObserver` reacts to both
 * view-model results. A poster dialog appears once per server timestamp, and an update dialog
 * appears when the server version is newer. Network changes produce toasts, and `onDestroy`
 * releases the video player and the float window.
 */
package cn.com.ralriren.zhoukou.ui.activity

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.navigation.Navigation

import cn.com.ralriren.ext.parseState
import cn.com.ralriren.network.manager.NetState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBActivity
import cn.com.ralriren.zhoukou.app.dialog.EveryShareDialog
import cn.com.ralriren.zhoukou.app.dialog.ShareDetailsDialog
import cn.com.ralriren.zhoukou.app.ext.getProcessName
import cn.com.ralriren.zhoukou.app.util.AppDownloadManager
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.FloatWindow
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.CheckBeanResponse
import cn.com.ralriren.zhoukou.databinding.ActivityMainBinding
import cn.com.ralriren.zhoukou.viewmodel.state.MainViewModel
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.baidu.mapapi.SDKInitializer
import com.baidu.swan.facade.init.SwanAppInitHelper
import com.blankj.utilcode.util.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.umeng.analytics.AnalyticsConfig
import com.umeng.commonsdk.UMConfigure
import com.ut.device.UTDevice

import io.legado.app.utils.LogUtils
import io.legado.app.utils.showDialogFragment

import me.jessyan.autosize.AutoSize

/**
 * Implements `EveryShareDialog.Callback` so the poster dialog can call `openOperation` back on
 * this activity.
 */
class MainActivity : BaseVBActivity<MainViewModel, ActivityMainBinding>(),
    EveryShareDialog.Callback {

    override fun initView(savedInstanceState: Bundle?) {
        // The result arrives through `meCheckData`, which is observed in `createObserver`.
        viewModel.getCheckData()
        // The callback is enabled from the start and tied to this activity's lifecycle, so it
        // replaces the default finish on back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If the video player used the press to leave its fullscreen window, nothing else
                // happens.
                if (GSYVideoManager.backFromWindowFull(this@MainActivity)) return
                val nav = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                // Any destination other than the main fragment just navigates up, so the exit
                // check runs only on the main screen.
                if (nav.currentDestination != null && nav.currentDestination!!.id != R.id.mainfragment) {
                    nav.navigateUp()
                } else {
                    val currentTime = System.currentTimeMillis()
                    // Because `exitTime` starts at 0, the first press always shows the toast. For
                    // example, a press at 10000 ms stores 10000; a press at 11500 gives 1500 ≤
                    // 2000 and finishes, while a press at 12500 gives 2500, shows the toast again
                    // and resets the time.
                    if (currentTime - exitTime > 2000) {
                        ToastUtils.showShort("再按一次退出程序")
                        exitTime = currentTime
                    } else {
                        finish()
                    }

                }
            }

        })
    }


    override fun onStart() {
        super.onStart()
        // This runs on every start; the `now_time` check in the observer stops the poster from
        // reappearing for the same timestamp.
        viewModel.getEveryShareData()
        //角标清空
        JPushInterface.setBadgeNumber(this, 0)
        UMConfigure.init(
            this,
            ThirdPartyConstant.UMENG_APPKEY,
            AnalyticsConfig.getChannel(this),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // The device id is stored only once, so later starts keep the first value.
        if (CacheUtil.getUuid().isEmpty()) {
            CacheUtil.setUuid(UTDevice.getUtdid(this))
        }
        // Privacy consent is given before `initialize` is called.
        SDKInitializer.setAgreePrivacy(applicationContext, true)
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(applicationContext)

        // 初始化百度SDK
        SwanAppInitHelper.tryInitModules()
        //极光推送
        JCollectionAuth.setAuth(this, true)

        JPushInterface.init(this)
        JPushInterface.getRegistrationID(this)

        JPushInterface.setDebugMode(false)
        applicationContext.packageName
        getProcessName(android.os.Process.myPid())
    }

    override fun onResume() {
        super.onResume()
        //修改getResources().getDisplayMetrics的值
        AutoSize.autoConvertDensity(this, 375f, true)
    }

    override fun createObserver() {
        // In both observers the error lambda is empty, so failed requests are silently ignored.
        viewModel.apply {
            meEveryShareData.observe(this@MainActivity) {
                parseState(it, {
                    // The timestamp is saved even when the poster is empty, so an empty poster is
                    // not retried for that timestamp.
                    if (CacheUtil.getString("meEveryShareData") != it.now_time) {
                        CacheUtil.setString("meEveryShareData", it.now_time)
                        if (!TextUtils.isEmpty(it.poster)) {
                            // The poster is kept so that `openOperation` can share it later.
                            meSharePoster = it.poster
                            this@MainActivity.showDialogFragment(EveryShareDialog(it.poster))
                        }
                    }
                }, {
                })
            }
            meCheckData.observe(this@MainActivity) {
                parseState(it, {

                    val versionName = getPackageInfo(this@MainActivity)!!.versionName
                    // `isSeHe` becomes "1" when the installed version name equals `hideVersionNo`;
                    // otherwise it takes the server's `auditVersionNo`.
                    if (versionName == it.hideVersionNo) {
                        CacheUtil.setString("isSeHe", "1")
                    } else {
                        CacheUtil.setString("isSeHe", it.auditVersionNo)
                    }
                    LogUtils.d("isSeHe", "版本状态：" + it.auditVersionNo)

                    val packageInfo = getPackageInfo(this@MainActivity)
                    if (packageInfo != null) {
                        val currentVersionName: String =
                            getPackageInfo(this@MainActivity)!!.versionName!! //当前版本号
                        val currentVersionDigits = currentVersionName.replace(".", "")
                        val latestVersionDigits =
                            it.version_number.replace(".", "") //后台最新版本号
                        val currentVersionNo = Integer.valueOf(currentVersionDigits)//版本号
                        val latestVersionNo: Int
                        // If the server version has nothing but dots, for example "" or "...", the
                        // lambda returns and no update dialog is shown.
                        if (TextUtils.isEmpty(latestVersionDigits)) return@parseState
                        latestVersionNo = Integer.valueOf(latestVersionDigits)
                        // The update dialog shows only when the server version is strictly greater,
                        // compared segment by segment; an equal version does not prompt.
                        if (compareVersion(it.version_number, currentVersionName) > 0) {
                            showMustUpDialog(it)
                        }
                    }
                }, {

                })
            }
        }
    }


    private fun showMustUpDialog(updateInfo: CheckBeanResponse) {

        // The manager is created before the dialog so the positive button can start the download
        // with the app name as its title.
        val appDownloadManager = AppDownloadManager(this)
        val name = resources.getString(R.string.app_name)
        val alert: AlertDialog =
            AlertDialog.Builder(this).setTitle("温馨提示").setMessage("发现新版本" + updateInfo.version_number + "，赶快去更新去吧！")
                .setNegativeButton(
                    "取消"
                ) { dialog, which -> dialog.dismiss() }
                .setPositiveButton("更新") { _, _ ->
                    appDownloadManager.downloadApk(updateInfo.download_url, name, "版本更新")
                }.show()
        // The buttons are only available after `show()`, so they are recolored afterwards.
        val positive = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        positive.setTextColor(Color.BLUE)
        val negative = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        negative.setTextColor(Color.BLUE)
    }

    /**
     * Splits both strings on dots and compares them segment by segment, treating a missing or
     * non-numeric segment as 0. For example, "1.10.0" vs "1.9" gives 10 > 9, a positive result,
     * and "1.0" vs "1" returns 0.
     */
    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /**
     * @method: 方法描述：获取当前版本信息
     */
    private fun getPackageInfo(context: Context): PackageInfo? {
        // Returns null when the lookup throws. The exception is only printed.
        var pi: PackageInfo? = null
        try {
            val pm: PackageManager = context.packageManager
            pi = pm.getPackageInfo(
                context.packageName,
                PackageManager.GET_CONFIGURATIONS
            )
            return pi
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pi
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Any value other than true shows the weak-network toast.
        if (netState.isSuccess == true) {
            Toast.makeText(applicationContext, "已正常连接网络!", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(applicationContext, "网络状态不佳!", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player and destroys the float window when the activity goes away.
        GSYVideoManager.instance().releaseMediaPlayer()
        FloatWindow.destroy()
    }

    //点击分享
    override fun openOperation() {
        // Shares the poster saved by the observer together with a fixed link, a slogan and the app
        // name.
        showDialogFragment(ShareDetailsDialog(viewModel.meSharePoster,"http://www.sharehost.example/","让阅读连接城市的一切，创造精神，文明，富强的社会主义价值观。",resources.getString(R.string.app_name)))
    }


    /**
     * The delegate is resolved lazily on first access and is scoped to this activity.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * one.
     */
    var exitTime: Long = 0
}
