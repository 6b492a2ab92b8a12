/*
 * Runs the search page: on lazy load the request view model fetches hot terms and the saved
 * history, and two observers fill the flexbox tag lists from them. A tag tap or the keyboard's
 * search key leads into search, which rewrites the history through saveHistory and then swaps a
 * results fragment into the page root. saveHistory updates both the cache and historyData, so the
 * history tags and clear button refresh through the observer. hideOwnViews must run whenever
 * results are shown, including after the view is recreated, because the results share the root
 * with the title and lists.
 */
package cn.com.ralriren.zhoukou.ui.fragment.news

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.SearchResponse
import cn.com.ralriren.zhoukou.databinding.FragmentSearchBinding
import cn.com.ralriren.zhoukou.ui.adapter.SearchHotAdapter
import cn.com.ralriren.zhoukou.ui.fragment.search.SearchClassifyFragment
import cn.com.ralriren.zhoukou.ui.fragment.search.SearchClassifyReadFragment
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSearchViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.SearchViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

/**
 * Search entry ("type": 1 news, 2 member, 3 read, 4 culture, 5 life; "iCity": accounts only).
 * Shows hot terms and the saved history; a chosen key opens the result tabs in place of the lists:
 * SearchClassifyReadFragment for reading (types 2 and 3), SearchClassifyFragment otherwise.
 */
class SearchFragment : BaseVBFragment<SearchViewModel, FragmentSearchBinding>() {

    /**
     * Scoped to this fragment, so its LiveData outlives view recreation; saveHistory writes
     * historyData directly rather than asking it to reload.
     */
    private val requestSearchViewModel: RequestSearchViewModel by viewModels()
    /**
     * Starts empty and is replaced whole by the hotData observer.
     */
    private val hotAdapter by lazy { SearchHotAdapter(arrayListOf()) }
    /**
     * History tags are plain strings bound into R.id.flow_tag of the flow_layout item; setList
     * replaces the whole list on every historyData change.
     */
    private val historyAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.flow_layout) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.flow_tag, item)
            }
        }
    }
    /**
     * Defaults apply when no arguments are passed; type only decides which results fragment opens,
     * and iCity is only handed on to it.
     */
    private var type = 1
    private var iCity = false

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getInt("type", 1)
            iCity = it.getBoolean("iCity", false)
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.includeTitle.apply {
            tvWheahter.text = CacheUtil.getTemperature()
            tvDate.text = CacheUtil.getCityName()
            tvFx.text = CacheUtil.getWind()
            // INVISIBLE keeps the avatar's space in the title bar, and the release button is
            // reused as a close button that navigates up.
            layoutPhoto.visibility = View.INVISIBLE
            imgRelease.visibility = View.VISIBLE
            imgRelease.setImageResource(R.drawable.aiapps_action_bar_close_black)
            imgRelease.setOnClickListener { nav().navigateUp() }
            // Returns true, consuming the event, only for the send or search action or an Enter
            // key, e.g. "  abc " runs search("abc"); any other action returns false so default
            // handling goes on.
            tvSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    search(v.text.toString().trim())
                    true
                } else {
                    false
                }
            }
        }
        binding.searchHotRv.init(FlexboxLayoutManager(context), hotAdapter)
        binding.searchHistoryRv.init(FlexboxLayoutManager(context), historyAdapter)
        // Hot items are SearchResponse beans, and their name is the key searched.
        hotAdapter.setOnItemClickListener { adapter, _, position ->
            search((adapter.data[position] as SearchResponse).name)
        }
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            search(adapter.data[position] as String)
        }
        // Saving an empty list clears the cache and, through the historyData observer, hides this
        // button.
        binding.searchClear.setOnClickListener {
            saveHistory(arrayListOf())
        }
        // back from a result the results come back into the new view: this page's own views stay hidden
        if (childFragmentManager.fragments.any { it is SearchClassifyFragment || it is SearchClassifyReadFragment }) hideOwnViews()
    }

    override fun lazyLoadData() {
        requestSearchViewModel.getHotData()
        requestSearchViewModel.getHistoryData()
    }

    override fun createObserver() {
        requestSearchViewModel.hotData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                hotAdapter.setList(it)
            }, {
                // On failure the hot-terms heading is hidden so an empty section shows no title.
                binding.searchText1.visibility = View.GONE
            })
        }
        requestSearchViewModel.historyData.observe(viewLifecycleOwner) {
            historyAdapter.setList(it)
            // A null or empty history hides the clear button.
            binding.searchClear.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Moves the key to the front of the history (at most 10) and shows its results. */
    private fun search(key: String) {
        // The key is already trimmed, so input of only spaces is rejected here and nothing is
        // saved.
        if (key.isEmpty()) {
            showMessage("请输入搜索内容")
            return
        }
        // Copied so the list held by historyData is not changed in place. Example: history [b, a,
        // c] with key a becomes [b, c], then [a, b, c]; take(10) drops any eleventh entry.
        val history = ArrayList(requestSearchViewModel.historyData.value ?: arrayListOf())
        history.remove(key)
        history.add(0, key)
        saveHistory(ArrayList(history.take(10)))

        val args = Bundle().apply {
            putString("searchKey", key)
            putBoolean("iCity", iCity)
        }
        // Types 2 and 3 get the reading results; every other type, including the default 1, gets
        // the classified results.
        val results = if (type == 2 || type == 3) SearchClassifyReadFragment() else SearchClassifyFragment()
        results.arguments = args
        // The results take the whole page (its root, R.id.search_page): this page's own title and lists are hidden.
        hideOwnViews()
        // The binding root's id serves as the container, so each new search replaces the previous
        // results fragment.
        childFragmentManager.beginTransaction().replace(binding.root.id, results).commit()
    }

    /**
     * Nothing in this class makes these views visible again.
     */
    private fun hideOwnViews() {
        binding.includeTitle.root.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.nestedScrollview.visibility = View.GONE
    }

    /**
     * Stores the list as a JSON array in CacheUtil and sets it on historyData; setting value needs
     * the main thread, which every caller here runs on.
     */
    private fun saveHistory(history: ArrayList<String>) {
        CacheUtil.setSearchHistoryData(Gson().toJson(history))
        requestSearchViewModel.historyData.value = history
    }
}
