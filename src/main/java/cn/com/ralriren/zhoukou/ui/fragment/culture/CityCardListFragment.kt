/*
 * Shows a two-pane screen: a left column of categories and a right, paged list of items for the
 * selected category, where items can be followed. initView reads the arguments and asks for the
 * categories. The category observer fills the left column, takes the code at selectIndex and loads
 * the first page. Clicking another category, pulling to refresh, retrying or scrolling to the
 * footer requests pages for the current uniqueCode. A follow tap stores the row in index; the
 * follow result is posted on the LiveDataBus, and the bus observer updates that row.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusIndex
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.FragmentCityCardBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeBaseColumnAdapter
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeBaseContentAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.CityCardListViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class CityCardListFragment : BaseVBFragment<CityCardListViewModel, FragmentCityCardBinding>(),
    OnFocusIndex {
    internal val knowledgeBaseColumnAdapter: KnowledgeBaseColumnAdapter by lazy { KnowledgeBaseColumnAdapter() }
    private val lifeDownItemAdapter: KnowledgeBaseContentAdapter by lazy { KnowledgeBaseContentAdapter() }
    internal lateinit var loadSir: LoadService<Any>
    internal val cityCardListViewModel: CityCardListViewModel by viewModels()
    private val focusViewModel: FocusViewModel by viewModels()
    internal var uniqueCode = ""
    private lateinit var footView: DefineLoadMoreView
    internal var selectIndex = 0
    private var name = ""
    private var index = 0

    internal var type = 1

    internal var city_type = 1
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.edSearch.isFocusable = false
        binding.alSearch.isFocusableInTouchMode = false
        // When the key is absent, toString() on the null result gives the text "null", not an
        // empty string.
        uniqueCode = arguments?.getString("unique_code").toString()
        name = arguments?.getString("name").toString()
        // The defaults 1, 2 and 0 apply only when a key is missing. The !! throws if the fragment
        // has no arguments bundle at all.
        type = arguments?.getInt("type", 1)!!
        city_type = arguments?.getInt("city_type", 2)!!
        selectIndex = arguments?.getInt("index", 0)!!

        cityCardListViewModel.getCityCardCateList(uniqueCode, type)
        // Highlights the starting category before the category list arrives, so the highlight
        // matches the later it[selectIndex] lookup.
        knowledgeBaseColumnAdapter.setNotify(selectIndex)
        lifeDownItemAdapter.onFocusViewClickListener(this)
        binding.includeTitle.tvTitleModel.text = name
        binding.leftListView.apply {
            this.setHasFixedSize(true)
            this.init(LinearLayoutManager(this@CityCardListFragment.context), knowledgeBaseColumnAdapter)
        }
        //点击加载更多
        footView =
            binding.includeIrc.recyclerView.init(LinearLayoutManager(context), lifeDownItemAdapter).initFooter {
                cityCardListViewModel.getCityEncyclopediasList(
                    uniqueCode,
                    false,
                    type,
                    city_type
                )
            }
        // Retry from the load-service error page shows the loading state again and reloads the
        // first page of the current category.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            loadSir.showLoading()
            cityCardListViewModel.getCityEncyclopediasList(uniqueCode, true, type, city_type)
        }
        binding.includeIrc.swipeRefresh.init {
            cityCardListViewModel.getCityEncyclopediasList(uniqueCode, true, type, city_type)
        }

        // Receives the Mediation values posted under the same key in createObserver.
        // mediation.position is the row index saved in callBack, and that row must be a
        // MediaResponse for the cast to succeed.
        LiveDataBus.getInstance().with("报纸关注", Mediation::class.java)
            .observe(viewLifecycleOwner, Observer<Mediation> { mediation ->
                (lifeDownItemAdapter.data[mediation.position] as MediaResponse).isShowAuthor =
                    mediation.isShowAuthor
                lifeDownItemAdapter.notifyItemChanged(mediation.position)
            })
        initClick()

    }

    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        binding.edSearch.setOnClickListener {
            nav().navigateAction(R.id.action_to_searchFragment, Bundle().apply {
                this.putInt("type", 1)
                this.putBoolean("iCity", true)
            })
        }
        knowledgeBaseColumnAdapter.addChildClickViewIds(R.id.tv_name)
        knowledgeBaseColumnAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as LifeServiceResponse
            // A tap on the category that is already selected does nothing, so no duplicate reload
            // is made.
            if (selectIndex != position) {
                uniqueCode = item.unique_code
                selectIndex = position
                loadSir.showLoading()
                // Scrolls the old list to the top before it is replaced, so the new first page is
                // not shown part-way down.
                binding.includeIrc.recyclerView.smoothScrollToPosition(0)
                knowledgeBaseColumnAdapter.setNotify(position)
                cityCardListViewModel.getCityEncyclopediasList(uniqueCode, true, type, city_type)
            }
        }
    }

    override fun createObserver() {

        cityCardListViewModel.apply {
            meCityCardCateData.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState, {
                    // An empty category list leaves both panes unloaded, because no item request
                    // is made.
                    if (it.size == 0) return@parseState
                    knowledgeBaseColumnAdapter.setList(it)
                    // selectIndex comes from the "index" argument and must be below the list size.
                    // For example, index 4 with 3 categories throws IndexOutOfBoundsException.
                    uniqueCode = it[selectIndex].unique_code
                    loadSir.showLoading()
                    getCityEncyclopediasList(uniqueCode, true, type, city_type)
                }, {})
            })

            meData.observe(viewLifecycleOwner, Observer { resultState ->
                loadListData(
                    resultState,
                    lifeDownItemAdapter,
                    loadSir,
                    binding.includeIrc.recyclerView,
                    binding.includeIrc.swipeRefresh
                )
            })
        }
        // Success posts isShowAuthor "1" and failure posts "2". Both use the index saved by the
        // latest callBack. If two follow taps are made before the first result arrives, both
        // results mark the second row. For example, a tap on row 3 and then row 5 marks row 5
        // twice.
        focusViewModel.focusData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                ToastUtils.showShort(it)
                val mediation = Mediation()
                mediation.isShowAuthor = "1"
                mediation.position = index
                LiveDataBus.getInstance()
                    .with("报纸关注", Mediation::class.java)
                    .postValue(mediation)
            }, {
                ToastUtils.showShort(it.message)
                val mediation = Mediation()
                mediation.isShowAuthor = "2"
                mediation.position = index
                LiveDataBus.getInstance()
                    .with("报纸关注", Mediation::class.java)
                    .postValue(mediation)
            })
        })
    }

    /**
     * Called by the item adapter when the follow view on a row is clicked. The row index is kept
     * so that the later result can be matched to that row.
     */
    override fun callBack(author_unique_code: String, index: Int) {
        this.index = index
        focusViewModel.getFocusData(author_unique_code)
    }
}
