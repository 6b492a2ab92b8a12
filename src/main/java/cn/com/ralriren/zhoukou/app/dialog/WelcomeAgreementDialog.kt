/*
 * Shows the agreement dialog: a centred text whose user-agreement and privacy-agreement titles are
 * coloured and tappable, each opening WebActivity on its page, plus confirm and cancel buttons.
 * The spans are rebuilt in onStart from a string resource. Each button reports the choice through
 * Callback, to the parent fragment or else the activity, and then dismisses the dialog.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.data.model.Constant
import cn.com.ralriren.zhoukou.databinding.WelcomeAgreementBinding
import cn.com.ralriren.zhoukou.ui.activity.WebActivity
import io.legado.app.utils.setCenterLayout

class WelcomeAgreementDialog : BaseDialogsFragment(R.layout.welcome_agreement) {
    private val binding: WelcomeAgreementBinding by viewBindingFragment()


    override fun onStart() {
        super.onStart()
        setCenterLayout()
        val allText: String = resources.getString(R.string.directions_for_use)
        val builder = SpannableStringBuilder()
        builder.append(allText)
        // Opens WebActivity with the agreement address under url and the page title under name,
        // and privacyClick does the same for the privacy page.
        val useClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 使用协议
                startActivity(
                    Intent(
                        context,
                        WebActivity::class.java
                    ).apply {
                        putExtra(
                            "url",
                            Constant.USER_AGREEMENT
                        )
                        putExtra("name", "使用协议")
                    })

            }
        }

        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 隐私协议
                startActivity(
                    Intent(
                        context,
                        WebActivity::class.java
                    ).apply {
                        putExtra(
                            "url",
                            Constant.PRIVACY_AGREEMENT
                        )
                        putExtra("name", "隐私协议")
                    })
            }
        }

        // Each span covers the six characters of a bracketed title, so if 《使用协议》 starts at index
        // 10 it covers 10 up to 16, end exclusive. Only the first occurrence of each title is
        // marked. The resource text must contain both titles, because indexOf returns -1 for a
        // missing one and setSpan throws on a negative start.
        val useSP = allText.indexOf("《使用协议》")
        // 设置需要设置事件的字数，开始--结束，隐私协议与使用协议的字数都是6
        val privacySP = allText.indexOf("《隐私协议》")

        //这2个对象设置协议文字的颜色
        val useColorFull =
            ForegroundColorSpan(Color.parseColor("#EE6767"))
        // Each title needs its own colour span object, because attaching the same span object to
        // the text a second time moves it instead of adding a copy.
        val privacyColorFull =
            ForegroundColorSpan(Color.parseColor("#EE6767"))

        // 设置点击事件的位置，位置必须正确，否则无效
        builder.setSpan(
            useClick,
            useSP,
            useSP + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            useColorFull,
            useSP,
            useSP + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            privacyClick,
            privacySP,
            privacySP + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            privacyColorFull,
            privacySP,
            privacySP + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod makes the TextView pass taps to the ClickableSpans; without it the
        // titles would be coloured but not clickable.
        binding.btnTakePhoto.movementMethod = LinkMovementMethod.getInstance()
        binding.btnTakePhoto.text = builder
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        // Both buttons notify the listener before closing: the parent fragment if it implements
        // Callback, otherwise the host activity. If neither implements it, the dialog just closes.
        binding.run {
            // 取消
            btnCancel.setOnClickListener {
                (parentFragment as? Callback)?.openOperation(2) ?: (activity as? Callback)?.openOperation(2)
                dialog?.dismiss()
            }

            // 确定跳转
            btnConfirm.setOnClickListener {
                (parentFragment as? Callback)?.openOperation(1) ?: (activity as? Callback)?.openOperation(1)
                dialog?.dismiss()
            }

        }
    }

    /**
     * 方法回调
     */
    interface Callback {
        /**
         * 跳转
         * type 1：允许 2.取消
         */
        fun openOperation(type:Int)
    }

}
