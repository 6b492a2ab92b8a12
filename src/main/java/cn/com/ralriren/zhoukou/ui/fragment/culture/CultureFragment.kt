/*
 * Builds a culture and tourism home screen: a header filled from cached weather, city and user
 * data, plus six lists that each have their own adapter and are filled from
 * RequestCultureViewModel. lazyLoadData shows the loading state and calls initRequest, which fires
 * all the section requests. createObserver routes each result state into its adapter, switches the
 * LoadService overlay and stops the pull-to-refresh spinner. The banner shows one tourism service
 * item, and the shared field index records which one, so it can be passed on when the banner is
 * tapped. loadsir is assigned in initView, and lazyLoadData, the retry callback and the observers
 * all depend on that having happened first.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import cn.com.ralriren.zhoukou.app.ext.setUiTheme
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.ErrorCallback
import cn.com.ralriren.zhoukou.data.model.bean.CulturalResponse
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeColumn
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import cn.com.ralriren.zhoukou.databinding.FragmentCultureBinding
import cn.com.ralriren.zhoukou.ui.activity.ZxingScanActivity
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.CityCardItemAdapter
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.CulturalActivitiesItemAdapter
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.CulturalMapAdapter
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.FavorablePublicItemAdapter
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.IconAdapter
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.TourismServicesAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCultureViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.TreeViewModel
import com.kingja.loadsir.core.LoadService
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat

class CultureFragment : BaseVBFragment<TreeViewModel, FragmentCultureBinding>() {


    /**
     * Wraps swipeRefresh and switches it between loading, success and error views. It is lateinit,
     * so any use before initView assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var loadsir: LoadService<Any>
    /**
     * Position of the tourism service item shown in the banner (titleBk/imageBk). It starts at 0,
     * is reset to 0 whenever tourism data arrives, and is sent as the "index" argument when the
     * banner is tapped.
     */
    private var index = 0
    /**
     * Taken from the Application's appViewModelProvider, so it is shared beyond this fragment. On
     * first access it throws NullPointerException if the Application is not a BaseApp; initView
     * reads appColor, so that is where the exception would surface.
     */
    private val appViewModel: AppViewModel by lazy {
        requireActivity().let {
            val app = it.application as? BaseApp
            if (app == null) throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
            app.appViewModelProvider[AppViewModel::class.java]
        }
    }
    /**
     * Each adapter is created on first use and then kept for as long as this fragment instance
     * lives.
     */
    internal val culturalMapAdapter: CulturalMapAdapter by lazy { CulturalMapAdapter() }
    internal val cityCardItemAdapter: CityCardItemAdapter by lazy { CityCardItemAdapter() }
    internal val culturalActivitiesItemAdapter: CulturalActivitiesItemAdapter by lazy { CulturalActivitiesItemAdapter() }
    internal val favorablePublicItemAdapter: FavorablePublicItemAdapter by lazy { FavorablePublicItemAdapter() }
    internal val iconStoreAdapter: IconAdapter by lazy { IconAdapter() }
    internal val tourismServicesAdapter: TourismServicesAdapter by lazy { TourismServicesAdapter() }

    //通过by viewModels()得到的实例对象，生命周期跟随fragment
    private val requestTreeViewModel: RequestCultureViewModel by viewModels()
    private val viewModel: TreeViewModel by viewModels()
    /**
     * Fills the header from CacheUtil and keeps layOut hidden until lazyLoadData runs. It wires
     * each RecyclerView to its layout manager and adapter, then sets up the LoadService, refresh
     * and click handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.tvWheahter.text = CacheUtil.getTemperature()
        binding.includeTitle.tvDate.text = CacheUtil.getCityName()
        binding.includeTitle.tvFx.text = CacheUtil.getWind()
        // The search field is not focusable, so a tap reaches the click listeners below, which
        // open the search screen, instead of starting text entry.
        binding.includeTitle.tvSearch.setFocusable(false)
        binding.includeTitle.llSearch.setFocusableInTouchMode(false)
        // INVISIBLE keeps the content's space in the layout while hiding it; lazyLoadData sets it
        // back to VISIBLE.
        binding.layOut.visibility= View.INVISIBLE
        binding.tvTitle1.text = "融媒中心"
        binding.tvTitleCityCard.text = "城市名片"
        binding.tvTitle2.text = "文化地图"
        binding.tvTitle3.text = "文旅服务"
        binding.tvTitleCulturalActivities.text = "文化活动"
        binding.tvTitleFavorablePublic.text = "惠民服务"
        binding.ircRead.setHasFixedSize(true)
        binding.ircCityCard.setHasFixedSize(true)
        binding.ircCulturalMap.setHasFixedSize(true)
        binding.ircTourismServices.setHasFixedSize(true)
        // Three columns; initClick maps icon positions 0, 1 and 2 to three different destinations.
        binding.ircRead.init(
            GridLayoutManager(context, 3),
            iconStoreAdapter
        )
        binding.ircCityCard.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ), cityCardItemAdapter
        )
        binding.ircCulturalMap.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            ), culturalMapAdapter
        )
        binding.ircTourismServices.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ), tourismServicesAdapter
        )
        binding.ircCulturalActivities.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            ), culturalActivitiesItemAdapter
        )
        binding.ircFavorablePublic.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ), favorablePublicItemAdapter
        )
        // Theming is applied only if appColor already holds a value; when it is null, the title
        // bar is left as it is.
        appViewModel.appColor.value?.let {
            setUiTheme(it, binding.includeTitle)
            // white words on the coloured title bar
            binding.includeTitle.run { setUiTheme(Color.WHITE, tvDate, tvWheahter, tvFx) }
        }
        // The retry lambda refers to loadsir, but it runs only when retry is clicked, which is
        // after this assignment has finished.
        loadsir = binding.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadsir.showLoading()
            initRequest()
        }
        // Pull-to-refresh runs the same requests but without the loading overlay; successLoad
        // clears the spinner.
        binding.swipeRefresh.init {
            initRequest()
        }
     
        // The avatar is loaded here only when the user is logged in and a cached user exists;
        // later login or logout changes reach it through the userinfo observer in createObserver.
        if(CacheUtil.isLogin()==true){
            CacheUtil.getUser()?.let {
                binding.includeTitle.imgLogin.context?.let { ctx ->
                    GlideUtils.loadCircleImage(
                        ctx,
                        it.app_poster,binding.includeTitle.imgLogin)
                }
            }
        }
        binding.includeTitle.imgNews.setOnClickListener {
            // The camera and storage permission groups are requested together; the scan path runs
            // only in onGranted, and goes through jumpByLogin before toZxing.
            PermissionsCompat.Builder(this)
                .addPermissions(*Permissions.Group.CAMERA + Permissions.Group.STORAGE)
                .rationale("使用相机")
                .onGranted {
                    //  登录后跳转扫码页面
                    nav().jumpByLogin {
                        toZxing()
                    }
                }
                .request()
        }
        binding.includeTitle.tvSearch.setOnClickListener {
            // Type 4 is the same argument the llSearch click sends, so both entry points open
            // search the same way.
            nav().navigateAction(R.id.action_to_searchFragment, Bundle().apply {
                putInt("type",4)
            })
        }
        initClick()
    }

    /**
     * overridePendingTransition is called right after startActivity so that the fade applies to
     * this transition. activity?.apply skips it when the fragment has no activity.
     */
    internal fun toZxing() {
        startActivity(Intent(activity, ZxingScanActivity::class.java))
        activity?.apply {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
    private fun initClick() {
        binding.includeTitle.layoutPhoto.setOnClickListener {
            nav().navigateAction(R.id.action_projectFragment_to_meFragment)

        }
        // The child view id must be registered before the child click listener is called for that
        // view.
        tourismServicesAdapter.addChildClickViewIds(R.id.img2)
        tourismServicesAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as KnowledgeColumn
            // The banner is reloaded only when a different item is tapped. With index 0, tapping
            // position 2 sets the title and image from item 2 and stores 2; tapping 2 again does
            // nothing.
            if(index!=position){
              binding.titleBk.text=data.name
                context?.let { GlideUtils.loadRoundImage(it,data.poster,binding.imageBk) }
                index=position
            }
        }
        // Sends the stored index, the banner title text as currently shown, and the fixed values
        // type 2 and city_type 3.
        binding.imageBk.setOnClickListener { nav().navigateAction(R.id.action_to_cityCardListFragment,Bundle().apply {
            putInt("index",index)
            putString("name",binding.titleBk.text.toString())
            putInt("type",2)
            putInt("city_type",3)
        })  }

        iconStoreAdapter.addChildClickViewIds(R.id.rl_icon)
        iconStoreAdapter.setOnItemChildClickListener { _, _, position ->
            when(position){
                0->nav().navigateAction(R.id.action_to_broadcastListFragment)
                1->nav().navigateAction(R.id.action_to_newspaperListFragment)
                2->nav().navigateAction(R.id.action_to_newMediaFragment)
            }

        }
        //文化地图的点击事件
        culturalMapAdapter.addChildClickViewIds(R.id.img2)
        culturalMapAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as CulturalResponse
            nav().navigateAction(R.id.action_to_cultureListFragment, Bundle().apply {
            putInt("index",position)
            putString("name",data.name)
            })
        }
        //城市名片点击事件
        cityCardItemAdapter.addChildClickViewIds(R.id.img2)
        cityCardItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as KnowledgeColumn
            // City cards identify their target by unique_code rather than by list position.
            nav().navigateAction(R.id.action_to_cityCardListFragment, Bundle().apply {
                putString("unique_code",data.unique_code)
                putString("name",data.name)
            })
        }
        //文化活动点击事件  进入活动详情界面
        culturalActivitiesItemAdapter.addChildClickViewIds(R.id.img2)
        culturalActivitiesItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as VideoRecommendResponse
            nav().navigateAction(R.id.action_to_cultureActivityWebFragment, Bundle().apply {
                // The whole item is passed as a Parcelable, so the detail screen gets it without
                // fetching it again.
                putParcelable("videoRecommendResponse",data)
            })
        }
        //惠民服务点击事件
        favorablePublicItemAdapter.addChildClickViewIds(R.id.img2)
        favorablePublicItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            nav().navigateAction(R.id.action_to_cultureSaleWebFragment, Bundle().apply {
                // Here the item is read inside the bundle builder; the result matches the cultural
                // activities listener above.
                val data = adapter.data[position] as VideoRecommendResponse
                putParcelable("videoRecommendResponse",data)
            })
        }
        binding.tvTitleCulturalActivities.setOnClickListener {
            // Both section titles open the same destination with index 0 and the cached region;
            // only isFlag differs, true for activities and false for favorable services.
            nav().navigateAction(R.id.action_to_cultureServiceFragment, Bundle().apply {
                putInt("index",0)
                putBoolean("isFlag",true)
                putString("region_code", CacheUtil.getRegionCityId())
            })
        }
        binding.tvTitleFavorablePublic.setOnClickListener {
            nav().navigateAction(R.id.action_to_cultureServiceFragment, Bundle().apply {
                putInt("index",0)
                putBoolean("isFlag",false)
                putString("region_code", CacheUtil.getRegionCityId())
            })
        }
        //全景图的点击事件
        binding.imgLookCity.setOnClickListener {
            nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                // attractionsUrl is set only when attractions data arrives, so a tap before that
                // passes whatever value it holds, possibly null.
                putString("url",requestTreeViewModel.attractionsUrl.value)
                putString("name","全景图")
            })
        }
        binding.includeTitle.llSearch.setOnClickListener {
            nav().navigateAction(R.id.action_to_searchFragment, Bundle().apply {
                putInt("type",4)
            })
        }
    }

    /**
     * Fires every section request at once and returns without waiting. Each result is handled
     * separately by its observer, in whatever order they arrive.
     */
    private fun initRequest() {
        requestTreeViewModel.getFinancialMediaCenterData()
        requestTreeViewModel.getCityCardData()
        requestTreeViewModel.getCulturalMapData()
        requestTreeViewModel.getAttractionsData()
        // The region id is read from the cache each time this runs, so a changed region takes
        // effect on the next load or refresh.
        requestTreeViewModel.getTourismServicesData(CacheUtil.getRegionCityId())
        // getCulturalActivityData is called twice, once with argument 1 and once with 2.
        requestTreeViewModel.getCulturalActivityData(1)
        requestTreeViewModel.getCulturalActivityData(2)
    }
    //懒加载
    override fun lazyLoadData() {
        // Shows the loading overlay, starts the requests, and only then reveals the content hidden
        // in initView.
        loadsir.showLoading()
        initRequest()
        binding.layOut.visibility=View.VISIBLE
    }
    internal fun successLoad(){
        // Called from each success handler, so the first successful section stops the spinner even
        // while other requests are still running.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }
    /**
     * Every request state is observed with viewLifecycleOwner, so updates stop once the fragment's
     * view is destroyed.
     */
    override fun createObserver() {
        //融媒中心
        requestTreeViewModel.financialMediaCenterDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                    iconStoreAdapter.setList(it)
                    loadsir.showSuccess()
                    successLoad()

                },
                {
                    // This is the only handler that switches the whole screen to the error view,
                    // showing errorLog as the error code; the other sections either handle a
                    // failure locally or ignore it.
                    loadsir.showCallback(ErrorCallback::class.java)
                    loadsir.setErrorText("错误码：${it.errorLog}")
                }
            )
        }
        requestTreeViewModel.culturalCardDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                    cityCardItemAdapter.setList(it)
                    // An empty list hides the city card title and list. A non-empty list shows
                    // them again, so a refresh can bring back a section that had been hidden.
                    if(it.size==0){
                        binding.tvTitleCityCard.visibility=View.GONE
                        binding.ircCityCard.visibility=View.GONE
                    }else{
                        binding.tvTitleCityCard.visibility=View.VISIBLE
                        binding.ircCityCard.visibility=View.VISIBLE
                    }
                    loadsir.showSuccess()
                    successLoad()

                },
                {
                // Only an error whose message equals this exact text hides the section; any other
                // error leaves it unchanged.
                if(it.errorMsg=="暂无数据"){
                    binding.tvTitleCityCard.visibility=View.GONE
                    binding.ircCityCard.visibility=View.GONE
                }
                }
            )
        }
        //文化地图
        requestTreeViewModel.culturalMapDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                    culturalMapAdapter.setList(it)
                    // The cultural map success stops the refresh spinner but does not call
                    // loadsir.showSuccess.
                    successLoad()

                },
                )
        }

        //景点全景
        requestTreeViewModel.attractionsDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                  // An empty result returns early, keeping the previous image and URL; otherwise
                  // only the first item's poster and panoramic_link are used.
                  if(it.size==0)return@parseState
                    context?.let { ctx ->
                        GlideUtils.loadImage(
                            ctx,
                            it[0].poster,
                            binding.imgLookCity)
                    }
                   requestTreeViewModel.attractionsUrl.value=it[0].panoramic_link

                    },
            )
        }
        //文旅服务
        requestTreeViewModel.tourismServicesDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                    // An empty result returns before index, the banner or the list change, and
                    // before showSuccess is called.
                    if(it.size==0)return@parseState
                    // The banner starts at item 0, so index is set back to match it.
                    index=0
                    binding.titleBk.text=it[0].name
                    context?.let { ctx ->
                        GlideUtils.loadRoundImage(
                            ctx,
                            it[0].poster,
                            binding.imageBk)
                    }
                    tourismServicesAdapter.setList(it)
                    loadsir.showSuccess()
                    successLoad()

                },
            )
        }
        //文化活动
        requestTreeViewModel.culturalActivityDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                    culturalActivitiesItemAdapter.setList(it)
                    loadsir.showSuccess()
                    successLoad()

                },
                {

                }
            )
        }

       //惠民服务
        requestTreeViewModel.saleServiceDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                    favorablePublicItemAdapter.setList(it)
                    loadsir.showSuccess()
                    successLoad()
                },
                {
                }
            )
        }
        // A non-null user loads that user's avatar; null resets the header image to the ic_account
        // drawable.
        appViewModel.userinfo.observeInFragment(this) {
            if(it!=null){
                context?.let { ctx -> GlideUtils.loadCircleImage(ctx,it.app_poster,binding.includeTitle.imgLogin) }
            }else{
                binding.includeTitle.imgLogin.context?.let { ctx -> GlideUtils.loadCircleImageRes(ctx,
                    resources.getDrawable(R.drawable.ic_account, appContext.theme),binding.includeTitle.imgLogin) }
            }
        }
    }
}
