/*
 * Shows a paged list of search results for the keyword and type given in the fragment arguments,
 * and reloads it when a Mediation event arrives on the LiveDataBus "搜索" channel. Bus events,
 * retry, pull-to-refresh and load-more all call getSearchResultData with the current searchKey and
 * type, passing true for every path except load-more. Results come back through searchResultData
 * and go to loadListData. Tapping an item's top view opens article details with that item's
 * fields.
 */
package cn.com.ralriren.zhoukou.ui.fragment.search

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.ArticleAs
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.FragmentSearchListBinding
import cn.com.ralriren.zhoukou.ui.adapter.ReadAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSearchViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.SearchViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 搜索结果fragment
 */
class SearchResultFragment: BaseVBFragment<SearchViewModel,FragmentSearchListBinding>() {
    companion object {
        /**
         * Stores type and searchKey under the same keys that initView reads back.
         */
        fun newInstance(type: Int, searchKey: String): SearchResultFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putString("searchKey", searchKey)
            val fragment = SearchResultFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var isFlag = false
    //状态切换处理交由 LoadService 处理
    private lateinit var loadSir: LoadService<Any>

    /**
     * Every request reads this field at call time, so refreshes and later pages use the latest
     * keyword set by arguments or the bus.
     */
    private var searchKey = ""

    // 适配器
    private val articleAdapter: ReadAdapter by lazy { ReadAdapter() }

    // 类型
    private var type = 1

    // 请求 viewModel
    private val requestSearchViewModel : RequestSearchViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { data ->
            data.getString("searchKey")?.let {
                searchKey = it
            }
            // getInt gives 0 when "type" is missing, so any arguments bundle without it turns the
            // default 1 into 0.
            type = data.getInt("type")
        }
        // The event's id carries the keyword and position carries the type; events with a null id
        // are ignored.
        LiveDataBus.getInstance().with("搜索",Mediation::class.java).observe(viewLifecycleOwner,{
            it.id?.let {id->
                searchKey = id
                type = it.position
                isFlag = true
                loadSir.showLoading()
                requestSearchViewModel.getSearchResultData(id,it.position,true)
            }
        })
        // Retry and the bus callback both call loadSir.showLoading, so this must be assigned
        // before either can run.
        loadSir = binding.includeList.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            requestSearchViewModel.getSearchResultData(searchKey,type,true)
        }
        binding.includeList.recyclerView.init(LinearLayoutManager(context),articleAdapter).let {
            // Passes 8dp converted to pixels as the second spacing argument and 0 as the first.
            it.addItemDecoration(SpaceItemDecoration(0,ConvertUtils.dp2px(8F)))
            it.initFooter(SwipeRecyclerView.LoadMoreListener {
                // Passes false, unlike refresh and retry, which pass true.
                requestSearchViewModel.getSearchResultData(searchKey,type,false)
            })
            it.initFloatBtn(binding.includeList.floatbtn)
        }
        binding.includeList.swipeRefresh.init{
            requestSearchViewModel.getSearchResultData(searchKey,type,true)
        }
        // Only clicks on this child view reach the listener below; clicks elsewhere on the item do
        // nothing here.
        articleAdapter.addChildClickViewIds(R.id.al_item_new_top)
        articleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ArticleAs
            nav(view).navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {
                putString("res_code", item.unique_code)
                putString("type", item.type)
                putString("web_url", item.content)
                putString("author_name", item.author_name)
                putString("author_poster", item.author_poster)
                putString("title", item.title)
                putString("author_unique_code", item.author_unique_code)
                // The "author" argument takes the item's cate_name, while author_name goes under
                // its own key.
                putString("author", item.cate_name)
            })
        }
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        // Each result, whether from the first page or a later one, goes to loadListData with the
        // adapter, loadSir, the list and the refresh layout.
        requestSearchViewModel.searchResultData.observe(viewLifecycleOwner, Observer { resultState ->
            loadListData(resultState,articleAdapter,loadSir,binding.includeList.recyclerView,binding.includeList.swipeRefresh)
        })
    }
}
