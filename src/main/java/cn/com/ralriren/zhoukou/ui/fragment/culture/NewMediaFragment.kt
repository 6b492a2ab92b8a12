/*
 * Shows a left column list and a paged list of media items on the right, loaded through
 * NewMediaListViewModel for the category code picked in the column list. Pull-to-refresh, the
 * load-more footer, the LoadSir retry and a column switch all call getNewMediaData with the
 * current uniqueCode. Follow taps reach callBack from the content adapter and go through
 * FocusViewModel. The result is posted as a Mediation on the LiveDataBus "关注" channel, which this
 * fragment also observes to redraw the affected row. initView must run before lazyLoadData and
 * column taps, since it assigns loadSir.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.os.Bundle
import androidx.fragment.app.viewModels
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
import cn.com.ralriren.zhoukou.databinding.FragmentKnowledgeBaseBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeBaseColumnAdapter
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeBaseContentAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.NewMediaListViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class NewMediaFragment :
    BaseVBFragment<NewMediaListViewModel, FragmentKnowledgeBaseBinding>(),
    OnFocusIndex {

    private val knowledgeBaseColumnAdapter by lazy { KnowledgeBaseColumnAdapter() }
    private val lifeDownItemAdapter by lazy { KnowledgeBaseContentAdapter() }
    private val newMediaListViewModel by viewModels<NewMediaListViewModel>()
    private val focusViewModel: FocusViewModel by viewModels()
    /**
     * Category code sent with every media request; it stays empty until a column is tapped.
     */
    var uniqueCode = ""
    /**
     * Row of the latest follow request; the focus observer posts whatever value this holds when
     * the result arrives.
     */
    var index = 0
    private  lateinit var loadSir: LoadService<Any>
    /**
     * Starts at -1 so the first tap on any column, position 0 included, triggers a load; tapping
     * the selected column again does nothing.
     */
    private var selectIndex = -1

    //页脚
    private var footView: DefineLoadMoreView? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        arguments
        binding.leftListView.init(
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
            knowledgeBaseColumnAdapter,
            false
        )
        lifeDownItemAdapter.onFocusViewClickListener(this)
        footView =
            binding.includeIrc.recyclerView.init(
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
                lifeDownItemAdapter,
                false
            ).initFooter {
                // The footer and the LoadSir retry pass false as the second argument, while swipe
                // refresh and column switches pass true.
                newMediaListViewModel.getNewMediaData(uniqueCode, false)
            }
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            showLoading(loadSir)
            newMediaListViewModel.getNewMediaData(uniqueCode, false)
        }
        binding.includeIrc.swipeRefresh.init {
            newMediaListViewModel.getNewMediaData(uniqueCode, true)
        }

        // Applies follow results posted by the focus observer below: unless isTop is set, the row
        // at position must hold a MediaResponse. Its isShowAuthor is replaced, e.g. a success for
        // index 3 sets row 3 to "1" and redraws only that row.
        LiveDataBus.getInstance().with("关注", Mediation::class.java)
            .observe(viewLifecycleOwner, {
                //刷新当前的item
                if (!it.isTop) {
                    (lifeDownItemAdapter.data[it.position] as MediaResponse).isShowAuthor = it.isShowAuthor
                    lifeDownItemAdapter.notifyItemChanged(it.position)
                }
            })

        // A non-focusable search box never raises the keyboard, so a tap only runs the click
        // listener that opens the search screen.
        binding.edSearch.isFocusable = false
        binding.alSearch.isFocusableInTouchMode = false
        binding.edSearch.setOnClickListener {
            nav().navigateAction(R.id.action_to_searchFragment, Bundle().apply {
                putInt("type", 1)
                putBoolean("iCity", true)
            })
        }

        initClick()
    }

    private fun initClick() {
        binding.tradBack.setOnClickListener {
            nav().navigateUp()
        }

        knowledgeBaseColumnAdapter.addChildClickViewIds(R.id.tv_name)
        // Fires only for tv_name, registered just above; the cast requires the column data to be
        // LifeServiceResponse items.
        knowledgeBaseColumnAdapter.setOnItemChildClickListener { ab, view, p ->
            val itemData = ab.data[p] as LifeServiceResponse
            if (selectIndex != p) {
                uniqueCode = itemData.unique_code
                selectIndex = p
                showLoading(loadSir)
                knowledgeBaseColumnAdapter.setNotify(p)
                newMediaListViewModel.getNewMediaData(uniqueCode, true)

            }
        }
    }

    /**
     * Requests columns and a first page together; the column observer then requests the page
     * again.
     */
    override fun lazyLoadData() {
        showLoading(loadSir)
        newMediaListViewModel.getMediaCateList()
        newMediaListViewModel.getNewMediaData(uniqueCode, true)
    }

    override fun createObserver() {
        newMediaListViewModel.meMediaCateData.observe(viewLifecycleOwner, {
            parseState(it, { data ->
                knowledgeBaseColumnAdapter.setList(data)
                // Reloads media once the columns are shown, using uniqueCode as it stands, which
                // is still empty unless a column was already tapped.
                newMediaListViewModel.getNewMediaData(uniqueCode, true)
            }, {

            })
        })
        newMediaListViewModel.meData.observe(viewLifecycleOwner, {
            loadListData(
                it, lifeDownItemAdapter,
                loadSir,
                binding.includeIrc.recyclerView,
                binding.includeIrc.swipeRefresh
            )
        })
        focusViewModel.focusData.observe(viewLifecycleOwner, {
            parseState(it, { data ->
                ToastUtils.showShort(data)
                // Success marks the row with "1" and failure with "2", so the "关注" observer
                // redraws it either way.
                val mediation = Mediation()
                mediation.position = index
                mediation.isShowAuthor = "1"
                LiveDataBus.getInstance().with("关注", Mediation::class.java)
                    .postValue(mediation)
            }, { error ->
                ToastUtils.showShort(error.message)
                val mediation = Mediation()
                mediation.position = index
                mediation.isShowAuthor = "2"
                LiveDataBus.getInstance().with("关注", Mediation::class.java)
                    .postValue(mediation)
            })
        })


    }

    /**
     * Called by the content adapter through OnFocusIndex; the position is kept because the focus
     * observer needs it to address the row.
     */
    override fun callBack(author_unique_code: String, index: Int) {
        this.index = index
        focusViewModel.getFocusData(author_unique_code)
    }


}
