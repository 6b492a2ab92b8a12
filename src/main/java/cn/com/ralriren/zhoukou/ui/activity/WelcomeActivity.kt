/*
 * Runs the launch screen, which takes one of two paths depending on CacheUtil.isFirst(). On a
 * first run, onStart shows WelcomeAgreementDialog and the dialog reports back through
 * openOperation. Accepting builds a guide banner whose last page shows the join button. Refusing
 * resets the stored flags and ends the process. On later runs, initView requests the launcher
 * banner, and onStart shows the launch image and starts a four-second countdown that leads to
 * MainActivity. createObserver caches weather results and loads the banner image, or a fixed
 * fallback image on error.
 */
package cn.com.ralriren.zhoukou.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.ext.util.dp2px
import cn.com.ralriren.ext.view.gone
import cn.com.ralriren.ext.view.visible
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBActivity
import cn.com.ralriren.zhoukou.app.dialog.WelcomeAgreementDialog
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.banner.WelcomeBannerAdapter
import cn.com.ralriren.zhoukou.app.weight.banner.WelcomeBannerViewHolder
import cn.com.ralriren.zhoukou.databinding.ActivityWelcomeBinding
import cn.com.ralriren.zhoukou.viewmodel.state.WelcomeViewModel
import cn.jiguang.api.utils.JCollectionAuth
import com.gyf.immersionbar.ImmersionBar
import com.zhpan.bannerview.BannerViewPager
import io.legado.app.utils.showDialogFragment
import kotlin.system.exitProcess

class WelcomeActivity : BaseVBActivity<WelcomeViewModel, ActivityWelcomeBinding>(), WelcomeAgreementDialog.Callback{

    /**
     * The weather request, the alert and the guide pages go through this property, while the
     * launcher banner request and the observers in createObserver use mViewModel from the base
     * class.
     */
    private val viewModel : WelcomeViewModel by viewModels()
    /**
     * Assigned in initView. The join click and openOperation use it, so both depend on initView
     * having run first.
     */
    private lateinit var banner: BannerViewPager<String, WelcomeBannerViewHolder>

    var imgUrl = "http://images.example/images/digital_cms_image/2022/9/17/1666000305316.jpg"
    private val totalTime: Long = 4 * 1000
    /**
     * Ticks once per second over 4000 ms. It is started only on non-first runs, and onFinish hides
     * the join button before handing off.
     */
    private val countDownTimer = object : CountDownTimer(totalTime, 1000) {
        override fun onFinish() {
            binding.welcomeJoin.gone()
            toMain()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time, so 1999 ms left shows 1 and hands off to
            // MainActivity about a second early; the timer is cancelled so onFinish does not hand off again.
            val count = millisUntilFinished / 1000
            binding.layThree.text = "倒计时" + count + "秒"
            if(count.toInt() == 1){
                cancel()
                toMain()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // The !! makes this throw if the layout lacks banner_view.
        banner = findViewById(R.id.banner_view)!!
        // Relaunched while the task already exists: just close this instance
        if (this.intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // Returning here also skips the launcher banner request below.
            finish()
            return
        }
        if (!CacheUtil.isFirst()) {
            // Only returning users fetch the launcher banner. First-run users get the guide banner
            // instead, once they accept the agreement.
            mViewModel.getLauncherBannerData()
        }


    }

    override fun onStart() {
        super.onStart()
        // Writes "1" only when the stored value is empty, so an existing value is kept.
        if(TextUtils.isEmpty(CacheUtil.getString("isSeHe"))){
            CacheUtil.setString("isSeHe","1")
        }

        if (CacheUtil.isFirst()) {
            if (CacheUtil.getString("one") == "") {
                // Shown only while "one" is empty. Refusing stores "" again, so the dialog appears
                // on every first-run start until the user accepts.
                showDialogFragment(WelcomeAgreementDialog())
            }
        } else {
            binding.imgLaunch.visible()
            binding.layThree.visible()
           countDownTimer.start()
        }

        viewModel.alert.observe(this) {
            it.dismiss()
        }
        binding.welcomeJoin.setOnClickListener {
            banner.visibility = View.INVISIBLE
            binding.imgLaunch.visible()
            toMain()
        }
        binding.layThree.setOnClickListener {
            // Calling onFinish directly hands off at once; the timer itself keeps running until
            // onDestroy cancels it.
            countDownTimer.onFinish()
            binding.welcomeJoin.gone()
        }
    }

    override fun onDestroy() {
        // Cancelled before super so that no later tick touches the binding of a destroyed
        // activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun createObserver() {
        // On success, caches the city, the temperature with a degree sign appended, and the wind
        // direction and power joined by two spaces. Errors are ignored.
        mViewModel.weatherData.observe(this) { resultState ->
            parseState(resultState, {
                CacheUtil.setCityName(it.city)
                CacheUtil.setTemperature(it.temperature + "°")
                CacheUtil.setWind(it.winddirection + "  " + it.windpower)
            }, {})
        }
        mViewModel.bannerData.observe(this) { resultState ->
            parseState(resultState, {
                // Only the first poster is used. An empty list leaves the image hidden, while an
                // error loads imgUrl instead.
                if (it.size > 0) {
                    binding.welcomeImage.visible()
                    GlideUtils.loadRoundImage(binding.welcomeImage.context, it[0].poster, binding.welcomeImage)
                }
            }, {
                binding.welcomeImage.visible()
                GlideUtils.loadRoundImage(binding.welcomeImage.context, imgUrl, binding.welcomeImage)

            })

        }
    }

    private fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Finishing after the start keeps Back from returning to this screen.
        finish()
    }

    // 1: agreement accepted, 2: agreement refused
    override fun openOperation(type: Int) {
        when(type){
            1 -> {
                CacheUtil.setFirst(false)
                viewModel.getWeatherData(CacheUtil.getRegionCityId())
                // Pages come from a toList snapshot of launcher_start. With 3 entries, position 2
                // shows the join button and positions 0 and 1 hide it. The indicator sits 100dp
                // above the bottom.
                banner.setPageStyle(2)
                    .setIndicatorMargin(0, 0, 0, banner.dp2px(100))
                    .setIndicatorSliderColor(Color.parseColor("#935656"), Color.parseColor("#FF4C39"))
                    .setAdapter(WelcomeBannerAdapter())
                    .setLifecycleRegistry(lifecycle)
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            if (position == viewModel.launcher_start.size - 1) {
                                binding.welcomeJoin.visible()
                            } else {
                                binding.welcomeJoin.gone()
                            }
                        }
                    }).create(viewModel.launcher_start.toList())
            }
            2 -> {
                // Clears the stored flags so that the next launch counts as a first run, turns off
                // collection auth, then kills its own process, with exitProcess(0) following.
                CacheUtil.setString("one", "")
                CacheUtil.setFirst(true)
                JCollectionAuth.setAuth(this, false)
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }


        }
    }



}
