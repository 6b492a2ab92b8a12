/*
 * Shows a recommended feed in a RecyclerView. The list is first filled from a bundled JSON file,
 * then replaced or extended with pages from the view model on refresh and on footer load-more.
 * Other screens post Mediation events on named LiveDataBus channels. For each event the fragment
 * saves the row position and asks the view model for that module's content; the matching data
 * observer then writes the result into that row and rebinds it. Adapter delete and pin callbacks
 * save the row index and an action type, which the shared deleteOrTodData observer reads when the
 * request returns.
 */
package cn.com.ralriren.zhoukou.ui.fragment.recom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.getJsonString
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.data.model.bean.ModuleResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecordsResponse
import cn.com.ralriren.zhoukou.databinding.FragmentRecommendedBinding
import cn.com.ralriren.zhoukou.ui.adapter.reommendprovider.RecommendNewAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestRecommendViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import kotlin.properties.Delegates

/**
 * Implements RecommendNewAdapter.Callback so that the delete and pin buttons on rows call back
 * into delete and stick below.
 */
class RecommendedFragment :
    BaseVBFragment<RequestRecommendViewModel, FragmentRecommendedBinding>(),
    RecommendNewAdapter.Callback {
    /**
     * Position of the row last deleted or pinned. It is set by delete and stick and read when
     * deleteOrTodData delivers its result.
     */
    var index = 0
    /**
     * Assigned in initView. The retry lambda reads it lazily, so the reference inside the lambda
     * is valid once retry fires.
     */
    private lateinit var loadSir: LoadService<Any>
    private val recommendNewAdapter: RecommendNewAdapter by lazy {
        RecommendNewAdapter()
    }

    /**
     * These notNull positions are written by the LiveDataBus observers and read by the matching
     * data observers. Reading one before its channel has delivered an event throws
     * IllegalStateException, so each module result must follow its trigger event.
     */
    private var journalIndex by Delegates.notNull<Int>()//名人办刊索引
    private var serviceIndex by Delegates.notNull<Int>()//便民服务索引
    private var bookIndex by Delegates.notNull<Int>()//文化往来索引
    private var tvIndex by Delegates.notNull<Int>()//电视索引
    private var gbIndex by Delegates.notNull<Int>()//广播索引
    private var bzIndex by Delegates.notNull<Int>()//报纸索引

    override fun initView(savedInstanceState: Bundle?) {
        // Retry shows the loading state again and requests data with true, the same flag that
        // pull-to-refresh uses. Footer load-more passes false.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            viewModel.getRecommendData(true)
        }
        // Without this assignment, row delete and pin clicks would not reach this fragment.
        recommendNewAdapter.callback = this@RecommendedFragment
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), recommendNewAdapter).apply {
            addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(0f)
                )
            )
            // Passes false, unlike the refresh and retry paths, so the view model can tell paging
            // apart from reloading.
            initFooter { //上拉加载时触发的操作
                viewModel.getRecommendData(false)
            }

            initFloatBtn(binding.floatbtn)
        }
        // Parses the bundled list with Gson and shows its records at once, before any network
        // result arrives. setList replaces everything in the adapter.
        val data = Gson().fromJson(getJsonString("home_recommed_list.json"), RecommendResponse::class.java)
        recommendNewAdapter.setList(data.records)
        // lazyLoadData starts a refresh on this same layout, so the first network load also goes
        // through this listener.
        binding.includeIrc.swipeRefresh.setOnRefreshListener {
            viewModel.getRecommendData(true)
        }

        //刷新名人办刊
        LiveDataBus.getInstance().with("journalIndex", Mediation::class.java)
            .observe(viewLifecycleOwner) { data ->
                if(CacheUtil.getString("isSeHe") != "1"){
                    // When the cached isSeHe string is "1", the whole event is ignored and
                    // journalIndex keeps its old value. A null id skips the request but still
                    // saves the position.
                    data.id?.let {id ->
                        viewModel.getJournalData(id)
                    }
                    journalIndex = data.position
                }
            }


        //刷新便民服务
        LiveDataBus.getInstance().with("ServiceIndex", Mediation::class.java)
            .observe(viewLifecycleOwner) { data ->
                data.id?.let {id ->
                    viewModel.getServiceData(id)
                }
                // Unlike the journal and book channels, this channel has no isSeHe check.
                serviceIndex = data.position
            }



        //刷新文化往来
        LiveDataBus.getInstance().with("bookIndex", Mediation::class.java)
            .observe(viewLifecycleOwner) { data ->
                if(CacheUtil.getString("isSeHe") != "1"){
                    data.id?.let {id ->
                        viewModel.getBookData(id)
                    }
                    bookIndex = data.position
                }
            }


        //刷新电视
        LiveDataBus.getInstance().with("tvIndex", Mediation::class.java)
            .observe(viewLifecycleOwner) { data ->
                tvIndex = data.position
                // TV, radio and newspaper requests take no id; only the position comes from the
                // event.
                viewModel.getTvProgramData_2()
            }
        //刷新广播
        LiveDataBus.getInstance().with("gbIndex", Mediation::class.java)
            .observe(viewLifecycleOwner) { data ->
                gbIndex = data.position
                viewModel.getFmProgramData_2()
            }
        //刷新报纸
        LiveDataBus.getInstance().with("bzIndex", Mediation::class.java)
            .observe(viewLifecycleOwner) { data ->
                bzIndex = data.position
                viewModel.getNewsPaperData_2()
            }



    }

    override fun lazyLoadData() {
        binding.includeIrc.swipeRefresh.autoRefresh()
    }

    override fun createObserver() {
        viewModel.run {
            //推荐列表数据
            recommendData.observe(viewLifecycleOwner, Observer { state ->
                if (state.listData.size == 0) {
                    // An empty list shows the error view, but the state still goes on to
                    // loadListData below.
                    loadSir.showError(state.errMessage)

                }
                state.loadListData(
                    recommendNewAdapter,
                    loadSir,
                    binding.includeIrc.recyclerView,
                    binding.includeIrc.swipeRefresh
                )
            })

            // 置顶
            topData.observe(viewLifecycleOwner, Observer { state ->

                parseState(state, {
                    val records = lazy { arrayListOf<RecordsResponse>() }
                    // Under isSeHe "1", records stays empty, so the size check below skips
                    // replacing any rows.
                    if(CacheUtil.getString("isSeHe") != "1"){
                        for (i in 0 until it.size) {
                            it[i].isTop = true
                            // The run block only returns it[i]; the CREATOR receiver is not used.
                            // Each pinned item is marked isTop before it is wrapped.
                            records.value.add(RecordsResponse("2","",true,RecordsResponse.CREATOR.run {
                                it[i]
                            },null))
                        }
                    }
                    // Only the first two wrapped items replace rows 0 and 1. For example, three
                    // pinned items overwrite rows 0 and 1, and the third is dropped. With fewer
                    // than two, no row is touched.
                    if (records.value.size >= 2) {
                        recommendNewAdapter.setData(0,records.value[0])
                        recommendNewAdapter.setData(1,records.value[1])
                    }
                })


            })


            //当日必报
            dailyRequiredData.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {
                    recommendNewAdapter.data.size

                })
            })

            //新闻时讯
            newsTv.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {

                })
            })


            //名人办刊
            journalData.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {
                    if(CacheUtil.getString("isSeHe") != "1"){
                        // contentObjList!! throws if the result has none. The saved position must
                        // be inside the adapter data and hold a RecordsResponse, or the cast
                        // throws.
                        if (it.contentObjList!!.size > 0  && recommendNewAdapter.data.size > 0) {
                            val records =  recommendNewAdapter.data[journalIndex] as RecordsResponse
                            // Each module puts its list into its own ModuleResponse slot and
                            // leaves the rest null: TV in the second, book in the fourth, journal
                            // in the fifth, service in the sixth, radio in the seventh, newspaper
                            // in the eighth. Assigning here replaces any earlier content of the
                            // row.
                            records.contentObjList = ModuleResponse("", null, null,null, it.contentObjList,null,null,null)
                            // The record is changed in place, and setData at the same position
                            // makes the adapter rebind that row.
                            recommendNewAdapter.setData(journalIndex,records)
                        }
                    }

                })
            })

            //文化往来
            bookData.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {
                    if(CacheUtil.getString("isSeHe") != "1"){
                        if (it.contentObjList!!.size > 0  && recommendNewAdapter.data.size > 0) {
                            val records =  recommendNewAdapter.data[bookIndex] as RecordsResponse
                            records.contentObjList = ModuleResponse("", null, null, it.contentObjList,null,null,null,null)
                            recommendNewAdapter.setData(bookIndex,records)
                        }
                    }

                })
            })

            //便民服务
            newsServiceData.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {
                    if (it.contentObjList!!.size > 0  && recommendNewAdapter.data.size > 0) {
                        val records =  recommendNewAdapter.data[serviceIndex] as RecordsResponse
                        records.contentObjList = ModuleResponse("",null, null, null,null, it.contentObjList,null,null)
                        recommendNewAdapter.setData(serviceIndex,records)
                    }
                })
            })

            //处理列表电视节目数据
            tvProgramData.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {
                    // A saved position of 0 leaves the list unchanged, so a TV row at the top is
                    // never filled. The radio and newspaper observers below follow the same rule.
                    if(tvIndex == 0){

                    }else{
                        if (it.size > 0  && recommendNewAdapter.data.size > 0) {
                            val records =  recommendNewAdapter.data[tvIndex] as RecordsResponse
                            records.contentObjList = ModuleResponse("", it, null,null, null, null,null,null)
                            recommendNewAdapter.setData(tvIndex,records)
                        }
                    }

                })
            })


            //处理列表广播节目数据
            fmProgramData.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {
                    if(gbIndex == 0){

                    }else{
                        if (it.size > 0  && recommendNewAdapter.data.size > 0) {
                            val records =  recommendNewAdapter.data[gbIndex] as RecordsResponse
                            records.contentObjList = ModuleResponse("", null, null, null,null, null,it,null)
                            recommendNewAdapter.setData(gbIndex,records)
                        }
                    }

                })
            })


            //处理列表报纸节目数据
            newsPaperData.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {
                    if(bzIndex == 0){

                    }else{
                        if (it.size > 0  && recommendNewAdapter.data.size > 0) {
                            val records =  recommendNewAdapter.data[bzIndex] as RecordsResponse
                            records.contentObjList = ModuleResponse("", null, null, null,null, null,null,it)
                            recommendNewAdapter.setData(bzIndex,records)
                        }
                    }

                })
            })

            // Handles results for both delete and pin. type and index are the values stored by
            // whichever of delete or stick ran last.
            mViewModel.deleteOrTodData.observe(viewLifecycleOwner, Observer { state ->
                parseState(state, {
                    ToastUtils.showShort(it)
                    // Pinning also reloads the top items, whose observer rewrites rows 0 and 1.
                    if(type == "1") {
                        mViewModel.getTopData_2()
                    }
                    if(recommendNewAdapter != null){
                        // After removal, rows from index to the end are rebound so that their
                        // positions are current. For example, with 10 rows and index 3, there are
                        // 9 rows left and 6 rows from position 3 are refreshed.
                        recommendNewAdapter.removeAt(index)
                        recommendNewAdapter.notifyItemRangeChanged(index, recommendNewAdapter.data.size - index)
                    }

                }, {
                    // On failure only a toast is shown, and the row stays in the list.
                    ToastUtils.showShort(it.errorMsg)
                })
            })

        }
    }






    companion object {
        fun newInstance(): RecommendedFragment {
            return RecommendedFragment()
        }
    }

    /**
     * "1" is set by stick and "2" by delete. deleteOrTodData reads it to decide whether to reload
     * the top items.
     */
    var type = "1"
    /**
     * type and index are saved before the request is made, so the result observer can act on the
     * right row.
     */
    override fun delete(v: View, rid: String, index: Int) {
        type = "2"
        this.index = index
        nav().jumpByLogin {
            mViewModel.getDeleteOrTodData(type, rid)
        }
    }

    override fun stick(v: View, rid: String, index: Int) {
        type = "1"
        this.index = index
        nav().jumpByLogin {
            mViewModel.getDeleteOrTodData(type, rid)
        }
    }

    /**
     * Lazily created by viewModels(), so declaring it after its first use in initView is harmless.
     */
    private val viewModel: RequestRecommendViewModel by viewModels()
}
