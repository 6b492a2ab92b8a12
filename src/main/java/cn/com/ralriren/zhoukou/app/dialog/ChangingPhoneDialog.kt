/*
 * Shows a bottom dialog for changing the phone number. The user enters a number and requests a
 * verification code, then confirms with the code. Requesting a code locks the request button under
 * a two-minute countdown. Confirming hands the number and code to the host through Callback. Every
 * exit path cancels the shared countDownTimer so its ticks stop touching the binding.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.fragment.app.viewModels

import cn.com.ralriren.ext.util.isPhone
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.databinding.ChangingDialogItemBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLoginRegisterViewModel

import io.legado.app.utils.setMLayout

class ChangingPhoneDialog() : BaseDialogsFragment(R.layout.changing_dialog_item) {
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    private val binding: ChangingDialogItemBinding by viewBindingFragment(ChangingDialogItemBinding::bind)

    /**
     * The title goes into arguments rather than a field, so it is still there when Android
     * recreates the fragment through the no-argument constructor.
     */
    constructor(title: String) : this() {
        arguments = Bundle().apply {
            putString("title", title)
        }
    }

    override fun onStart() {
        super.onStart()
        val title = arguments?.getString("title")
        dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
        setMLayout()
        binding.tvTitle.setText(title)
    }

    override fun onDestroyView() {
        // This runs before the view is torn down, because a running timer would otherwise write to
        // a binding whose view is gone.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            btnCancel.setOnClickListener {
                countDownTimer.cancel()
                dialog?.dismiss()
            }
            // The phone text is passed untrimmed and the code trimmed. The parent fragment is
            // tried before the activity.
            btnConfirm.setOnClickListener {
                if (parentFragment is Callback) {
                    (parentFragment as Callback).setChangPhone(
                        editNiceName.text.toString(),
                        registerPwd.text.toString().trim()
                    )
                } else if (activity is Callback) {
                    (activity as Callback).setChangPhone(
                        editNiceName.text.toString(),
                        registerPwd.text.toString().trim()
                    )
                }
                countDownTimer.cancel()
                dialog?.dismiss()
            }
        }
        // Only input that passes the empty check and the 11-character length check gets as far as
        // starting the countdown and the code request.
        binding.registerKey.setOnClickListener {
            if (binding.editNiceName.text.toString().isEmpty()) {
                showMessage("手机号不能为空")
            } else if (binding.editNiceName.text.toString().length != 11) {
                showMessage("请输入正确的手机号")
            } else if (binding.editNiceName.text.toString().isPhone()) {
                showMessage("请输入有效手机号")
            } else {
                countDownTimer.start()
                requestLoginRegisterViewModel.sendCode(binding.editNiceName.text.toString())
            }
        }
    }

    /**
     * 2 × 60 × 1000 gives 120000 ms, with ticks every 1000 ms.
     */
    private val totalTime = (2 * 60 * 1000).toLong()

    private var countDownTimer = object : CountDownTimer(totalTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.registerKey.isEnabled = false
            // Integer division truncates: 119500 ms left shows as 119.
            val time = millisUntilFinished / 1000
            binding.registerKey.text = "$time" + "秒"
        }

        override fun onFinish() {
            binding.registerKey.text = "获取验证码"
            binding.registerKey.isEnabled = true
        }

    }


    interface Callback {
        fun setChangPhone(phone: String, code: String)
    }


}
