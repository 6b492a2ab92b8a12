/*
 * Success callback that passes each PayOrderResponse to the fragment's openVip.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import cn.com.ralriren.zhoukou.data.model.bean.PayOrderResponse

class PayOrderObserver(private val fragment: CancelOrderFragment) : Function1<PayOrderResponse, Unit> {
    override fun invoke(it: PayOrderResponse) {
        fragment.openVip(it)
    }
}
