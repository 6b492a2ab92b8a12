/*
 * Bottom-animated dialog that reads a nickname from an edit field and hands it to whichever host
 * implements Callback before closing. Cancel closes the dialog without reporting anything.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.os.Bundle
import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.databinding.EditDialogItemBinding
import io.legado.app.utils.setMLayout

class EditNiceNameDialog : BaseDialogsFragment(R.layout.edit_dialog_item) {

    private val binding: EditDialogItemBinding by viewBindingFragment()
    /**
     * The host fragment or activity implements this; it receives the raw field text, which may be
     * empty.
     */
    interface Callback {
        fun setNiceName(niceName: String)
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
        setMLayout()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The parent fragment gets the name first, otherwise the activity
            (parentFragment as? Callback)?.run {
                setNiceName(binding.editNiceName.text.toString())
            }?: (activity as? Callback)?.run {
                setNiceName(binding.editNiceName.text.toString())
            }
            // The dialog closes even when neither host implements Callback, in which case the
            // typed text is dropped.
            dialog?.dismiss()
        }
    }
}
