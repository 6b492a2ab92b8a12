/*
 * Order-submit success callback: ends loading, re-enables tvWeixin, dismisses playDialog if it is
 * showing, stores the order fields on the view model, and then opens PayWayDialog.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.util.Log

import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.data.model.bean.SubmitOrderResponse

import io.legado.app.utils.showDialogFragment

class SubmitOrderObserver(private val fragment: CancelOrderFragment) : Function1<SubmitOrderResponse, Unit> {
    override fun invoke(it: SubmitOrderResponse) {
        fragment.dismissLoading()
        fragment.binding.includeCancel.tvWeixin.isEnabled = true
        fragment.binding.includeCancel.tvWeixin.isClickable = true
        fragment.playDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        Log.d("库存订单", "订单$it")
        // In string templates a null field becomes the text "null", and payPrice is joined onto an
        // empty string with the same result.
        fragment.mViewModel.orderCode = "${it.orderCode}"
        fragment.mViewModel.orderType = "${it.orderType}"
        fragment.mViewModel.payPrice = "" + it.payPrice
        fragment.mViewModel.userCode = "${it.userCode}"

        // The dialog gets payPrice read back from the view model and the txt_integralOrPrice text
        // that IntegralLoadedObserver sets.
        fragment.showDialogFragment(PayWayDialog(3, "图书商品", fragment.mViewModel.payPrice, fragment.txt_integralOrPrice))

    }
}
