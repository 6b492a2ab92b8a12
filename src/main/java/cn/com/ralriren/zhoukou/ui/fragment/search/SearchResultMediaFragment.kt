/*
 * Shows paged media search results and lets the user act on an item's author from the list. Pages
 * are requested through RequestSearchViewModel with the current key and type. A true flag reloads
 * from the first page; false appends the next page. Results come back through
 * searchMediaResultData into loadListData, which fills the adapter and updates the load-state and
 * refresh views. Author clicks reach callBack, which saves the row index before asking
 * FocusViewModel. The focusData observer later reads that saved index to update the row, so the
 * index must be saved before the response arrives.
 */
package cn.com.ralriren.zhoukou.ui.fragment.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusIndex
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.FragmentSearchListBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeBaseContentAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSearchViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.SearchViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService

class SearchResultMediaFragment :
    BaseVBFragment<SearchViewModel, FragmentSearchListBinding>(),OnFocusIndex {
    private var searchKey: String = ""
    /**
     * Position of the row whose focus request is pending. It is written by callBack and read by
     * the focusData observer. If a second click arrives first, the later index is the one used.
     */
    var index: Int = 0
    private val lifeDownItemAdapter: KnowledgeBaseContentAdapter by lazy { KnowledgeBaseContentAdapter() }
    private lateinit var loadSir: LoadService<Any>
    /**
     * Bundle.getInt returns 0 when "type" is absent, so this default of 1 only holds until
     * initView reads the arguments.
     */
    private var type = 1
    private val requestSearchViewModel: RequestSearchViewModel by viewModels()
    private val focusViewModel: FocusViewModel by viewModels()

    companion object {
        fun newInstance(type: Int,searchKey: String): SearchResultMediaFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putString("searchKey", searchKey)
            val fragment = SearchResultMediaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            it.getString("searchKey")?.let { searchkey ->
                searchKey = searchkey
            }
            type=it.getInt("type")
        }

        // The lambda shows the loading state and reloads the first page with whatever key and type
        // are current at that moment.
        loadSir = binding.includeList.swipeRefresh.loadServiceInit {
            showLoading(loadSir)
            requestSearchViewModel.getSearchMediaResultData(searchKey,type,true)
        }

        binding.includeList.recyclerView.init(
            LinearLayoutManager(context), lifeDownItemAdapter
        ).apply {
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            // Reaching the footer asks for the next page with false, so results are appended
            // rather than replacing the list.
            initFooter {
                requestSearchViewModel.getSearchMediaResultData(searchKey,type,false)
            }
            initFloatBtn(binding.includeList.floatbtn)
        }
        lifeDownItemAdapter.onFocusViewClickListener(this)
        binding.includeList.swipeRefresh.init {
            requestSearchViewModel.getSearchMediaResultData(searchKey,type,true)
        }
        // A message on this bus channel replaces searchKey with the item's id and type with its
        // position. Later refresh and footer loads then use these values. Messages with a null id
        // are ignored.
        LiveDataBus.getInstance().with("搜索", Mediation::class.java)
            .observe(viewLifecycleOwner, {
                it.id?.let { id ->
                    searchKey = id
                    type=it.position
                    showLoading(loadSir)
                    requestSearchViewModel.getSearchMediaResultData(id,it.position,true)
                }
            })
    }

    /**
     * This uses loadSir, which is a lateinit set in initView, so initView must run before this
     * method is called.
     */
    override fun lazyLoadData() {
        showLoading(loadSir)
        requestSearchViewModel.getSearchMediaResultData(searchKey,type,true)
    }

    override fun createObserver() {
        requestSearchViewModel.searchMediaResultData.observe(viewLifecycleOwner, Observer { state ->
            loadListData(state, lifeDownItemAdapter, loadSir, binding.includeList.recyclerView, binding.includeList.swipeRefresh)
        })

        // On success the saved row gets isShowAuthor "1"; on failure it gets "2". Only that row is
        // redrawn. The Mediation object just carries the position and flag.
        focusViewModel.focusData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                ToastUtils.showShort(it)
                val data = Mediation()
                data.position = index
                data.showAuthor = "1"
                lifeDownItemAdapter.data[data.position].isShowAuthor = data.showAuthor
                lifeDownItemAdapter.notifyItemChanged(data.position)
            }, {
                ToastUtils.showShort(it.message)
                val data = Mediation()
                data.position = index
                data.showAuthor = "2"
                lifeDownItemAdapter.data[data.position].isShowAuthor = data.showAuthor
                lifeDownItemAdapter.notifyItemChanged(data.position)
            })
        })
    }

    /**
     * Called by the adapter through the OnFocusIndex listener registered in initView.
     */
    override fun callBack(author_unique_code: String, index: Int) {
        this.index = index
        focusViewModel.getFocusData(author_unique_code)
    }
}
