/*
 * Shows a newspaper screen with a category column on the left and a paged, refreshable newspaper
 * list on the right, both fed by NewspaperListViewModel. Choosing a category stores its id in
 * uniqueCode and sets isRecommend, then reloads. Load-more, pull-to-refresh and the retry view all
 * call getNewspaperData with those same fields. Follow clicks on a row come back through callBack,
 * which records the row index and asks FocusViewModel. The result is posted on the "报纸关注"
 * LiveDataBus key, and the observer of that key updates that row's isShowAuthor and redraws it.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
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
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.data.model.bean.NewspaperListResponse
import cn.com.ralriren.zhoukou.databinding.FragmentNewspaperBinding
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.NewsPagerListAdapter
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeBaseColumnAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.NewspaperListViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class NewspaperListFragment : BaseVBFragment<NewspaperListViewModel, FragmentNewspaperBinding>(),
    OnFocusIndex {

    private var footView: DefineLoadMoreView? = null
    private lateinit var loadSir: LoadService<Any>

    internal val knowledgeBaseColumnAdapter: KnowledgeBaseColumnAdapter by lazy {
        KnowledgeBaseColumnAdapter()
    }

    private val newsPagerListAdapter: NewsPagerListAdapter by lazy {
        NewsPagerListAdapter()
    }

    internal val newspaperListViewModel: NewspaperListViewModel by viewModels()

    private val focusViewModel: FocusViewModel by viewModels()


    internal var uniqueCode = ""
    /**
     * Starts at -1, so the first click on any category, including position 0, counts as a change
     * and loads data.
     */
    private var selectIndex = -1
    internal var isRecommend = true
    /**
     * Row of the latest follow click, read when the focusData result arrives; a second click
     * before the first result returns overwrites it, so both results target the newer row.
     */
    internal var index = 0

    override fun initView(savedInstanceState: Bundle?) {

        //初始沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        binding.includeTitle.tvTitleModel.text = "报纸"

        binding.leftListView.init(
            LinearLayoutManager(context), knowledgeBaseColumnAdapter
        )

        footView =
            binding.includeIrc.recyclerView.init(
                LinearLayoutManager(context), newsPagerListAdapter
            ).initFooter {
                // Footer load-more passes false as the third argument, while pull-to-refresh,
                // category changes and lazyLoadData pass true.
                newspaperListViewModel.getNewspaperData(isRecommend, uniqueCode, false)
            }


        // Retry from the load-state view reloads both the category list and the newspaper list.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            showLoading(loadSir)

            newspaperListViewModel.getNewspaperCateList()
            newspaperListViewModel.getNewspaperData(isRecommend, uniqueCode, false)
        }

        binding.includeIrc.swipeRefresh.init {
            newspaperListViewModel.getNewspaperData(isRecommend, uniqueCode, true)
        }

        newsPagerListAdapter.onFocusViewClickListener(this)

        LiveDataBus.getInstance().with("报纸关注", Mediation::class.java)
            .observe(viewLifecycleOwner, { mediation ->
                if (mediation.position >= newsPagerListAdapter.data.size) return@observe
                (newsPagerListAdapter.data[mediation.position] as NewspaperListResponse).isShowAuthor =
                    mediation.isShowAuthor
                newsPagerListAdapter.notifyItemChanged(mediation.position)

            })



        initClick()

    }

    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }

        knowledgeBaseColumnAdapter.addChildClickViewIds(R.id.tv_name)

        knowledgeBaseColumnAdapter.setOnItemChildClickListener { adapter, _, position ->
            val lifeServiceResponse = adapter.data[position] as LifeServiceResponse
            // Position 0 counts as the recommended column; every other position sends its item id
            // as uniqueCode.
            isRecommend = position == 0
            // Clicking the already selected category is ignored, so no duplicate request or
            // loading view is shown.
            if (selectIndex != position) {
                uniqueCode = lifeServiceResponse.id
                selectIndex = position
                showLoading(loadSir)
                knowledgeBaseColumnAdapter.setNotify(position)
                newspaperListViewModel.getNewspaperData(isRecommend, uniqueCode, true)
            }
        }


    }

    /**
     * Initial load shows the loading state, then requests categories and the first page of
     * newspapers.
     */
    override fun lazyLoadData() {
        showLoading(loadSir)
        newspaperListViewModel.getNewspaperCateList()
        newspaperListViewModel.getNewspaperData(isRecommend, uniqueCode, true)
    }

    override fun createObserver() {
        newspaperListViewModel.meMediaCateData.observe(viewLifecycleOwner, { it ->
            parseState(it, {
                knowledgeBaseColumnAdapter.setList(it)
                // Each time categories arrive, the first page is requested again. On first load
                // this follows the request already made in lazyLoadData, so two data requests go
                // out.
                newspaperListViewModel.getNewspaperData(isRecommend, uniqueCode, true)
            }, { errMsg ->
                ToastUtils.showShort(errMsg.message)
            })
        })

        newspaperListViewModel.meData.observe(viewLifecycleOwner, {
            it.loadListData(
                newsPagerListAdapter,
                loadSir,
                binding.includeIrc.recyclerView,
                binding.includeIrc.swipeRefresh
            )
        })

        focusViewModel.focusData.observe(viewLifecycleOwner, {
            parseState(it, { msg ->
                ToastUtils.showShort(msg)

                // Success posts "1" and failure posts "2" for the same stored index. The bus
                // observer in initView copies that value into the row's isShowAuthor.
                LiveDataBus.getInstance().with("报纸关注",Mediation::class.java).postValue(Mediation().apply {
                    isShowAuthor = "1"
                    position = index
                })

            }, { errMsg ->

                ToastUtils.showShort(errMsg.message)

                LiveDataBus.getInstance().with("报纸关注",Mediation::class.java).postValue(Mediation().apply {
                    isShowAuthor = "2"
                    position = index
                })
            })
        })
    }

    override fun callBack(author_unique_code: String, index: Int) {
        // The index is stored before the request so the focusData observer can report which row
        // the result belongs to.
        this.index = index
        focusViewModel.getFocusData(author_unique_code, "14")
    }
}
