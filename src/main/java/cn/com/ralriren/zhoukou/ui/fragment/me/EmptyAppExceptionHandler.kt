/*
 * Error callback with an empty body, so any AppException passed in is dropped.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import cn.com.ralriren.network.AppException

internal object EmptyAppExceptionHandler : Function1<AppException, Unit> {
  override fun invoke(p1: AppException): Unit {
  }
}
