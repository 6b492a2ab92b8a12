/*
 * Success callback that builds the fragment's txt_integralOrPrice from integral and deductionPrice
 * and logs it; for example, 100 and 5 give 可用100积分抵扣5元.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.util.Log

import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeStoreResponse

class IntegralLoadedObserver(private val fragment: CancelOrderFragment) : Function1<KnowledgeStoreResponse, Unit> {
    override fun invoke(it: KnowledgeStoreResponse) {

        val integral = it.integral
        val deductionPrice = it.deductionPrice
        fragment.txt_integralOrPrice = "可用" + integral + "积分抵扣" + deductionPrice + "元"
        Log.d("积分", "查询积分" + fragment.txt_integralOrPrice)
    }
}
