/*
 * A bottom-style dialog with cancel, take-photo and pick-photo buttons. Each photo button passes a
 * code to the host's Callback and then closes the dialog. The Callback is looked up on the parent
 * fragment first and on the activity second. If neither implements it, the choice is dropped.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.os.Bundle
import android.view.View

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.databinding.DialogSelectPicBinding

import io.legado.app.utils.setLayout

/**
 * @Describe 选取照片弹窗
 **/
class HeadToChooseDialog : BaseDialogsFragment(R.layout.dialog_select_pic) {

    private val binding by viewBindingFragment(DialogSelectPicBinding::bind)

    override fun onStart() {
        super.onStart()
        setLayout()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClickListener { dialog?.dismiss() }
        binding.btnTakePhoto.setOnClickListener {
            // The camera button sends 1. When no host implements Callback, the as? cast yields
            // null, openCamera is skipped, and the dismiss below still runs.
            if (parentFragment is Callback) {
                (parentFragment as Callback).openCamera(1)
            } else {
                (activity as? Callback)?.openCamera(1)
            }
            dialog?.dismiss()
        }
        binding.btnPickPhoto.setOnClickListener {
            // This uses the same host lookup as the camera button but sends 2 for the gallery.
            if (parentFragment is Callback) {
                (parentFragment as Callback).openCamera(2)
            } else {
                (activity as? Callback)?.openCamera(2)
            }
            dialog?.dismiss()
        }
    }

    interface Callback {
        /**
         * @param type 1=照相，2=图库
         */
        fun openCamera(type: Int)
    }
}
