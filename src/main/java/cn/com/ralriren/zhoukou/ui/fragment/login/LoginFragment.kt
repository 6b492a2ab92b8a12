/*
 * Drives a phone login screen with three entry paths: password login, verification-code login
 * (which also registers), and a third-party sign-in that may require binding a phone number. Click
 * handlers in initClick validate input and start requests on RequestLoginRegisterViewModel. The
 * observers in createObserver then store the user in CacheUtil, publish it to
 * appViewModel.userinfo and pop back. The chosen login mode is kept in CacheUtil.isLoginMethod and
 * mirrored in the layout by setLoginMethod. A shared JSON object carries the third-party profile
 * from callBack to setChangPhone, so that pair must run in that order.
 */
package cn.com.ralriren.zhoukou.ui.fragment.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.ext.util.isPhone
import cn.com.ralriren.ext.view.textString
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appContext
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.ChangingPhoneDialog
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.interfaces.OnUMAuthLogin
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.Constant
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.databinding.FragmentLoginBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLoginRegisterViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.LoginRegisterViewModel
import cn.com.ralriren.zhoukou.wxapi.UMAuthCallBack
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.legado.app.utils.showDialogFragment
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnUMAuthLogin to receive the third-party profile, and ChangingPhoneDialog.Callback to
 * receive the phone and code typed into the bind dialog.
 */
class LoginFragment : BaseVBFragment<LoginRegisterViewModel, FragmentLoginBinding>(), OnUMAuthLogin, ChangingPhoneDialog.Callback {

    /**
     * Issues every network call on this screen; its loginResult, loginThirdResult and meUserData
     * are observed in createObserver.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * 120000 ms, so the resend button stays disabled for two minutes after a code is requested.
     */
    private val totalTime: Long = 2 * 60000
    /**
     * Created once per fragment instance and reused; start() restarts it from the full duration,
     * and it is cancelled in onDestroyView and before a code login.
     */
    private val countDownTimer = object : CountDownTimer(totalTime, 1000) {
        override fun onFinish() {
            binding.registerKey.text = "获取验证码"
            binding.registerKey.isEnabled = true
        }

        // Integer division floors the value, e.g. 119500 ms left shows as 119 seconds.
        override fun onTick(millisUntilFinished: Long) {
            binding.registerKey.isEnabled = false
            val seconds = millisUntilFinished / 1000
            binding.registerKey.text = "${seconds}秒"

        }
    }

    /**
     * Only its username is set here; the bound JSON holder is read through mViewModel from the
     * base class.
     */
    private val viewModel: LoginRegisterViewModel by viewModels()

    /**
     * The fields are prefilled from cached values, and the saved login mode is applied after the
     * click handlers are set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.username.value = CacheUtil.getPhone()
        binding.editPassword.setText(CacheUtil.getPassWord())
        binding.editPhone.setText(CacheUtil.getPhone())
        // The WeChat button is hidden but still takes up space when no app id is configured.
        if (ThirdPartyConstant.AppId == "") {
            binding.loginWechat.visibility = View.INVISIBLE
        }
        initClick()
        setLoginMethod(CacheUtil.isLoginMethod())
    }


    /**
     * true shows the password layout and the forgot-password link; false shows the code layout
     * with a note that code login also registers. The forgotPassword label set here is also what
     * its click handler checks, so the two texts must stay in step.
     */
    private fun setLoginMethod(loginMethod: Boolean) {
        if (loginMethod) {
            binding.loginSub.text = "用验证码登录"
            binding.forgotPassword.text = "忘记密码"
            binding.forgotPassword.setTextColor(ContextCompat.getColor(appContext, R.color.accent))
            binding.layLoginCode.visibility = View.GONE
            binding.layLoginPassword.visibility = View.VISIBLE
            binding.forgotPassword.visibility = View.VISIBLE

        } else {
            binding.loginSub.text = "用密码登录"
            binding.forgotPassword.setTextColor(ContextCompat.getColor(appContext, R.color.color_C0C4CC))
            binding.forgotPassword.visibility = View.VISIBLE
            binding.forgotPassword.text = "✽️验证码登录即注册"
            binding.layLoginCode.visibility = View.VISIBLE
            binding.layLoginPassword.visibility = View.GONE

        }
    }

    /**
     * Refills phone and password from the cache when the fragment is shown again after being
     * hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.editPassword.setText(CacheUtil.getPassWord())
            binding.editPhone.setText(CacheUtil.getPhone())
        }
    }


    /**
     * Every success path stores the user in CacheUtil and appViewModel.userinfo before navigating
     * up, so other screens see the new login.
     */
    override fun createObserver() {
        //用户登录
        requestLoginRegisterViewModel.loginResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {

                //记录已经登录状态
                CacheUtil.setUser(it)
                // The typed password is cached after a successful login, in either mode.
                CacheUtil.setPassWord(binding.editPassword.text.toString().trim())
                // The NoPassword index changes only while it is 0 or 3. Password mode sets it to 2
                // and code mode to 1, so a stored value of 1 or 2 is left alone.
                if (CacheUtil.getIndex("NoPassword") == 0 || CacheUtil.getIndex("NoPassword") == 3) {
                    if (CacheUtil.isLoginMethod()) {
                        CacheUtil.setIndex("NoPassword", 2)
                    } else {
                        CacheUtil.setIndex("NoPassword", 1)
                    }
                }
                appViewModel.userinfo.value = it
                nav().navigateUp()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        //第三方登录
        requestLoginRegisterViewModel.loginThirdResult.observe(viewLifecycleOwner) { it ->
            parseState(it, {
                // is_bind "1" means the account is already linked and logs in directly; any other
                // value opens the bind dialog, whose result comes back through setChangPhone.
                if (it.is_bind == "1") {
                    CacheUtil.setUser(it.user_info)
                    appViewModel.userinfo.value = (it.user_info);
                    CacheUtil.setIndex("NoPassword", 3)
                    nav().navigateUp()
                } else {
                    ToastUtils.showShort("未绑定手机号，请您先绑定手机号！")
                    val dialog = ChangingPhoneDialog("绑定手机号")
                    showDialogFragment(dialog)
                }

            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        // Result of the phone-binding request from setChangPhone; on success it logs in like a
        // bound third-party account and sets NoPassword to 3.
        requestLoginRegisterViewModel.meUserData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //记录已经登录状态
                CacheUtil.setUser(it.user_info)
                appViewModel.userinfo.value = (it.user_info);
                CacheUtil.setIndex("NoPassword", 3)
                ToastUtils.showShort("登录成功")
                nav().navigateUp()
            }, {
                showMessage(it.message.toString())
            })

        }

    }

    /**
     * Wires every click and checked-change listener; it is called once from initView.
     */
    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        // The phone number is cached only once the checks pass and a code has been requested, and
        // the countdown starts at the same moment.
        binding.registerKey.setOnClickListener {
            val uMobile = binding.editPhone.text.toString()
            if (binding.editPhone.text.toString().isEmpty()) {
                showMessage("手机号不能为空")
            } else if (uMobile.length != 11) {
                showMessage("请输入正确的手机号")
            } else if (isPhone(uMobile)) {
                showMessage("请输入有效手机号")
            } else {
                countDownTimer.start()
                requestLoginRegisterViewModel.sendCode(binding.editPhone.text.toString())
                CacheUtil.setPhone(binding.editPhone.text.toString())
            }
        }
        // Branches on the cached mode rather than on which layout is visible; the two agree
        // because the mode switch updates both together.
        binding.loginCode.setOnClickListener {
            if (CacheUtil.isLoginMethod()) {
                val phone = binding.editPhone.text.toString()
                val password = binding.editPassword.text.toString()
                if (phone.isEmpty()) {
                    showMessage("请填写手机号")
                } else if (phone.length != 11) {
                    showMessage("请输入正确的手机号")
                } else if (isPhone(phone)) {
                    showMessage("请输入有效手机号")
                } else if (password.isEmpty()) {
                    showMessage("请填写密码")
                } else if (binding.checkboxAgreement.isChecked) {
                    requestLoginRegisterViewModel.loginReq(binding.editPhone.text.toString(), binding.editPassword.text.toString())
                    CacheUtil.setPhone(binding.editPhone.text.toString())
                } else {
                    ToastUtils.showShort(resources.getString(R.string.agreement_suggests))
                }
            } else {
                // Code mode reads the code from registerPwd and sends trimmed values to
                // registerAndLogin, which logs in and registers in one call.
                val registerPhone = binding.editPhone.text.toString()
                val registerPwd = binding.registerPwd.text.toString()
                if (binding.editPhone.text.toString().isEmpty()) {
                    showMessage("手机号不能为空")
                } else if (registerPhone.length != 11) {
                    showMessage("手机号不是11位")
                } else if (isPhone(registerPhone)) {
                    showMessage("请输入有效手机号")
                } else if (registerPwd.isEmpty()) {
                    showMessage("请输入验证码")
                } else if (binding.checkboxAgreement.isChecked) {
                    // Stops the resend countdown when the code is submitted.
                    countDownTimer.cancel()
                    requestLoginRegisterViewModel.registerAndLogin(binding.editPhone.text.toString().trim(), binding.registerPwd.text.toString().trim())
                } else {
                    ToastUtils.showShort(resources.getString(R.string.agreement_suggests))
                }

            }


        }

        //微信登录
        binding.loginWechat.setOnClickListener {
            // The agreement checkbox must be ticked before any sign-in request is sent.
            if (binding.checkboxAgreement.isChecked) {
                val umShareAPI = UMShareAPI.get(context)
                val authCallBack = UMAuthCallBack(false)
                authCallBack.onLoginViewClickListener(this@LoginFragment)
                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, ThirdPartyConstant.AppId)
                // The platform auth runs only when the WeChat client is installed; its callback
                // reaches this fragment through onLoginViewClickListener and then callBack.
                if (iwxapi.isWXAppInstalled) {
                    umShareAPI.getPlatformInfo(requireActivity(), SHARE_MEDIA.WEIXIN, authCallBack)
                } else {
                    ToastUtils.showShort("未安装微信客户端")

                }

            } else {
                ToastUtils.showShort(resources.getString(R.string.agreement_suggests))
            }
        }

        //点击切换登录方式
        binding.loginSub.setOnClickListener {
            // Flips both the layout and the cached mode, so the choice survives reopening the
            // screen.
            if (CacheUtil.isLoginMethod()) {
                setLoginMethod(false)
                CacheUtil.setLoginMethod(false)
            } else {
                setLoginMethod(true)
                CacheUtil.setLoginMethod(true)
            }
        }

        //忘记密码??点击跳转到注册页面
        binding.forgotPassword.setOnClickListener {
            // The displayed label picks the action: password mode opens the register screen, and
            // code mode only shows a hint.
            if (binding.forgotPassword.text.toString() == "忘记密码") {
                nav().navigateAction(R.id.action_loginFragment_to_registerFrgment)
            } else {
                ToastUtils.showShort("验证码登录即注册")
            }
        }
        //隐私协议
        binding.privacyPact.setOnClickListener {
            // Both agreement links open the same web fragment and pass the url and title in the
            // bundle.
            nav().navigateAction(R.id.action_to_webFragment, bundleOf("url" to Constant.PRIVACY_AGREEMENT, "name" to "隐私协议"))
        }

        //用户协议
        binding.userPact.setOnClickListener {
            nav().navigateAction(R.id.action_to_webFragment, bundleOf("url" to Constant.USER_AGREEMENT, "name" to "使用协议"))

        }
        // Switches the password field between visible and masked text.
        binding.checkbox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked){
                binding.editPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }else{
                binding.editPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Moves the cursor back to the end, since changing the input type can reset the
            // selection.
            binding.editPassword.setSelection(binding.editPassword.textString().length)
        }
        binding.clearPhone.setOnClickListener {
            binding.editPhone.text.clear()
        }
    }

    /**
     * Cancels the timer so its callbacks do not touch binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
    }

    /**
     * Saves the third-party profile JSON for a later phone bind, then asks the server whether this
     * unionid is already linked.
     */
    override fun callBack(unionid: String, jsonObject: JSONObject) {
        if (unionid != null) {
            mViewModel.jsonObject.set(jsonObject)
            requestLoginRegisterViewModel.thirdLogin(unionid)
        }
    }


    /**
     * Adds the code and phone from the dialog to the stored profile JSON and posts it as an
     * application/json body; the reply arrives on meUserData.
     */
    override fun setChangPhone(phone: String, code: String) {
        val JSON = MediaType.parse("application/json")
        val jsonObj: JSONObject? = mViewModel.jsonObject.get() as JSONObject?
        if (jsonObj != null) {
            try {
                jsonObj.put("code", code)
                jsonObj.put("phone", phone)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val demandBody = RequestBody.create(JSON, jsonObj.toString())

        requestLoginRegisterViewModel.getThirdBindPhoneData(demandBody)

    }


}
