/*
 * Follow-up that LoginIdFrontPhotoAction passes to jumpByLogin; invoked with a NavController, it
 * calls fragment.setPhoto().
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import androidx.navigation.NavController

internal class IdFrontPhotoNavAction(
    private val fragment: BookClubInFragment
) : Function1<NavController, Unit> {
  override fun invoke(nav: NavController): Unit {
    fragment.setPhoto()
  }
}
