/*
 * Delete-success callback: shows a short toast, posts an empty string on the DeleteOrder
 * LiveDataBus channel, then navigates up from the given CancelOrderFragment.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.data.model.bean.IntegralConversionResponse

import com.blankj.utilcode.util.ToastUtils

class DeleteSucceededObserver(private val fragment: CancelOrderFragment) : Function1<IntegralConversionResponse, Unit> {
    override fun invoke(it: IntegralConversionResponse) {
        ToastUtils.showShort("已删除")
        LiveDataBus.getInstance().with("DeleteOrder").postValue("")
        fragment.nav().navigateUp()
    }
}
