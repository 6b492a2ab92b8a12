/*
 * Builds a life-section screen: a title bar filled from cached weather, city and wind; a one-page
 * ViewPager2 with an indicator; and a head view that shows service entries and a banner. Loading
 * starts from lazyLoadData, the retry button or pull-to-refresh, all of which call request() to
 * fire the view-model requests. The LiveData observers registered in createObserver receive the
 * results, switch the load-state layer between loading, content and error, and end any refresh.
 * Pull-to-refresh is allowed only while the app bar is fully expanded. The avatar follows the user
 * info held by the shared app-level view model.
 */
package cn.com.ralriren.zhoukou.ui.fragment.life

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.kingja.loadsir.core.LoadService
import com.zhpan.bannerview.BannerViewPager
import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.util.LogUtils
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.ext.bindViewPager2
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.banner.HomeBannerAdapter
import cn.com.ralriren.zhoukou.app.weight.banner.HomeBannerViewHolder
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.ErrorCallback
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.databinding.FragmentViewpagerBinding
import cn.com.ralriren.zhoukou.ui.activity.ZxingScanActivity
import cn.com.ralriren.zhoukou.viewmodel.request.RequestAdvertisingViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestPublicNumberViewModel
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat
import java.util.Objects

class PublicNumberFragment : BaseVBFragment<RequestPublicNumberViewModel, FragmentViewpagerBinding>() {

    /**
     * Assigned in initView. lazyLoadData, the retry callback and the observers all read it, so
     * initView has to run before any of them, or reading the unassigned lateinit throws.
     */
    lateinit var loadSir: LoadService<Any>
    /**
     * Resolved on first use, inside createObserver, from the Application's shared provider, so the
     * user info is the same instance other screens see. If the Application is not a BaseApp,
     * requireNonNull throws with the given message.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(
            app,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app!!.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * Kept parallel to mDataList: page i in this list is shown under title i in the indicator.
     */
    private val fragments = ArrayList<Fragment>()
    private val mDataList = ArrayList<String>()
    private var isFlag = false

    private val requestPublicNumberViewModel: RequestPublicNumberViewModel by viewModels()
    private val requestAdvertisingViewModel: RequestAdvertisingViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.tvWheahter.text = CacheUtil.getTemperature()
        binding.includeTitle.tvDate.text = CacheUtil.getCityName()
        binding.includeTitle.tvFx.text = CacheUtil.getWind()
        // On retry the overlay returns to loading and everything is re-requested. The swipe
        // callback also re-requests, then disables the gesture until the app-bar listener turns it
        // back on.
        loadSir = binding.toolbarLayout.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            request()
        }.apply { binding.swipeRefresh.init { request(); binding.swipeRefresh.isEnabled = false } }
        // An offset of 0 means fully expanded, so refresh is on. Any negative value, such as -120
        // while scrolling up, turns it off so the list scroll does not trigger a refresh.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                // 只有完全展开时才允许下拉刷新
                if (offset >= 0) {
                    if (!binding.swipeRefresh.isEnabled) {
                        binding.swipeRefresh.isEnabled = true
                    }
                } else {
                    if (binding.swipeRefresh.isEnabled) {
                        binding.swipeRefresh.isEnabled = false
                    }
                }
                LogUtils.debugInfo("app_bar", offset.toString())
            }
        )

        binding.includeTitle.tvSearch.isFocusable = false
        binding.includeTitle.llSearch.isFocusableInTouchMode = false
        fragments.add(PublicChildFragment.newInstance(0))
        // The only page gets a blank title, which keeps both lists at one entry.
        mDataList.add("")
        // ViewPager2 绑定
        binding.viewPager.init(this, fragments)
        binding.magicIndicator.bindViewPager2(binding.viewPager, mDataList)
        binding.viewPager.adapter?.notifyDataSetChanged()
        // Equal to the page count (1), so every page stays alive rather than being recreated on
        // swipe.
        binding.viewPager.offscreenPageLimit = fragments.size

        binding.includeTitle.layoutPhoto.setOnClickListener {
            nav().navigateAction(R.id.action_projectFragment_to_meFragment)
        }

        // Any post on the "myService" channel reloads only the service data. The posted value is
        // ignored.
        LiveDataBus.getInstance().with("myService").observe(viewLifecycleOwner) {
            requestPublicNumberViewModel.getMyServiceData_2()
        }
        // Sets the avatar once at start, and only when the user is logged in and a cached user
        // exists. Later changes arrive through the userinfo observer.
        if (CacheUtil.isLogin()) {
            CacheUtil.getUser()?.let {
                GlideUtils.loadCircleImage(
                    binding.includeTitle.imgLogin.context,
                    it.app_poster,
                    binding.includeTitle.imgLogin
                )
            }
        }

        binding.includeTitle.imgNews.setOnClickListener {
            // Asks for the camera and storage groups together. Only on grant does it check login
            // and then open the scanner.
            val compat = PermissionsCompat.Builder(this)
            compat.addPermissions(*Permissions.Group.CAMERA, *Permissions.Group.STORAGE)
                .rationale("使用相机")
                .onGranted {
                    nav().jumpByLogin {
                        toZxing()
                    }
                }
                .request()
        }

        // 搜索框
        binding.includeTitle.tvSearch.setOnClickListener {
            // The search destination receives type 5 under the "type" key.
            nav().navigateAction(
                R.id.action_to_searchFragment, Bundle().apply {
                    putInt("type", 5)
                }
            )
        }
    }
    internal fun toZxing() {
        startActivity(Intent(activity, ZxingScanActivity::class.java))
        // Replaces the default activity transition with a fade in and out.
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Fires all requests without waiting on each other. Only the service result moves the
     * load-state overlay; banner results affect only the banner area.
     */
    private fun request() {
        requestPublicNumberViewModel.getMyServiceData_2()
        requestAdvertisingViewModel.getBannerLifeTopData("")
        requestAdvertisingViewModel.getBannerLifeCenterData("")
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        request()
    }

    override fun createObserver() {
        // On success the head is filled and content is shown. Refresh is disabled again here, so
        // it stays off until the app bar reports a fully expanded offset once more.
        requestPublicNumberViewModel.myServiceData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                binding.layoutViewFirstHead.setMyServiceData(it)
                loadSir.showSuccess()
                binding.swipeRefresh.isEnabled = false
                binding.swipeRefresh.finishRefresh()
            }, {
                binding.swipeRefresh.finishRefresh()
                // Matches this exact message. It is treated as "nothing to show": the content
                // stays visible and the service area is hidden. Any other message shows the error
                // page, whose retry calls request().
                if (it.errorMsg == "暂无栏目") {
                    loadSir.showSuccess()
                    binding.layoutViewFirstHead.setGoneServiceIrc()
                } else {
                    loadSir.showCallback(ErrorCallback::class.java)
                }
            })
        }
        requestAdvertisingViewModel.bannerData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                binding.swipeRefresh.finishRefresh()
                // A new banner layout is inflated with no parent for each successful result and
                // handed to the head view, so each response builds its banner afresh.
                val view =
                    LayoutInflater.from(context).inflate(R.layout.life_center_banner, null)
                view.findViewById<BannerViewPager<AdvertisingResponse, HomeBannerViewHolder>>(R.id.banner_view)!!.apply {
                    // Looping is off, so a page position indexes data directly. The lifecycle
                    // registry ties the banner to this fragment's lifecycle.
                    setCanLoop(false)
                    setAdapter(HomeBannerAdapter())
                    setLifecycleRegistry(this@PublicNumberFragment.lifecycle)
                    setOnPageClickListener { position ->
                        when (data[position].res_type) {
                            "1" -> nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {
                                putString("res_code", data[position].unique_code)
                                putString("type", "1")
                                putString("web_url", data[position].content)
                                putString("author_name", data[position].author_name)
                                putString("author_poster", data[position].author_poster)
                                putString("title", data[position].title)
                                putString("author_unique_code", data[position].author_unique_code)
                            })
                            "2" -> nav().navigateAction(R.id.action_to_videoDetailsFragment, Bundle().apply {
                                putString("id", data[position].res_code)
                                putString("url", data[position].video_url)
                                putString("author_name", data[position].author_name)
                                putString("author_poster", data[position].author_poster)
                                putString("title", data[position].title)
                                putString("author_unique_code", data[position].author_unique_code)
                            })
                            "3" -> {
                                // An empty h5_url means there is nothing to open, so the click is
                                // dropped.
                                if (data[position].h5_url.isEmpty()) return@setOnPageClickListener
                                nav().navigateAction(
                                    R.id.action_to_webFragment,
                                    Bundle().apply { putParcelable("AdvertisingResponse", data[position]) })
                            }
                        }
                    }
                }.create(data)
                binding.layoutViewFirstHead.setBannerView(view)
            }, {
                binding.swipeRefresh.finishRefresh()
                // Only this exact message hides the banner area. Other errors leave whatever
                // banner is already shown.
                if (it.errorMsg == "暂无数据") {
                    binding.layoutViewFirstHead.setGoneBannerView()
                }
            })
        }
        // A null user, for example after logout, falls back to the default account icon. If the
        // fragment has lost its context, a non-null update is skipped.
        appViewModel.userinfo.observeInFragment(this) {
            if (it != null) {
                GlideUtils.loadCircleImage(
                    context ?: return@observeInFragment,
                    it.app_poster,
                    binding.includeTitle.imgLogin
                )
            } else {
                // The fallback drawable is resolved with the application context's theme.
                val d = resources.getDrawable(R.drawable.ic_account, appContext.theme)
                GlideUtils.loadCircleImageRes(binding.includeTitle.imgLogin.context, d, binding.includeTitle.imgLogin)
            }
        }
    }
}
