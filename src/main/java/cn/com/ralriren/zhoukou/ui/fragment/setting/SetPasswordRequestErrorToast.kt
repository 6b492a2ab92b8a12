/*
 * A function object for failed requests that shows the AppException's errorMsg as a short toast.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import cn.com.ralriren.network.AppException
import com.blankj.utilcode.util.ToastUtils

internal object SetPasswordRequestErrorToast : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }
}
