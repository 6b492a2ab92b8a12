/*
 * Shows a paged two-column grid of second-hand listings for one community and region, and opens an
 * item's detail page on tap. initView reads the creation arguments, builds the status page, grid,
 * load-more footer and pull-to-refresh, and subscribes to sort, price and filter events on
 * LiveDataBus. Each of these paths, along with retry and lazyLoadData, calls getSecondHandList
 * with the current filter fields. Results come back through meSecondHandData, which createObserver
 * hands to loadListData.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.neighbor

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse
import cn.com.ralriren.zhoukou.databinding.IncludeListBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.SecondHandAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCommunityNeighborListModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class CommunityNeighborDetailsListFragment :
    BaseVBFragment<RequestCommunityNeighborListModel, IncludeListBinding>() {

    /**
     * Assigned in initView; the retry, bus and load paths all call showLoading on it, so none of
     * them may run before initView.
     */
    private lateinit var loadSir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    /**
     * The filter fields below are shared by every list request, so a change made by one bus event
     * carries into later refreshes and load-more calls.
     */
    private var code: String = ""
    private var type: Int = 1
    private var region_code: String = ""
    private var sort_type: String = "1"
    private var low_price: Int = 0
    private var top_price: Int = 0
    private var day:Int = 0


    //创建 Adapter
    private val broadcastListAdapter by lazy { SecondHandAdapter() }

    companion object {
        /**
         * Packs the three values under the same keys initView reads back; type falls back to 1
         * there if it is absent.
         */
        fun newInstance(code: String, type: Int,region_code: String): CommunityNeighborDetailsListFragment {
            val args = Bundle()
            args.putString("code", code)
            args.putInt("type", type)
            args.putString("region_code", region_code)
            val fragment = CommunityNeighborDetailsListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        arguments?.let {
            code = it.getString("code").toString()
            type = it.getInt("type", 1)
            region_code = it.getString("region_code").toString()
        }
        //状态页配置
        loadSir = binding.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            // The final flag is true on every reload path here and false only on the footer's
            // load-more call.
            mViewModel.getSecondHandList(region_code,sort_type,low_price,top_price,day, code,true)
        }
        // Two columns per row.
        binding.recyclerView.init(GridLayoutManager(context, 2), broadcastListAdapter).let {
            footView = it.initFooter {
                mViewModel.getSecondHandList(region_code,sort_type,low_price,top_price,day, code,false)
            }
        }
        binding.swipeRefresh.init {
            mViewModel.getSecondHandList(region_code,sort_type,low_price,top_price,day, code,true)
        }

        // 排序点击
        LiveDataBus.getInstance().with("sort_type").observe(viewLifecycleOwner) { value ->
            sort_type = value as String
            // A new sort clears the price range and day filter, so "sort_type" = "2" requests sort
            // 2 with 0, 0, 0.
            low_price = 0
            top_price = 0
            day = 0
            loadSir.showLoading()
            mViewModel.getSecondHandList(region_code,sort_type,low_price,top_price,day, code,true)
        }

        // 价格点击
        LiveDataBus.getInstance().with("price").observe(viewLifecycleOwner) { value ->
            var values = (value as String).split(",")
            // The payload must be "low,top" with two integers, e.g. "100,500" gives low_price 100
            // and top_price 500; decimals are cut to whole numbers. day keeps its earlier value.
            low_price = values[0].toDouble().toInt()
            // The split needs at least two parts, or values[1] is out of range.
            top_price = values[1].toDouble().toInt()
            loadSir.showLoading()
            mViewModel.getSecondHandList(region_code,sort_type,low_price,top_price,day, code,true)
        }

        // 确定点击
        LiveDataBus.getInstance().with("tv_filter").observe(viewLifecycleOwner) { value ->
            var values = (value as String).split(",")
            // Expects "low,top,day"; for "100.5,500,7", low_price is 100, top_price is 500 and day
            // is 7. Day goes through toInt directly, so it must be a plain integer.
            low_price = values[0].toDouble().toInt()
            top_price = values[1].toDouble().toInt()
            day = values[2].toInt()
            loadSir.showLoading()
            mViewModel.getSecondHandList(region_code,sort_type,low_price,top_price,day, code,true)
        }

        //条目点击跳转详情
        broadcastListAdapter.setOnItemClickListener { adapter, view, position ->
            val response = adapter.data[position] as ReadingGroupResponse
            val bundle = Bundle()
            bundle.putString("unique_code",response.unique_code)
            // The fragment's own type is forwarded so the detail page gets the same type as this
            // list.
            bundle.putInt("type",type)
            nav().navigateAction(R.id.action_to_communityArticleDetailsFragment,bundle)
        }
    }

    /**
     * The first load uses the sort, price and day defaults unless a bus event has already changed
     * them.
     */
    override fun lazyLoadData() {
        //设置界面 加载中
        loadSir.showLoading()
        mViewModel.getSecondHandList(region_code,sort_type,low_price,top_price,day, code,true)
    }

    override fun createObserver() {
        mViewModel.meSecondHandData.observe(viewLifecycleOwner) {
            loadListData(it, broadcastListAdapter, loadSir, binding.recyclerView, binding.swipeRefresh)
            // Stops the pull-to-refresh spinner after each result, whichever path triggered the
            // request.
            binding.swipeRefresh.finishRefresh()
        }
    }

}
