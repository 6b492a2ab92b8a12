/*
 * After a code is sent, starts the fragment's resend countdown and shows the returned message.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import cn.com.ralriren.zhoukou.app.ext.showMessage

class BookClubInCodeSentObserver(
    private val fragment: BookClubInFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.countDownTimer.start()
        fragment.showMessage(message)
    }
}
