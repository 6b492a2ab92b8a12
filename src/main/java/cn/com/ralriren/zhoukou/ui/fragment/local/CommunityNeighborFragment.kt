/*
 * Shows a community screen: a two-column grid of second-hand listings below a header view that
 * holds banners, community homepage data and a service list. initView reads the arguments, which
 * decide the region sent with each list request and which header data lazyLoadData requests. The
 * observers in createObserver pass each result to the header or to the list adapter. A list
 * request with true is used for the first load, retry and pull-to-refresh, and false is used when
 * the footer loads more. lazyLoadData uses loadSir, which only initView assigns, so as a lateinit
 * it throws if read before that.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appContext
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.customview.CommunityNeighborHead
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.databinding.FragmentCommunityNeighborBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.SecondHandAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestAdvertisingViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCommunityNeighborModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

/**
 * 邻里圈
 */
class CommunityNeighborFragment() : BaseVBFragment<RequestCommunityNeighborModel, FragmentCommunityNeighborBinding>(),
    CommunityNeighborHead.Callback {
    private var uniqueCode = ""
    private var regionCode = ""
    /**
     * A value of 3 scopes list requests to regionCode, shows the back button and sends an empty
     * third value with the service request; any other value sends an empty region and "1".
     */
    private var type = 0

    private lateinit var loadSir: LoadService<Any>

    private var footView: DefineLoadMoreView? = null
    /**
     * When empty, lazyLoadData requests homepage data for the header; otherwise it requests banner
     * data instead.
     */
    private var code = ""
    private val requestAdvertisingViewModel: RequestAdvertisingViewModel by viewModels()

    /**
     * Lazy, so the adapter and its header view last as long as this fragment instance, not just
     * its view.
     */
    private val broadcastListAdapter: SecondHandAdapter by lazy { SecondHandAdapter() }

    private val communityNeighborHead: CommunityNeighborHead by lazy {
        CommunityNeighborHead(
            appContext
        )
    }

    /**
     * The name parameter is not stored, and initView replaces both codes whenever arguments are
     * set, with "" for any missing key.
     */
    constructor(regionCode: String, uniqueCode: String, name: String) : this() {
        this.regionCode = regionCode
        this.uniqueCode = uniqueCode
    }

    /**
     * 初始化arguments
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        arguments?.let {
            uniqueCode = it.getString("unique_code", "")
            regionCode = it.getString("region_code", "")
            code = it.getString("code", "")
            type = it.getInt("type", 0)
        }



        communityNeighborHead.setCallback(this)

        if (3 == type) {
            binding.imgBack.visibility = View.VISIBLE
            binding.imgBack.setOnClickListener {
                nav().navigateUp()
            }
        }

        // Clearing first keeps the single header from being added twice when initView runs again
        // on the same adapter.
        broadcastListAdapter.removeAllHeaderView()
        broadcastListAdapter.addHeaderView(communityNeighborHead)

        /* 二手信息列表 */
        footView = binding.includeIrc.recyclerView.init(GridLayoutManager(context, 2), broadcastListAdapter)
            .initFooter {
                // Passing false asks for the next page, not a reload from the start.
                if (type == 3) {
                    mViewModel.getSecondHandList(regionCode, false)
                } else {
                    mViewModel.getSecondHandList("", false)
                }
            }
        // Retry from the error page shows loading again and reloads the first page with the same
        // region rule.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            // 这里的作用是当为错误页面状态的时候，重试，重新走网络请求流程
            loadSir.showLoading()
            if (type == 3) {
                mViewModel.getSecondHandList(regionCode, true)
            } else {
                mViewModel.getSecondHandList("", true)
            }
        }

        binding.includeIrc.swipeRefresh.init {
            if (type == 3) {
                mViewModel.getSecondHandList(regionCode, true)
            } else {
                mViewModel.getSecondHandList("", true)
            }
        }

        // Passes the current community codes on to the release screen.
        binding.tvRelease.setOnClickListener {
            nav().navigateAction(
                R.id.action_to_communityReleaseFragment,
                Bundle().apply {
                    // 当前社区信息
                    putString("unique_code", uniqueCode)
                    putString("region_code", regionCode)
                })
        }

    }


    override fun lazyLoadData() {
        loadSir.showLoading()
        if (type == 3) {
            mViewModel.getSecondHandList(regionCode, true)
            mViewModel.getSecondHandService(uniqueCode, code, "")
        } else {
            mViewModel.getSecondHandList("", true)
            mViewModel.getSecondHandService(uniqueCode, code, "1")
        }
        // For example, with code "" it calls getCommunityNeighboursHomepage(uniqueCode,
        // regionCode); with a non-empty code it calls getBannerData("1", "11").
        if (TextUtils.isEmpty(code)) {
            mViewModel.getCommunityNeighboursHomepage(uniqueCode, regionCode)
        } else {
            requestAdvertisingViewModel.getBannerData("1", "11")
        }
    }

    override fun createObserver() {
        // 首页banner
        requestAdvertisingViewModel.bannerData.observe(viewLifecycleOwner) {
            parseState(it, { bannerList ->
                if (bannerList.size != 0) {
                    communityNeighborHead.setBannerAdvertising(bannerList)
                }
            })
        }
        mViewModel.meHomeData.observe(viewLifecycleOwner) {
            parseState(it, { list ->
                communityNeighborHead.setHeadViewData(list, regionCode, uniqueCode)
            }, {})
        }
        mViewModel.meSecondHandData.observe(viewLifecycleOwner) {
            // loadListData takes the list result and works with the adapter, the load state, the
            // recycler view and the refresh layout together.
            loadListData(it, broadcastListAdapter, loadSir, binding.includeIrc.recyclerView, binding.includeIrc.swipeRefresh)
        }
        mViewModel.meServiceData.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                communityNeighborHead.setVipWelfareList(data, regionCode, uniqueCode, code)
            }, {})
        }
    }


    /**
     * Header callback: it always sends "1", even in type 3 mode, where the first load sent "".
     */
    override fun stickServiceList() {
        mViewModel.getSecondHandService(uniqueCode, code, "1")
    }

    override fun stickBannerList() {

    }

}
