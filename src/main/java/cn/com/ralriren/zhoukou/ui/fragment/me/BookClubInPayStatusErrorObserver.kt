/*
 * Shows the error message of a failed pay-status request; no views change.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import cn.com.ralriren.network.AppException
import cn.com.ralriren.zhoukou.app.ext.showMessage

class BookClubInPayStatusErrorObserver(
    private val fragment: BookClubInFragment
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        fragment.showMessage(error.errorMsg)
    }
}
