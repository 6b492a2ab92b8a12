/*
 * On any failed code request, shows a fixed daily-limit message whatever the error was, and
 * cancels the fragment's resend countdown.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import cn.com.ralriren.network.AppException
import cn.com.ralriren.zhoukou.app.ext.showMessage

class BookClubInCodeErrorObserver(
    private val fragment: BookClubInFragment
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        fragment.showMessage("超过每日短信次数，请明天再试！")
        fragment.countDownTimer.cancel()
    }
}
