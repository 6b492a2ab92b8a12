/*
 * Builds the reading home screen, which shows a title bar, a city reading-club list, a knowledge
 * store grid, a paged reading carousel, knowledge columns and recommended journals. Each section
 * is filled from its own request in RequestReadViewModel, and the responses come back through
 * LiveData observers registered in createObserver. initRequest sends all requests together. It
 * runs on first lazy load, on retry from the status page and on pull-to-refresh. Each success
 * handler ends the refresh spinner and clears the loading page for its own section. Click handlers
 * either navigate within the app or launch a Baidu smart-app URL built from values stored on the
 * request ViewModel.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.setErrorText
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.ErrorCallback
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeColumn
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeList
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeStoreResponse
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse
import cn.com.ralriren.zhoukou.databinding.FragmentHomeBinding
import cn.com.ralriren.zhoukou.ui.activity.ZxingScanActivity
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeColumnAdapter
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeStoreAdapter
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.QualityRecommendedAdapter
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.ReadUniversalAdapter
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.ReadingGroupAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestReadViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.HomeViewModel
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat

class ReadFragment : BaseVBFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Status-page wrapper around swipeRefresh. It is assigned in initView, so lazyLoadData and the
     * observers can only use it after initView has run.
     */
    private lateinit var loadSir: LoadService<Any>

    private val requestHomeViewModel: RequestReadViewModel by viewModels()

    /**
     * App-scoped ViewModel from the BaseApp provider, shared with other screens. It is resolved on
     * first use, and that throws if the Application is not a BaseApp.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    private val knowledgeColumnAdapter: KnowledgeColumnAdapter by lazy { KnowledgeColumnAdapter() }
    private val knowledgeStoreAdapter: KnowledgeStoreAdapter by lazy { KnowledgeStoreAdapter() }
    private val readingGroupAdapter: ReadingGroupAdapter by lazy { ReadingGroupAdapter() }
    private val readUniversalAdapter: ReadUniversalAdapter by lazy { ReadUniversalAdapter() }
    //质量推荐
    private val qualityRecommendedAdapter: QualityRecommendedAdapter by lazy { QualityRecommendedAdapter() }


    /**
     * Three holders, one for each knowledge-column slot. The same objects are reused on every
     * refresh, and only their knowledgeColumn field is replaced.
     */
    private var knowledgeData1 = KnowledgeList(ArrayList())
    private var knowledgeData2 = KnowledgeList(ArrayList())
    private var knowledgeData3 = KnowledgeList(ArrayList())


    //    知识专栏合并数据
    private val knowledgeList: ArrayList<KnowledgeList> by lazy { arrayListOf<KnowledgeList>() }
    /**
     * Number of the slot that the next knowledge-column response fills. Values 1 and 2 pick the
     * first two holders, and any larger value falls to knowledgeData3.
     */
    private var index = 1


    private val pagerSnapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    /**
     * Called on first display. The loading page covers the content while the requests run, and
     * layOut is made visible after initView set it to INVISIBLE.
     */
    override fun lazyLoadData() {
        loadSir.showLoading()
        initRequest()
        binding.layOut.visibility=View.VISIBLE
    }

    private fun initRequest() {
        // Restarts the knowledge-column slot order at the first holder as the requests are sent.
        index = 1
        // Clearing the list keeps one refresh from stacking holders on top of the last refresh, so
        // the size check in the observer can reach exactly 3 again.
        knowledgeList.clear()
        requestHomeViewModel.getKnowledgeColumnData()
        requestHomeViewModel.getKnowledgeStoreData()
        requestHomeViewModel.getReadUniversalData()
        requestHomeViewModel.getReadingGroupColumnData()
        requestHomeViewModel.getMkhReadingGroupColumnData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the cached "isSeHe" flag equals "1", the read header, banner, two section titles,
        // the knowledge store list and the reading carousel are hidden. Their requests are still
        // sent.
        if (CacheUtil.getString("isSeHe")=="1") {
            binding.layRead.visibility=View.GONE
            binding.banner.visibility=View.GONE
            binding.tvTitle2.visibility=View.GONE
            binding.tvTitle3.visibility=View.GONE
            binding.ircKnowledgeStore.visibility=View.GONE

            binding.ircReadUniversal.visibility=View.GONE

        }




        binding.run {
            includeTitle.tvWheahter.text = CacheUtil.getTemperature()
            includeTitle.tvDate.text = CacheUtil.getCityName()
            includeTitle.tvFx.text = CacheUtil.getWind()
            // Search is not focusable, so a tap fires the click listener below and does not open a
            // keyboard here.
            includeTitle.tvSearch.setFocusable(false)
            includeTitle.llSearch.setFocusableInTouchMode(false);

            ircRead.adapter = readingGroupAdapter

            ircReadUniversal.adapter = readUniversalAdapter

//            装载 SnapHelper,实现view的分页滚动
            pagerSnapHelper.attachToRecyclerView(ircReadUniversal)

            // Span count 2 with HORIZONTAL orientation lays the store items out in two rows that
            // scroll sideways.
            val mgr = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            ircKnowledgeStore.layoutManager = mgr
            ircKnowledgeStore.adapter = knowledgeStoreAdapter
            ircKnowledgeStore
                .addItemDecoration(
                    SpaceItemDecoration(
                        ConvertUtils.dp2px(5f),
                        ConvertUtils.dp2px(2.5f)
                    )
                )

            icrKnowledgeColumn.adapter = knowledgeColumnAdapter

            mkhIrc.adapter =qualityRecommendedAdapter
            layOut.visibility=View.INVISIBLE
            tvTitle1.text = "同城读书会"
            tvTitle2.text = "知识商店"
            tvTitle3.text = "全民阅读"
        }


        //状态页配置
        loadSir = binding.swipeRefresh.loadServiceInit {
            // Retry from the error page shows the loading page again before it resends every
            // request.
            loadSir.showLoading()
            //点击重试时触发的操作
            initRequest()
        }
        //搜索
        binding.includeTitle.tvSearch.setOnClickListener {
            nav().navigateAction(R.id.action_to_searchFragment, Bundle().apply {
                putInt("type", 3)
            })
        }
        ////////下拉刷新////////////
        binding.swipeRefresh.init {
            initRequest()
        }
        // Loads the cached user's avatar at start-up. Later changes come through the userinfo
        // observer in initClick.
        if (CacheUtil.isLogin()) {
            CacheUtil.getUser()?.run {
                GlideUtils.loadCircleImage(
                    binding.includeTitle.imgLogin.context,
                    this.app_poster,
                    binding.includeTitle.imgLogin
                )
            }
        }

        binding.includeTitle.imgNews.setOnClickListener {
            // Camera and storage permissions are asked for first. Only once they are granted does
            // jumpByLogin run, and it opens the scanner through toZxing.
            PermissionsCompat.Builder(this)
                .addPermissions(*Permissions.Group.CAMERA, *Permissions.Group.STORAGE)
                .rationale("使用相机")
                .onGranted {
                    nav().jumpByLogin { toZxing() }
                }
                .request()

        }



        initClick()
    }
    /**
     * Opens the QR scan activity with fade transitions in place of the default activity animation.
     */
    fun toZxing() {
        startActivity(Intent(activity, ZxingScanActivity::class.java))
        activity?.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }


    private fun initClick() {
        binding.run {

            //同城读书会-更多
            tvTitle1.setOnClickListener {
                showLoading("打开百度小程序")

                // bdClientId and appUrlMore are filled by the reading-group observer from the
                // first record. Before that response arrives, the URL uses whatever values the
                // ViewModel holds. The path is passed as the %s argument, giving scheme head +
                // "://swan/" + client id + "/" + path + "?region_city_id=" + city id.
                val url = String.format(
                    SchemeConfig.getSchemeHead() + "://swan/%s", requestHomeViewModel.bdClientId + "/" + requestHomeViewModel.appUrlMore + "?region_city_id=" + CacheUtil.getRegionCityId()
                )
                SwanAppLaunchHelper.launch(url)
            }

            binding.lookMkh.setOnClickListener {
                nav().navigateAction(R.id.action_to_qualityNewspapersWillFragment)
            }
            //精品期刊
            qualityRecommendedAdapter.setOnItemClickListener { adapter, view, position ->
                run {
                    // The cast assumes the adapter holds BookResponse items. The book id goes on
                    // as "res_code".
                    val bookResponse = adapter.data[position] as BookResponse

                    view.nav().navigateAction(
                        R.id.action_to_journalDetailsFragment, Bundle().apply {
                            putString("res_code", bookResponse.id)
                        })
                }

            }

            bannerMk.setOnClickListener{
                nav().jumpByLogin {
                    val args=Bundle()
                    args.apply {
                        // type 2 and the current user's poster are passed to the VIP payment page.
                        // The user lookup may be null, and then no photo is sent.
                        putInt("type", 2)
                        putString("user_photo", CacheUtil.getUser()?.app_poster)
                    }
                    nav().navigateAction(R.id.action_to_vipPayFragment, args)
                }
            }




            //知识专栏更多
            tvTitle2.setOnClickListener {
                nav().navigateAction(R.id.action_to_knowledgeMoreListFragment)
            }

            //            知识商店 看分类
            knowledgeStoreAdapter.setOnItemClickListener { adapter, view, position ->
                val knowledgeStore = adapter.data[position] as KnowledgeStoreResponse
                // The item's fields are captured before the login check, so the navigation uses
                // this item even if login happens first.
                nav().jumpByLogin {
                    nav().navigateAction(R.id.action_to_zoneDetailsFragment, Bundle().apply {
                            putString("uniqueCode", knowledgeStore.uniqueCode)
                            putString("comboName", knowledgeStore.comboName)
                            putString("listPoster", knowledgeStore.listPoster)
                    }
                )

                }
            }
            includeTitle.layoutPhoto.setOnClickListener {

                nav().navigateAction(R.id.action_projectFragment_to_meFragment)

            }





            /** 同城读书会 */
            //    同样写法 设置item对应id点击事件
            readingGroupAdapter.addChildClickViewIds(R.id.img_poster)
            //    设置 item子view 点击事件监听
            readingGroupAdapter.setOnItemChildClickListener { adapter, view, position ->
                val readingGroupResponse =
                    adapter.data[position] as ReadingGroupResponse
                val url=String.format(
                    SchemeConfig.getSchemeHead() + "://swan/%s", readingGroupResponse.bd_client_id + "/" + readingGroupResponse.app_url
                )
                SwanAppLaunchHelper.launch(url)
                }

            //全民阅读
            readUniversalAdapter.addChildClickViewIds(R.id.frame)
            readUniversalAdapter.setOnItemChildClickListener { adapter, view, position ->
                val readUniversalData =
                    adapter.data[position] as KnowledgeColumn
                nav().navigateAction(R.id.action_to_theReadingFragment, Bundle().apply {
                    putString("name", readUniversalData.name)
                    putString("unique_code", readUniversalData.unique_code)
                })
            }

            // A non-null user shows that user's avatar. Null, as after logout, puts back the
            // default account icon.
            appViewModel.userinfo.observeInFragment(this@ReadFragment) {
                if (it != null) {
                    // The inner context check skips loading when the fragment is detached.
                    context?.let {context ->
                        GlideUtils.loadCircleImage(context, it.app_poster, binding.includeTitle.imgLogin)
                    }
                } else {
                    GlideUtils.loadCircleImageRes(
                        binding.includeTitle.imgLogin.context,
                        resources.getDrawable(R.drawable.ic_account, appContext.theme),
                        binding.includeTitle.imgLogin
                    )
                }
            }

        }
    }

    override fun createObserver() {
        requestHomeViewModel.run {
            // 知识专栏 返回
            knowledgeColumnDataState.observe(viewLifecycleOwner) {
                // Each successful response fills the next slot in arrival order. Example: after a
                // refresh, the first emission goes to knowledgeData1 and sets index to 2, and the
                // third emission brings the list size to 3. Only at size 3 is the loading page
                // hidden and the column adapter given the list. Responses beyond three do not
                // refresh the adapter.
                parseState(it, {
                    when (index) {
                        1 -> {
                            knowledgeData1.knowledgeColumn = it
                            knowledgeList.add(knowledgeData1)
                        }
                        2 -> {
                            knowledgeData2.knowledgeColumn = it
                            knowledgeList.add(knowledgeData2)
                        }
                        else -> {
                            knowledgeData3.knowledgeColumn = it
                            knowledgeList.add(knowledgeData3)
                        }
                    }
                    index++
                    if (knowledgeList.size == 3) {
                        //请求成功，隐藏界面
                        loadSir.showSuccess()
                        binding.swipeRefresh.isRefreshing = false
                        knowledgeColumnAdapter.setList(knowledgeList)
                    }
                })
            }
            //知识专 全民阅读 返回
            readUniversalDataState.observe(viewLifecycleOwner) {
                // A success here shows the content and stops the spinner. A failure swaps the
                // whole status page to the error layout with a retry message, and tapping it goes
                // back through the retry callback to initRequest.
                parseState(it, {
                    readUniversalAdapter.setList(it)
                    loadSir.showSuccess()
                    binding.swipeRefresh.isRefreshing = false

                }, { msg ->
                    //设置错误布局
                    loadSir.showCallback(ErrorCallback::class.java)
                    loadSir.setErrorText("请求超时，请点击重试")
                })
            }
            //知识商店 返回
            knowledgeStoreState.observe(viewLifecycleOwner) {
                // Any one of several successful responses is enough to clear the loading page. The
                // sections that have not answered yet stay empty until their data arrives.
                parseState(it, {
                    loadSir.showSuccess()
                    knowledgeStoreAdapter.run {
                        setList(it)
                    }
                    binding.swipeRefresh.isRefreshing = false
                })
            }


            //同城读书会 返回
            readingGroupDataState.observe(viewLifecycleOwner) {
                parseState(it, {
                    // With no records the list and the stored smart-app values are left unchanged
                    // and the loading page is not cleared here. The spinner still stops either
                    // way.
                    if (it.records.size > 0) {
                        loadSir.showSuccess()
                        requestHomeViewModel.bdClientId = it.records[0].bd_client_id
                        requestHomeViewModel.appUrlMore = it.records[0].app_url_more
                        readingGroupAdapter.run {
                            setList(it.records)
                        }
                    }
                    binding.swipeRefresh.isRefreshing = false
                }, { msg ->
                    msg.errorLog
                    msg.errorMsg
                }
                )
            }
            //名刊荟首页 返回
            mkhStoreState.observe(viewLifecycleOwner) {
                // This success handler stops the spinner but does not clear the loading page.
                // Failures are ignored.
                parseState(it, {
                    qualityRecommendedAdapter.run {
                        setList(it)
                    }
                    binding.swipeRefresh.isRefreshing = false
                }, {
                })
            }


        }



    }

}
