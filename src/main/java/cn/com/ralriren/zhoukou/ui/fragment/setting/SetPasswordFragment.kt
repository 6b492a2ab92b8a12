/*
 * Drives the password screen: the title follows the NoPassword flag, the code button checks the
 * phone, starts a two-minute countdown and requests an SMS code, and the submit button checks
 * every field before asking the view model to set the password. A failed code request stops the
 * countdown and frees the button. A successful set caches the password, sets NoPassword to 2 and
 * leaves the page. The countdown is cancelled in onDestroyView because its ticks write to the
 * binding.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.widget.CompoundButton
import android.widget.EditText
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.ext.util.isPhone
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.databinding.FragmentSetPasswordBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSetPasswordViewModel
import com.blankj.utilcode.util.ToastUtils

/**
 * Sets ("NoPassword" index 1, after a code login) or changes the login password: phone, SMS code,
 * the password twice.
 */
class SetPasswordFragment : BaseVBFragment<RequestSetPasswordViewModel, FragmentSetPasswordBinding>() {

    /**
     * 2 * 60000 = 120000 ms, ticking every 1000 ms.
     */
    private val totalTime: Long = 2 * 60000
    /**
     * onTick keeps the button disabled and shows the whole seconds left, e.g. 45300 ms gives
     * "45秒"; onFinish restores the label and enables it.
     */
    private val countDownTimer = object : CountDownTimer(totalTime, 1000) {
        override fun onFinish() {
            binding.registerKey.text = "获取验证码"
            binding.registerKey.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.registerKey.isEnabled = false
            binding.registerKey.text = "${millisUntilFinished / 1000}秒"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // NoPassword index 1 means no password yet, so the title reads 设置密码; any other value gives
        // 修改密码.
        binding.includeTitle.tvTitleModel.text = if (CacheUtil.getIndex("NoPassword") == 1) "设置密码" else "修改密码"
        binding.includeTitle.imgBack.setOnClickListener { nav().navigateUp() }
        binding.editPhone.setText(CacheUtil.getPhone())
        binding.clearPhone.setOnClickListener { binding.editPhone.text.clear() }
        // Each checkbox toggles only its own field's visibility.
        binding.checkbox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> showPassword(binding.editPassword, isChecked) }
        binding.notarizeCheckbox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> showPassword(binding.editNotarizePassword, isChecked) }
        binding.registerKey.setOnClickListener {
            val phone = binding.editPhone.text.toString()
            if (phone.isEmpty()) {
                showMessage("手机号不能为空")
            } else if (phone.length != 11 || isPhone(phone)) {
                showMessage("请输入有效手机号")
            } else {
                // The timer starts before the request is sent, locking the button at once; if the
                // request fails, the loginCodeResult observer releases it.
                countDownTimer.start()
                mViewModel.sendCode(phone)
            }
        }
        // Phone and code are trimmed but the passwords are not, so spaces count toward the
        // six-character minimum and the match; "12345" is rejected.
        binding.loginCode.setOnClickListener {
            val phone = binding.editPhone.text.toString().trim()
            val code = binding.registerPwd.text.toString().trim()
            val password = binding.editPassword.text.toString()
            if (phone.isEmpty()) {
                showMessage("手机号不能为空")
            } else if (code.isEmpty()) {
                showMessage("请输入验证码")
            } else if (password.length < 6) {
                showMessage("密码至少6位")
            } else if (password != binding.editNotarizePassword.text.toString()) {
                showMessage("两次输入的密码不一致")
            } else {
                mViewModel.setLoginPassWord(phone, code, password)
            }
        }
    }

    private fun showPassword(edit: EditText, show: Boolean) {
        edit.inputType = if (show) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Puts the cursor back at the end of the text after the input type changes.
        edit.setSelection(edit.text.length)
    }

    override fun createObserver() {
        mViewModel.loginCodeResult.observe(viewLifecycleOwner) {
            // cancel does not call onFinish, so it is called by hand to re-enable the button and
            // restore its label right away.
            parseState(it, SetPasswordMessageToast, {
                countDownTimer.cancel()
                countDownTimer.onFinish()
                SetPasswordRequestErrorToast(it)
            })
        }
        // Setting NoPassword to 2 makes the next visit show 修改密码.
        mViewModel.meResult.observe(viewLifecycleOwner) {
            parseState(it, {
                CacheUtil.setPassWord(binding.editPassword.text.toString())
                CacheUtil.setIndex("NoPassword", 2)
                ToastUtils.showShort("密码设置成功")
                nav().navigateUp()
            }, SetPasswordStateErrorToast)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks and onFinish from writing to the binding of a destroyed view.
        countDownTimer.cancel()
    }
}
