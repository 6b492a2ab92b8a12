/*
 * Loads and lists the logistics track of one points-exchange order. initView takes the order code
 * from the "orderCode" argument and wires the back button to navigate up. It requests the data on
 * start, and the lambda passed to loadServiceInit requests it again. createObserver shows the
 * track only when the response's success flag equals 1. Any other flag, or a failed request,
 * leaves a message in the empty view instead.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.databinding.FragmentLogisticsDetailsBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.IntegralLogisticsDetailsItemAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestIntegralLogisticsModel
import com.kingja.loadsir.core.LoadService

/**
 * 积分物流详情
 */
class IntegralLogisticsDetailsFragment : BaseVBFragment<RequestIntegralLogisticsModel, FragmentLogisticsDetailsBinding>() {
    private lateinit var loadSir: LoadService<Any>
    private var mStartPage = 1
    private var order = ""
    override fun initView(savedInstanceState: Bundle?) {
        order = "${arguments?.getString("orderCode")}"
        binding.imageBack.setOnClickListener {
            nav().navigateUp()
        }
        loadSir = binding.ircRadio.loadServiceInit {
            loadSir.showLoading()
            mViewModel.getConversionOrderLogisticData(order)
        }
        // Shows the loading view before the first request, as the retry lambda does before later
        // ones.
        loadSir.showLoading()
        mViewModel.getConversionOrderLogisticData(order)
    }

    override fun createObserver() {
        mViewModel.meData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                loadSir.showSuccess()
                // showSuccess was called just above, so this branch swaps the success view for the
                // empty message.
                if (it.success != 1){
                    loadSir.showEmpty("还没有物流信息呢，耐心等待一下吧！")
                }else{
                    // A fresh adapter is built and attached on each successful result, holding
                    // that result's logisticList.
                    val integralLogisticsDetailsItemAdapter = IntegralLogisticsDetailsItemAdapter(it.logisticList)
                    binding.ircRadio.adapter = integralLogisticsDetailsItemAdapter
                    integralLogisticsDetailsItemAdapter.setList(it.logisticList)
                }
            }, {
                // Failures reuse the empty view with a retry prompt, and the lambda given to
                // loadServiceInit in initView is the path that fetches again.
                loadSir.showEmpty("加载失败，点击重试")
            })
        }
    }
}
