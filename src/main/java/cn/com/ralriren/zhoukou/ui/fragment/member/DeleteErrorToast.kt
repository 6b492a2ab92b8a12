/*
 * Error callback that shows the exception's errorMsg in a short toast and does nothing else.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import cn.com.ralriren.network.AppException

import com.blankj.utilcode.util.ToastUtils

object DeleteErrorToast : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }
}
