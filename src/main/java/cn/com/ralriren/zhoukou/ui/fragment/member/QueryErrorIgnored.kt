/*
 * Error callback that accepts an AppException and does nothing with it.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import cn.com.ralriren.network.AppException

object QueryErrorIgnored : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}
