/*
 * Runs the screen where a user types a phone number, asks for a verification code and then signs
 * up or logs in with that code. The two text fields copy their input into LoginRegisterViewModel,
 * and ProxyClick checks those values before calling RequestLoginRegisterViewModel to send the code
 * or to register and log in. Asking for a code starts a two-minute countdown that locks the code
 * button. The login result arrives through loginResult; success stores the user, publishes it to
 * appViewModel and opens the main screen.
 */
package cn.com.ralriren.zhoukou.ui.fragment.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.widget.CompoundButton
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.util.isPhone
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.ext.showSoftKeyboard
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.databinding.FragmentRegisterBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLoginRegisterViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.LoginRegisterViewModel
import cn.com.ralriren.ext.parseState

class RegisterFragment : BaseVBFragment<LoginRegisterViewModel, FragmentRegisterBinding>() {

    /**
     * Fragment-scoped view model that sends the code and register requests and exposes
     * loginResult, which createObserver watches.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Holds the username and password typed into the form; ProxyClick reads these values instead
     * of reading the text fields.
     */
    private val viewModel: LoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        // Prefills the phone number cached by an earlier code request or register attempt; it
        // reaches the text field through the setText call below.
        viewModel.username.value = CacheUtil.getPhone()
        binding.includeTitle.tvTitleModel.text= "验证码登录/注册"
        binding.includeTitle.tvTitleModel.setOnClickListener {
            nav().navigateUp()
        }

        //设置发送按钮，边框和颜色
        var colorAppInt= appViewModel.appColor.value
        // With no app color set, the submit button and title keep their layout styling.
        if(colorAppInt!=null) {
            SettingUtil.setShapColor(binding.registerSub, colorAppInt)
            binding.includeTitle.tvTitleModel.setBackgroundColor(colorAppInt)
        }
        // The layout is a plain view binding, so the fields and buttons are joined to ProxyClick here.
        binding.registerUsername.setText(viewModel.username.value)
        // Each edit overwrites the view model value, so ProxyClick always checks the latest text.
        binding.registerUsername.doAfterTextChanged { viewModel.username.value = it.toString() }
        binding.registerPwd.doAfterTextChanged { viewModel.password.value = it.toString() }
        binding.registerClear.setOnClickListener { binding.registerUsername.text.clear() }
        binding.registerKey.setOnClickListener { ProxyClick().registerKey() }
        binding.registerSub.setOnClickListener { ProxyClick().register() }
    }

    override fun createObserver() {
        //请求结果
        requestLoginRegisterViewModel.loginResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The user is cached before it is published to appViewModel and before navigation
                // leaves this screen.
                CacheUtil.setUser(it)
                appViewModel.userinfo.value=it
                nav().navigateAction(R.id.action_registerFrgment_to_mainFragment)

            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    inner class ProxyClick() {
        fun clear() {
            viewModel.username.value = ""
        }
        //注册登录
        fun register() {
            //校验数据
            when {
                // Checks run in order and only the first failing one shows a message; for example,
                // an empty phone with an empty code reports only the missing phone.
                viewModel.username.value.isNullOrEmpty() -> showMessage("手机号不能为空")
                viewModel.password.value.isNullOrEmpty() -> showMessage("请输入验证码")
                else -> if (viewModel.username.value!!.isNotEmpty() && viewModel.username.value!!.length!=11){
                    showMessage("请输入正确的手机号")
                }
                else if (viewModel.username.value!!.isNotEmpty() && viewModel.username.value!!.isPhone()) showMessage("请输入有效手机号")
                else {
                    // The request goes out only when the password is non-null, but the phone is
                    // cached below either way.
                    viewModel.password.value?.let {
                        requestLoginRegisterViewModel.registerAndLogin(viewModel.username.value!!, it)
                    }
                    CacheUtil.setPhone(viewModel.username.value!!)
                }

            }
        }

        // 获取验证码
        fun registerKey(){
            when {
                viewModel.username.value.isNullOrEmpty() -> showMessage("手机号不能为空")
                else -> if (viewModel.username.value!!.isNotEmpty() && viewModel.username.value!!.length!=11){
                    showMessage("请输入正确的手机号")
                }
                else if (viewModel.username.value!!.isNotEmpty() && viewModel.username.value!!.isPhone()) showMessage("请输入有效手机号")
                else {
                    // The countdown starts before the request, so the button is locked even if
                    // sending the code fails.
                    countDownTimer.start()
                    requestLoginRegisterViewModel.sendCode(viewModel.username.value!!)
                    CacheUtil.setPhone(viewModel.username.value!!)
                    binding.registerPwd.requestFocus()
                    // Switches the code field to a numeric keyboard before the soft keyboard is
                    // shown.
                    binding.registerPwd.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                    activity?.showSoftKeyboard()
                }
            }
        }

        /**
         * Forwards the checked state into isShowPwd; the second listener does the same for
         * isShowPwd2.
         */
        var onCheckedChangeListener1: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { compoundButton, b ->
                viewModel.isShowPwd.set(b)
            }

        var onCheckedChangeListener2: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { compoundButton, b ->
                viewModel.isShowPwd2.set(b)
            }
    }
        /**
         * 2 * 60 * 1000 gives 120000 ms, so the code button stays locked for two minutes.
         */
        private val totalTime = 2 * 60 * 1000.toLong() //定时

        /**
         * Ticks every 1000 ms, and each tick keeps the code button disabled.
         */
        var countDownTimer: CountDownTimer = object : CountDownTimer(totalTime, 1000) {
         override fun onTick(millisUntilFinished: Long) {
              //setEnable设置是否可用
              binding.registerKey.isEnabled = false
              // Integer division drops the partial second, so 119500 ms left shows as 119秒.
              val second = millisUntilFinished / 1000
              binding.registerKey.text = "${second}秒"
         }

          //倒计时结束，结束后设置为true，进行点击操作
            override fun onFinish() {
               binding.registerKey.text = "获取验证码"
               binding.registerKey.isEnabled = true
            }
         }

        override fun onDestroy() {
            super.onDestroy()
            if (countDownTimer != null) {
                // Cancelling stops any further onTick or onFinish calls, which would otherwise
                // write to the binding after the fragment is gone.
                countDownTimer.cancel()
            }
        }
    }
