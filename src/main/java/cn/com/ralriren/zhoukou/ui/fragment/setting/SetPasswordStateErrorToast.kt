/*
 * A function object that shows an AppException's errorMsg as a short toast; its body is the same
 * as the request-error handler's.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import cn.com.ralriren.network.AppException
import com.blankj.utilcode.util.ToastUtils

internal object SetPasswordStateErrorToast : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }
}
