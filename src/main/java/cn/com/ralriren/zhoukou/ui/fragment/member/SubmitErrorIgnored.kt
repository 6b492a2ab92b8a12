package cn.com.ralriren.zhoukou.ui.fragment.member

import cn.com.ralriren.network.AppException

/**
 * Submit failures are dropped without touching the loading state or tvWeixin.
 */
object SubmitErrorIgnored : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}
