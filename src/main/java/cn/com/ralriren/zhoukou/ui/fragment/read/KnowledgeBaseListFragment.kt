/*
 * Shows a two-pane screen: a left list of columns loaded by `cid`, and a right paged content list
 * for the chosen column. On the first lazy load the columns are requested. Their observer fills
 * the left adapter, takes the first column's unique_code and requests its content. Column taps,
 * swipe refresh and load-more all reuse `uniqueCode`, so they depend on the column result arriving
 * first. Follow taps on content items come back through `callBack`, which stores the item index
 * and requests the follow. The outcome is posted on the "关注" bus, and the bus observer updates
 * that item's `isShowAuthor`.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusIndex
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.FragmentKnowledgeBaseBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeBaseColumnAdapter
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeBaseContentAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestKnowledgeBaseListViewModel

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class KnowledgeBaseListFragment:
    BaseVBFragment<RequestKnowledgeBaseListViewModel,FragmentKnowledgeBaseBinding>(),
    OnFocusIndex {

    private var footView: DefineLoadMoreView? = null
    private val knowledgeBaseColumnAdapter: KnowledgeBaseColumnAdapter by lazy { KnowledgeBaseColumnAdapter() }
    private val lifeDownItemAdapter: KnowledgeBaseContentAdapter by lazy { KnowledgeBaseContentAdapter() }
    /**
     * Assigned in `initView`. `lazyLoadData` calls `showLoading` on it, so `initView` must run
     * before `lazyLoadData`.
     */
    internal lateinit var loadSir: LoadService<Any>
    /**
     * Read by `lazyLoadData` and by the retry action. It is set only when arguments exist, which
     * `newInstance` provides.
     */
    private lateinit var cid: String
    /**
     * Used by swipe refresh and load-more. It is only set from a column, so until a column is
     * known those requests are skipped.
     */
    internal lateinit var uniqueCode: String

    /**
     * -1 means no column has been tapped yet. The automatic pick of the first column in
     * `createObserver` leaves it unchanged, so a first tap on row 0 still reloads that column.
     */
    private var selectIndex = -1
    private val focusViewModel: FocusViewModel by viewModels()

    //请求viewModel
    internal val requestKnowledgeBaseListViewModel: RequestKnowledgeBaseListViewModel by viewModels()
    
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If the "cid" key is absent, `toString` on the null result stores the text "null"
            // instead of failing.
            cid = requireArguments().getString("cid").toString()
        }

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        binding.tradBack.setOnClickListener {
            nav().navigateUp()
        }

        // Registers this fragment as the adapter's `OnFocusIndex`, so follow taps reach
        // `callBack`.
        lifeDownItemAdapter.onFocusViewClickListener(this)

        //左侧栏目列表
        binding.leftListView.init(LinearLayoutManager(context,RecyclerView.VERTICAL,false),
            knowledgeBaseColumnAdapter)
        //内容列表
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context,RecyclerView.VERTICAL,false),
            lifeDownItemAdapter).let {
                // Load-more passes false here, while refresh and column switches pass true. The
                // request is skipped until a column has supplied `uniqueCode`.
                footView = it.initFooter {
                    //触发加载更多时请求网络
                    if (::uniqueCode.isInitialized) {
                        requestKnowledgeBaseListViewModel.getKnowledgeContentData(uniqueCode,false)
                    }
                }
        }
        // Retry reloads only the columns. Their observer then requests content again for the first
        // column.
        loadSir = binding.linear.loadServiceInit{
            //点击重试时触发的操作
            loadSir.showLoading()
            requestKnowledgeBaseListViewModel.getKnowledgeClassifyData(cid)
        }

        binding.includeIrc.swipeRefresh.init {
            //触发刷新操作触发的操作
            if (::uniqueCode.isInitialized) {
                requestKnowledgeBaseListViewModel.getKnowledgeContentData(uniqueCode,true)
            } else {
                // With no column known there is nothing to load, so the refresh ends at once
                // instead of spinning.
                binding.includeIrc.swipeRefresh.finishRefresh()
            }
        }

        //左侧栏目点击切换内容
        knowledgeBaseColumnAdapter.addChildClickViewIds(R.id.tv_name)
        knowledgeBaseColumnAdapter.setOnItemChildClickListener{ adapter, _, position ->
            val domain = adapter.data[position] as LifeServiceResponse
            // Tapping the row that is already selected does nothing. A new row updates the code,
            // the highlight and the first page of content.
            if (selectIndex != position){
                uniqueCode = domain.unique_code
                selectIndex = position
                knowledgeBaseColumnAdapter.setNotify(position)
                requestKnowledgeBaseListViewModel.getKnowledgeContentData(uniqueCode,true)
            }
        }

        //监听搜索
        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Example: "  " is not empty but trims to nothing, so it falls through to the
                // toast. "abc" clears the field and returns without the toast.
                if ("" != binding.edSearch.text.toString()) {
                    if (binding.edSearch.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        binding.edSearch.text.clear()
                        return@setOnEditorActionListener false
                    }
                }
                Toast.makeText(context, "请输入iCity号名称", Toast.LENGTH_SHORT).show()
            }
            false
        }


        //刷新关注按钮状态
        LiveDataBus.getInstance().with("关注", Mediation::class.java).observe(viewLifecycleOwner) {
            // Drops results for rows that no longer exist. For example, after a refresh shrinks
            // the list from 20 to 10 items, a result for position 15 is ignored.
            if (it.position >= lifeDownItemAdapter.data.size){
                return@observe
            }
            val data = lifeDownItemAdapter.data[it.position]
            data.isShowAuthor = it.isShowAuthor
            lifeDownItemAdapter.notifyItemChanged(it.position)
        }

        // The field cannot take focus. A tap opens the search screen with type 1 and the iCity
        // flag instead of accepting typed text.
        binding.edSearch.apply {
            isFocusable = false
            binding.alSearch.isFocusableInTouchMode = false
            setOnClickListener {
                val bundle = Bundle().apply {
                    putInt("type", 1)
                    putBoolean("iCity", true)
                }
                nav().navigateAction(R.id.action_to_searchFragment, bundle)
            }
        }

    }

    override fun lazyLoadData() {
        //页面加载时请求网络
        loadSir.showLoading()
        requestKnowledgeBaseListViewModel.getKnowledgeClassifyData(cid)

    }
    
    override fun createObserver() {

        //栏目
        requestKnowledgeBaseListViewModel.lifeServiceData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // On an empty list no content is requested and `uniqueCode` stays unset, so
                // refresh and load-more keep skipping.
                knowledgeBaseColumnAdapter.setList(it)
                if (it.isNotEmpty()){
                    uniqueCode = it[0].unique_code
                    requestKnowledgeBaseListViewModel.getKnowledgeContentData(uniqueCode,true)
                }
                // Success is shown right after the content request is sent, not when the content
                // arrives.
                loadSir.showSuccess()
            }, {
                loadSir.showError(it.errorMsg)
                showMessage(it.errorMsg)
            })
        }

        //内容
        requestKnowledgeBaseListViewModel.myServiceData.observe(viewLifecycleOwner,{ resultState ->
            loadListData(resultState , lifeDownItemAdapter, loadSir,binding.includeIrc.recyclerView,binding.includeIrc.swipeRefresh)
        })

        //关注 监听页面数据
        focusViewModel.focusData.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                ToastUtils.showShort(it)
                LiveDataBus.getInstance().with("关注", Mediation::class.java).postValue(Mediation().apply {
                    // `index` is read when the result arrives, so if two follows overlap, both
                    // results use the most recent tap's position.
                    position = index
                    isShowAuthor = "1"
                })
            }, {
                ToastUtils.showShort(it.message)
                LiveDataBus.getInstance().with("关注", Mediation::class.java).postValue(Mediation().apply {
                    position = index
                    isShowAuthor = "2"
                })
            })
        })

        appViewModel.apply {
            userinfo.observeInFragment(this@KnowledgeBaseListFragment, { user ->

            })
            appColor.observeInFragment(this@KnowledgeBaseListFragment, { color ->

            })
        }

    }


    /**
     * Position of the last item whose follow was requested. The follow observer reads it to
     * address the bus update.
     */
    private var index = 0

    //关注
    override fun callBack(author_unique_code: String, index: Int) {
        this.index = index
        focusViewModel.getFocusData(author_unique_code)
    }

    companion object{
        /**
         * Packs `cid` into the arguments that `initView` reads back.
         */
        fun newInstance(cid:String): KnowledgeBaseListFragment {
            val bundle = Bundle()
            bundle.putString("cid", cid)
            val fragment = KnowledgeBaseListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
