/*
 * Shows a paged, pull-to-refresh list of zone items and opens a detail screen for the tapped item.
 * initView reads the "type" argument, then wires the retry, pull-to-refresh and footer "load more"
 * actions to viewModel.getZoneData. Retry and refresh pass true, and the footer passes false.
 * createObserver sends each meData state to the shared loadListData helper, which updates the
 * adapter, the load-state page and the refresh layout. initClick turns a tapped row into a
 * navigation bundle, and navigation only happens through jumpByLogin.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeStoreResponse
import cn.com.ralriren.zhoukou.databinding.FragmentCollectionListBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.ZoneAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestZoneViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

class DesignedZoneFragment :
    BaseVBFragment<RequestZoneViewModel, FragmentCollectionListBinding>() {

    companion object {
        /**
         * Stores the type under the "type" key, which initView reads back into content.
         */
        fun newInstance(type: String): DesignedZoneFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = DesignedZoneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var footView: DefineLoadMoreView? = null
    private lateinit var loadSir: LoadService<Any>
    private val viewModel: RequestZoneViewModel by viewModels()
    /**
     * Keeps "1" only when no arguments were set.
     */
    private var content = "1"
    private val articleAdapter: ZoneAdapter by lazy {
        ZoneAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {

        arguments?.let {
            // String interpolation turns a missing "type" value into the text "null" instead of
            // leaving the default.
            content = "${it.getString("type")}"
        }

        val swipeRefresh = binding.includeIrc.swipeRefresh
        // The retry lambda refers to loadSir, so it must only run after this assignment has
        // finished.
        loadSir = swipeRefresh.loadServiceInit {
            //点击重试时触发的操作
            showLoading(loadSir)
            viewModel.getZoneData(true)
        }
        // Starts the first load with true, the same flag that retry and pull-to-refresh use.
        viewModel.getZoneData(true)
        //初始化 recyclerView
        val recyclerView = binding.includeIrc.recyclerView

        recyclerView.init(
            LinearLayoutManager(context),
            articleAdapter,
        ).addItemDecoration(
            SpaceItemDecoration(0, ConvertUtils.dp2px(0f))
        )


        //初始化底部加载更多控件，并设置点击事件
        footView = recyclerView.initFooter {
            // This is the only call that passes false; it runs when the footer asks for more
            // items.
            viewModel.getZoneData(false)
        }
        //初始化FloatingActionButton
        recyclerView.initFloatBtn(binding.floatbtn)
        //初始化下拉刷新以及点击事件
        swipeRefresh.init {
            viewModel.getZoneData(true)
        }
        initClick()
    }

    //创建LiveData数据观察者
    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        viewModel.meData.observe(viewLifecycleOwner, { state ->
            val recyclerView = binding.includeIrc.recyclerView
            val swipeRefresh = binding.includeIrc.swipeRefresh
            loadListData(state, articleAdapter, loadSir, recyclerView, swipeRefresh)
        })
    }

    private fun initClick() {
        articleAdapter.setOnItemClickListener { adapter, _, position ->
            val knowledge = adapter.data[position] as KnowledgeStoreResponse
            val bundle = Bundle()
            bundle.putString("uniqueCode", knowledge.uniqueCode)
            bundle.putString("comboName", knowledge.comboName)
            // jumpByLogin decides whether the block runs, so the detail screen receives uniqueCode
            // and comboName only through this path.
            jumpByLogin(nav()) {
                nav().navigateAction(
                    R.id.action_to_zoneDetailsFragment,
                    bundle
                )
            }
        }
    }
}
