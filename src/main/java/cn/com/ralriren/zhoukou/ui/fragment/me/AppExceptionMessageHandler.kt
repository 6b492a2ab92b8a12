/*
 * Error callback that shows an AppException's message on the BookClubInFragment; a null message
 * appears as the text "null".
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import cn.com.ralriren.network.AppException
import cn.com.ralriren.zhoukou.app.ext.showMessage

internal class AppExceptionMessageHandler(
    private val fragment: BookClubInFragment
) : Function1<AppException, Unit> {
  override fun invoke(error: AppException): Unit {
    fragment.showMessage(error.message.toString())
  }
}
