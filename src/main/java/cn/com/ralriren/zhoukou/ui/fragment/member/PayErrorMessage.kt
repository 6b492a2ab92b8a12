/*
 * Error callback that shows errorMsg followed directly by errorLog, with no separator, through the
 * fragment's showMessage.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import cn.com.ralriren.network.AppException
import cn.com.ralriren.zhoukou.app.ext.showMessage

class PayErrorMessage(private val fragment: CancelOrderFragment) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        fragment.showMessage(it.errorMsg + it.errorLog)
    }
}
