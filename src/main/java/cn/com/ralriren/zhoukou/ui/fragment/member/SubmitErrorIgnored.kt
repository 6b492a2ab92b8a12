package cn.com.ralriren.zhoukou.ui.fragment.member

import cn.com.ralriren.network.AppException
import com.blankj.utilcode.util.ToastUtils

/**
 * A submit failure clears the loading state, re-enables tvWeixin and shows the server's errorMsg.
 */
class SubmitErrorIgnored(private val fragment: CancelOrderFragment) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        fragment.dismissLoading()
        fragment.binding.includeCancel.tvWeixin.isEnabled = true
        fragment.binding.includeCancel.tvWeixin.isClickable = true
        ToastUtils.showShort(it.errorMsg)
    }
}
