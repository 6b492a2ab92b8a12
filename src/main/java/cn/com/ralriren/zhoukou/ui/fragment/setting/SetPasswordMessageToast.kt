/*
 * A function object that shows any string it receives as a short toast.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import com.blankj.utilcode.util.ToastUtils

internal object SetPasswordMessageToast : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.showShort(it)
    }
}
