package cn.com.ralriren.zhoukou.ui.fragment.me

import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin

/**
 * 登录后选择照片
 */
internal class LoginPosterPhotoAction(
    private val fragment: BookClubInFragment
) : Function0<Unit> {
  /**
   * Photo selection goes through jumpByLogin, with PosterPhotoNavAction as the follow-up.
   */
  override fun invoke(): Unit {
    fragment.nav().jumpByLogin(PosterPhotoNavAction(fragment))
  }
}
