/*
 * Fragment that shows a recommendation list under a scrolling header, with a code passed in
 * through its arguments. newInstance stores the code, and initView reads it back before any
 * request is made. initView also sets up retry, pull-to-refresh and load-more, each of which calls
 * the view model again. lazyLoadData requests the first page, and createObserver routes each
 * result state either into the adapter or into one of the header's setters. initView must run
 * before lazyLoadData, because lazyLoadData uses loadSir, which only initView assigns.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.appContext
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.weight.customview.ViewVipPagerHead
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.databinding.IncludeListBinding
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.MoreIntegralShopAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestChoicenesViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

/**
 * 推荐fragment
 */
class ChoicenesFragment : BaseVBFragment<RequestChoicenesViewModel, IncludeListBinding>() {

    companion object {
        /**
         * The code is kept in the arguments bundle under the key "unique_code", the same key that
         * initView reads it back from.
         */
        fun newInstance(unique_code: String): ChoicenesFragment {
            val args = Bundle()
            args.putString("unique_code", unique_code)
            val fragment = ChoicenesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in initView; every request below passes it, so reading it before initView runs
     * throws.
     */
    private lateinit var uniqueCode: String


    //recyclerView的Adapter
    private val recommendNewAdapter: MoreIntegralShopAdapter by lazy { MoreIntegralShopAdapter() }

    //banner 占位布局
    internal val viewVipPagerHead by lazy { ViewVipPagerHead(appContext) }

    //显示加载中
    private lateinit var loadSir: LoadService<Any>


    /**
     * Scoped to this fragment, so all the LiveData observed in createObserver comes from this one
     * instance.
     */
    private val viewModel by viewModels<RequestChoicenesViewModel>()

    override fun initView(savedInstanceState: Bundle?) {

        uniqueCode = arguments?.getString("unique_code").toString()
        // Only the club list is requested here; the first page of the list waits for lazyLoadData.
        viewModel.getVipClubNoList()

        //界面状态管理者
        loadSir = binding.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            // Across this fragment, true is passed wherever the list restarts (retry, refresh,
            // lazy load), and false only from the footer's load-more.
            viewModel.getRecommendData(true,uniqueCode)
            viewModel.getVipClubNoList()
    }

        // A refresh reloads both the list and the club list shown in the header.
        binding.swipeRefresh.init {
            //刷新事件
            viewModel.getRecommendData(true,uniqueCode)
            viewModel.getVipClubNoList()

        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            //初始化recyclerView
            init(LinearLayoutManager(this@ChoicenesFragment.context), recommendNewAdapter).apply {
                //初始化分割线
                addItemDecoration(SpaceItemDecoration(0,ConvertUtils.dp2px(0f)))
                //初始化底部加载更多
                initFooter {
                    //触发加载更多时的操作
                    viewModel.getRecommendData(false,uniqueCode)
                }
                //初始化FloatingActionButton
                initFloatBtn(binding.floatbtn)
            }
        }
    }

    /**
     * Shows the loading page first, so the articleData observer can replace it with content, an
     * empty page or an error.
     */
    override fun lazyLoadData() {
        //设置界面 加载中
        loadSir.showLoading()
        viewModel.getRecommendData(true,uniqueCode)
    }

    override fun createObserver() {
        val head = viewVipPagerHead
        // The header is added only when the cached "isSeHe" value is not "1". Clearing the headers
        // first keeps a second createObserver call from stacking two copies of the header.
        if(CacheUtil.getString("isSeHe")!="1") {
            //添加头部
            recommendNewAdapter.apply {
                removeAllHeaderView()
                addHeaderView(head)
            }
        }

        viewModel.apply {
            //文章列表数据
            articleData.observe(viewLifecycleOwner) { state ->
                state.loadListData(recommendNewAdapter, loadSir, binding.recyclerView, binding.swipeRefresh)
            }

            // On success, the club list is handed to the header; a failure is ignored.
            vipBookData.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {
                    viewVipPagerHead.apply {
                        setVipClubNoList(it)
                    }
                }, {})
            })



            //轮播图
            bannerListData.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {
                    viewVipPagerHead.apply{
                        setBannerAdvertising(it)
                    }
                }, {})
            })


            vipWelfareListData1.observe(viewLifecycleOwner) { state ->
                parseState(state, {
                    viewVipPagerHead.setVipWelfareList(it)
                }, {})
            }


            vipWelfareListData2.observe(viewLifecycleOwner) { state ->
                parseState(state, {
                    viewVipPagerHead.setPriceParityList(it)
                }, {})
            }
            dailyRequiredData.observe(viewLifecycleOwner) { state ->
                parseState(state, {
                    viewVipPagerHead.setDailyRequiredList(it)
                }, {})
            }
            // Unlike the other header sections, a failure here shows its message, but only when
            // the message is not null.
            theReadingData.observe(viewLifecycleOwner) { state ->
                parseState(state, {
                    viewVipPagerHead.setVipRecommendedList(it)
                }, {
                    it.message?.let { message -> showMessage(message) }
                })

            }
        }
    }
}
