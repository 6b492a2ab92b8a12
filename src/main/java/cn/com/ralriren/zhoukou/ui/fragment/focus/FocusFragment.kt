package cn.com.ralriren.zhoukou.ui.fragment.focus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.getJsonString
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.data.model.bean.TopResponse
import cn.com.ralriren.zhoukou.databinding.FragmentFocusBinding
import cn.com.ralriren.zhoukou.ui.adapter.FocusListAdapter
import cn.com.ralriren.zhoukou.ui.adapter.FocusTopListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestFocusColumnViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.ProjectViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class FocusFragment : BaseVBFragment<ProjectViewModel, FragmentFocusBinding>(), FocusTopListAdapter.OnFocusViewClickListener,
    FocusListAdapter.OnFocusViewClickListener {

    private lateinit var headView: View
    private lateinit var swipeRecyclerView: SwipeRecyclerView

    private lateinit var footView: DefineLoadMoreView

    private lateinit var loadSir: LoadService<Any>

    private val focusTopListAdapter by lazy {
        FocusTopListAdapter(arrayListOf())
    }

    private val focusListAdapter by lazy {
        FocusListAdapter(arrayListOf())
    }

    private val requestFocusColumnViewModel: RequestFocusColumnViewModel by viewModels()

    private val focusViewModel: FocusViewModel by viewModels()

    companion object {
        fun newInstance(): FocusFragment {
            return FocusFragment()
        }
    }


    override fun lazyLoadData() {
        // Deferred until the fragment is first shown. Starting the refresh here is meant to run
        // the getData(true) callback set on the same refresh layout in initView.
        binding.includeIrc.swipeRefresh.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Inflated against the root for layout params but not attached, because it is added to the
        // main list as a header below.
        headView = LayoutInflater.from(context).inflate(R.layout.home_focus_top, binding.root as ViewGroup, false)
        swipeRecyclerView = headView.findViewById<SwipeRecyclerView>(R.id.irc_view)
        // The retry callback reads loadSir only when invoked, after this assignment has completed.
        loadSir = loadServiceInit(binding.includeIrc.swipeRefresh) {
            //点击重试时触发的操作
            showLoading(loadSir)
            requestFocusColumnViewModel.getData(true)
        }
        headView.findViewById<TextView>(R.id.FocusMore).setOnClickListener {
            nav().navigateAction(R.id.action_to_newMediaFragment)
        }
        // Both lists are seeded from a local JSON file so they have content before the first
        // request returns.
        val json: String = getJsonString("rcommend-fcous-list.json")
        val topJson = Gson().fromJson(json, TopResponse::class.java)
        binding.includeIrc.recyclerView.addHeaderView(headView)
        //初始化列表

        focusTopListAdapter.setList(topJson.medialist)
        focusListAdapter.setList(topJson.articleList)

        focusTopListAdapter.onFocusViewClickListener(this)
        focusListAdapter.onFocusViewClickListener(this)
        val layoutManager = LinearLayoutManager(context)
        binding.includeIrc.recyclerView.init(layoutManager, focusListAdapter).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(0f)))
            // Loading more asks for the next page with false, while refresh and retry pass true.
            footView = it.initFooter {
                requestFocusColumnViewModel.getData(false)
            }
            initFloatBtn(it, binding.floatbtn)
        }
        // footView must already be assigned here, or reading the lateinit property throws.
        swipeRecyclerView.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), focusTopListAdapter).let {
            it.removeFooterView(footView)
        }

        binding.includeIrc.swipeRefresh.init {
            requestFocusColumnViewModel.getData(true)
        }
        LiveDataBus.getInstance().with("关注", Mediation::class.java)
            .observe(viewLifecycleOwner, Observer { it ->
                if (!it.isTop && it.position >= focusListAdapter.data.size) {
                    return@Observer
                }
                if (it.isTop && it.position >= focusTopListAdapter.data.size) {
                    return@Observer
                }
                // A top entry updates just its own item.
                if (it.isTop){
                    focusTopListAdapter.data.get(it.position).isShowAuthor = it.isShowAuthor;
                    focusTopListAdapter.notifyItemChanged(it.position)
                }else{
                    focusListAdapter.data.get(it.position).isShowAuthor = it.isShowAuthor;
                    // A list entry spreads its isShowAuthor to every item by the same author. If
                    // items 0 and 3 share an author code, an event for 3 refreshes both 0 and 3.
                    for (i in 0 until  focusListAdapter.data.size){
                        if(focusListAdapter.data.get(it.position).author_unique_code == focusListAdapter.data.get(i).author_unique_code){
                            focusListAdapter.data.get(i).isShowAuthor = it.isShowAuthor;
                            focusListAdapter.notifyItemChanged(i)
                        }
                    }

                }
            })
    }


    override fun createObserver() {
        // viewLifecycleOwner throws when there is no view, so observers are registered only once
        // it exists.
        if (view == null){
            return
        }
        requestFocusColumnViewModel.attentionData.observe(viewLifecycleOwner, Observer { resultState ->
            if(binding.includeIrc.recyclerView.headerCount == 0){
                binding.includeIrc.recyclerView.scrollToPosition(0)
            }
            loadListData(resultState, focusListAdapter, loadSir, binding.includeIrc.recyclerView, binding.includeIrc.swipeRefresh)
        })
        requestFocusColumnViewModel.mediaData.observe(viewLifecycleOwner) { resultState ->
            loadListData(resultState, focusTopListAdapter, loadSir, swipeRecyclerView, binding.includeIrc.swipeRefresh)
        }
        focusViewModel.focusData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                ToastUtils.showShort(it)
            }, {
                ToastUtils.showShort(it.message)
            })
        })
    }

    /**
     * Shared by both adapters' listener interfaces, so a follow from either list lands here.
     */
    override fun onClick(author_unique_code: String) {
        focusViewModel.getFocusData(author_unique_code)
    }
}
