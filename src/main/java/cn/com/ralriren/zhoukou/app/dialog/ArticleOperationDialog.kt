/*
 * Shows the shared photo-picker layout as an article action menu, relabelling its two action
 * buttons as delete and edit. A tap reports the chosen action to the host through Callback, then
 * closes the dialog. Cancel only closes it.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.os.Bundle
import android.view.View

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.databinding.DialogSelectPicBinding

import io.legado.app.utils.setLayout

 class ArticleOperationDialog : BaseDialogsFragment(R.layout.dialog_select_pic) {
     private val binding: DialogSelectPicBinding by viewBindingFragment(DialogSelectPicBinding::bind)

     override fun onStart() {
         super.onStart()
         setLayout()
     }


     interface Callback {
         fun openOperation(type: Int)
     }

     override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
         binding.btnPickPhoto.text = "删除文章"
         binding.btnTakePhoto.text = "编辑文章"
         binding.btnCancel.setOnClickListener {
             dialog?.dismiss()
         }
         binding.btnTakePhoto.setOnClickListener {
             // The parent fragment is checked before the activity, so a host fragment wins when
             // both implement Callback. If neither implements it, nothing is reported but the
             // dialog still closes. Edit maps to 1 here.
             if (parentFragment is Callback) {
                 (parentFragment as Callback).openOperation(1)
             } else if (activity is Callback) {
                 (activity as Callback).openOperation(1)
             }
             dialog?.dismiss()
         }

         // Delete maps to 2.
         binding.btnPickPhoto.setOnClickListener {
             if (parentFragment is Callback) {
                 (parentFragment as Callback).openOperation(2)
             } else if (activity is Callback) {
                 (activity as Callback).openOperation(2)
             }
             dialog?.dismiss()
         }

     }

 }
