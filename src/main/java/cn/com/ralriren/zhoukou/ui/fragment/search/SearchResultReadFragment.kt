/*
 * Shows read-type search results for a keyword and a numeric type in a refreshable list. The
 * keyword and type come first from the fragment arguments, and later "搜索" events on LiveDataBus
 * can replace them. Retry, bus events and pull-to-refresh each ask RequestSearchViewModel for
 * data. The observer in createObserver is the one place that fills the adapter and ends both the
 * loading page and the refresh.
 */
package cn.com.ralriren.zhoukou.ui.fragment.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.FragmentSearchListBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.OldReadSearchAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSearchViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.SearchViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

/**
 * 阅读的搜索结果
 */
class SearchResultReadFragment :
    BaseVBFragment<SearchViewModel, FragmentSearchListBinding>() {


    /**
     * Current query. It stays empty if the arguments lack "searchKey", and a bus event overwrites
     * it so later refreshes reuse the newer keyword.
     */
    private var searchKey: String = ""

    private val oldReadSearchAdapter by lazy { OldReadSearchAdapter() }

    /**
     * Starts at 1, but initView replaces it with getInt("type"), which gives 0 when the key is
     * absent.
     */
    private var type = 1
    /**
     * Set to true when a bus event arrives; nothing shown here reads it.
     */
    private var isFlag = false

    private val requestSearchViewModel: RequestSearchViewModel by viewModels()
    lateinit var loadSir: LoadService<Any>
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            getString("searchKey")?.let { searchKey = it }
            type = getInt("type")

        }

        // The retry lambda reads loadSir, which this same assignment sets.
        loadSir = loadServiceInit(binding.includeList.swipeRefresh) {
            showLoading(loadSir)
            requestSearchViewModel.getSearchReadOldData(searchKey, type)
        }

        LiveDataBus.getInstance()
            .with("搜索", Mediation::class.java)
            .observe(viewLifecycleOwner) {
                // Events whose id is null are ignored, leaving the keyword and type unchanged.
                it.id?.let { key ->
                    searchKey = key
                    // The event's position is used as the search type.
                    type = it.position
                    isFlag = true
                    showLoading(loadSir)
                    requestSearchViewModel.getSearchReadOldData(key, it.position)
                }
            }


        binding.includeList.recyclerView.setHasFixedSize(true)
        binding.includeList.recyclerView
            .init(LinearLayoutManager(context), oldReadSearchAdapter).apply {
                addItemDecoration(
                    SpaceItemDecoration(
                        0,
                        ConvertUtils.dp2px(8f)
                    )
                )
            }.initFloatBtn( binding.includeList.floatbtn) //添加悬浮按钮的点击事件

        //初始化刷新
        binding.includeList.swipeRefresh.init {
            // Pull-to-refresh does not show the loading page; the observer's finishRefresh ends it
            // on both success and empty results.
            requestSearchViewModel.getSearchReadOldData(searchKey, type)
        }


    }

    /**
     * Left empty, so loading starts only on retry, a bus event or a refresh.
     */
    override fun lazyLoadData() {
    }

    override fun createObserver() {
        requestSearchViewModel.searchReadOldResultData.observe(viewLifecycleOwner) {
            // the empty page is the error branch (a trailing lambda would be the loading one)
            parseState(it, { old ->
                oldReadSearchAdapter.setList(old)
                loadSir.showSuccess()
                binding.includeList.swipeRefresh.finishRefresh()
            }, {
                showEmpty(loadSir, "暂无搜索结果哦！")
                binding.includeList.swipeRefresh.finishRefresh()
            })
        }
    }

    companion object {
        /**
         * Stores the type and keyword under the same keys that initView reads back.
         */
        fun newInstance(type: Int, searchKey: String): SearchResultReadFragment {
            return SearchResultReadFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("searchKey", searchKey)
                }
            }

        }
    }
}
