/*
 * Centered dialog that shows an image from a URL passed in its arguments. When the share button is
 * tapped, it notifies the host through Callback and closes. The one-argument constructor stores
 * the URL under the key "title", which onFragmentCreated reads back.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.databinding.EveryShareDialogBinding
import io.legado.app.utils.setCenterLayout

class EveryShareDialog() : BaseDialogsFragment(R.layout.every_share_dialog) {
    private val binding: EveryShareDialogBinding by viewBindingFragment()

    override fun onStart() {
        super.onStart()
        setCenterLayout()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            val title = it.getString("title")
            // A null or empty URL skips loading, so the poster view keeps whatever the layout
            // gives it.
            if (!TextUtils.isEmpty(title)) {
                GlideUtils.loadRoundImage(binding.imgPoster.context, title!!, binding.imgPoster)
            }
        }
        binding.imgClose.setOnClickListener {
            dialog?.dismiss()
        }
        binding.imgShare.setOnClickListener {
            // The parent fragment handles sharing first, otherwise the activity
            (parentFragment as? Callback)?.run {
                openOperation()
            }?: (activity as? Callback)?.run {
                openOperation()
            }
            // The dialog closes whether or not a host handled openOperation.
            dialog?.dismiss()
        }
    }

    /**
     * The URL is stored in arguments so it survives when the framework recreates the fragment
     * through the no-argument constructor.
     */
    constructor(imgUrl: String) : this() {
        val args = Bundle()
        args.putString("title", imgUrl)
        arguments = args
    }

    interface Callback {
        fun openOperation()
    }
}
