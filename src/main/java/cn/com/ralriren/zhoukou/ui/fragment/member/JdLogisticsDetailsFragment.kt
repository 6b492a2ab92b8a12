/*
 * Shows the tracking history and waybill codes for one order. initView reads the order key, wires
 * the back button and a LoadSir wrapper with retry around the track list, then requests the
 * details. createObserver receives the result and shows a waiting message when track or waybill
 * data is missing. Otherwise it fills two lists, one per data set.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.os.Bundle

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.databinding.FragmentLogisticsDetailsBinding
import cn.com.ralriren.zhoukou.viewmodel.request.BookStoppingCartModel
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.LogisticsDetailsItemAdapter
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.LogisticsDetailsWaybillAdapter

import com.kingja.loadsir.core.LoadService

class JdLogisticsDetailsFragment():
    BaseVBFragment<BookStoppingCartModel, FragmentLogisticsDetailsBinding>() {

    //当前页 从1开始
    private var mStartPage = 1
    /**
     * Assigned in initView and used by createObserver's callbacks, so no result may arrive before
     * initView has run.
     */
    lateinit var loadSir: LoadService<Any>


    private var order: String = ""



    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is absent, toString on null yields the text "null", and that text is
        // sent as the order.
        order = arguments?.getString("order").toString()

        binding.imageBack.setOnClickListener {
            nav().navigateUp()
        }



        // This callback runs only on a later retry tap, after loadSir has been assigned, so it can
        // refer to loadSir safely.
        loadSir = binding.ircRadio.loadServiceInit {
            loadSir.showLoading()
            mViewModel.getOrderDetailsData(order)
        }

        loadSir.showLoading()
        mViewModel.getOrderDetailsData(order)

    }

    override fun createObserver() {


        mViewModel.meOrderDetailsData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {


                loadSir.showSuccess()

                // A null detail, null lists or empty lists each show the same waiting message.
                if(it.jdOrderTrackDetail == null){
                    loadSir.showEmpty("还没有物流信息呢，耐心等待一下吧！")
                    return@parseState
                }else{
                    if(it.jdOrderTrackDetail.orderTrack == null ||
                        it.jdOrderTrackDetail.waybillCode ==null ){
                        loadSir.showEmpty("还没有物流信息呢，耐心等待一下吧！")
                        return@parseState
                    }else{
                        if(it.jdOrderTrackDetail.orderTrack.size == 0||it.jdOrderTrackDetail.waybillCode.size == 0){
                            loadSir.showEmpty("还没有物流信息呢，耐心等待一下吧！")
                        }
                    }
                }
                // Track entries go to the list that LoadSir wraps, and waybill codes go to the
                // second list.
                val mLogisticsContextAdapter =
                    LogisticsDetailsItemAdapter(it.jdOrderTrackDetail.orderTrack)
                binding.ircRadio.adapter = mLogisticsContextAdapter
                //设置数据
                mLogisticsContextAdapter.setList(it.jdOrderTrackDetail.orderTrack)


                val mLogisticsWaybillAdapter =
                    LogisticsDetailsWaybillAdapter(it.jdOrderTrackDetail.waybillCode)
                binding.ircRadioOne.adapter = mLogisticsWaybillAdapter
                //设置数据
                mLogisticsWaybillAdapter.setList(it.jdOrderTrackDetail.waybillCode)


            }, {
                // A failure reuses the empty layout with a retry prompt, and tapping it runs the
                // retry callback set in initView.
                loadSir.showEmpty("加载失败，点击重试")
            })
        }


    }


}
