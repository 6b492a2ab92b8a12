/*
 * A centered dialog that shows a title and HTML-formatted text, plus a close icon that notifies a
 * Callback. The two-argument constructor stores title and content in the arguments Bundle under
 * "title" and "content", and onFragmentCreated reads them back. Created through the no-argument
 * constructor, arguments stay null, so no text is filled in but the close icon still works.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.os.Bundle
import android.view.View

import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.databinding.IntroductionDialogBinding

import io.legado.app.utils.setCenterLayout

/**
 * @Describe 简介弹窗
 **/
class IntroductionDialog() : BaseDialogsFragment(R.layout.introduction_dialog) {

    private val binding by viewBindingFragment(IntroductionDialogBinding::bind)

    constructor(title: String, content: String) : this() {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("content", content)
        arguments = bundle
    }

    override fun onStart() {
        super.onStart()
        setCenterLayout()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            binding.tvTitle.text = bundle.getString("title")
            val content = bundle.getString("content")
            if (content != null) {
                if (content.contains("。")) {
                    // keep only the sentences that end with "。"
                    val split = content.split("。")
                    val sb = StringBuffer()
                    // split puts any text after the last "。" into the final element, and the loop
                    // stops before it. For example, "A。B。C" becomes [A, B, C] and shows "A。B。".
                    // "A。B。" becomes [A, B, ""] and keeps everything.
                    for (i in 0 until split.size - 1) {
                        sb.append(split[i] + "。")
                    }
                    binding.btnTakePhoto.text = sb.toString().toHtml()
                } else {
                    // Text with no "。" is shown whole.
                    binding.btnTakePhoto.text = content.toHtml()
                }
            }
        }
        // The parent fragment is notified if it implements Callback, otherwise the activity;
        // dismiss runs either way.
        binding.imgClose.setOnClickListener {
            (if(parentFragment is Callback)  parentFragment as Callback else activity as? Callback)?.openOperation()
            dialog?.dismiss()
        }
    }

    interface Callback {
        fun openOperation()
    }
}
