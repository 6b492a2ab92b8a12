/*
 * Runs the news home page: a title bar with weather, avatar, search and scan entries above a
 * ViewPager2 of channel tabs with an indicator. initView requests the channel titles and the
 * weather, then subscribes to LiveDataBus events that reload titles, jump to a channel or restyle
 * the status bar. createObserver turns each title result into a tab list with fixed tabs inserted
 * and one fragment per tab, and hands it to the adapter. mDataTitleList is shared by the indicator
 * binding, the channel-jump handler and page selection, so it must be rebuilt in step with
 * mDataList, while chosenChannel carries a channel pick across a title reload.
 */
package cn.com.ralriren.zhoukou.ui.fragment.news

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.ext.bindViewPager2
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.setErrorText
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.ErrorCallback
import cn.com.ralriren.zhoukou.data.model.bean.ClassifyResponse
import cn.com.ralriren.zhoukou.databinding.FragmentProjectBinding
import cn.com.ralriren.zhoukou.ui.activity.ZxingScanActivity
import cn.com.ralriren.zhoukou.ui.adapter.MainViewPage2Adapter
import cn.com.ralriren.zhoukou.ui.fragment.focus.FocusFragment
import cn.com.ralriren.zhoukou.ui.fragment.local.LocalFragment
import cn.com.ralriren.zhoukou.ui.fragment.local.ResidentCommunityFragment
import cn.com.ralriren.zhoukou.ui.fragment.power.PowerFragment
import cn.com.ralriren.zhoukou.ui.fragment.recom.RecommendedFragment
import cn.com.ralriren.zhoukou.ui.fragment.video.VideoFindFragment
import cn.com.ralriren.zhoukou.ui.fragment.web.CultureSaleWebFragment
import cn.com.ralriren.zhoukou.viewmodel.request.RequestProjectViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat
import java.util.Objects

class ProjectFragment : BaseVBFragment<RequestProjectViewModel, FragmentProjectBinding>() {
    /**
     * Set in initView over the pager; the title observer calls showSuccess or showCallback on it,
     * so initView must have run before a title result is delivered.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * The provider comes from the application, so this AppViewModel is not scoped to this
     * fragment. An application that is not a BaseApp makes requireNonNull throw a
     * NullPointerException carrying the message.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(
            app,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )!!.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * Scoped to this fragment; it issues both requests in initView and delivers titleData to
     * createObserver.
     */
    private val viewModel: RequestProjectViewModel by viewModels()
    var fragments = ArrayList<Fragment>()
    private lateinit var viewPage2Adapter: MainViewPage2Adapter
    /**
     * One entry per tab, holding the fragment the adapter shows; its order matches mDataTitleList
     * index for index.
     */
    var mDataList = ArrayList<ClassifyResponse>()
    /**
     * Cleared and refilled in place rather than reassigned, because the indicator was bound to
     * this instance and is only told notifyDataSetChanged afterwards.
     */
    var mDataTitleList = arrayListOf<String>()
    val targetSkin = "white"
    /** The channel the editor chose: the title load of the page's new view opens its tab. */
    private var chosenChannel = ""

    /**
     * Left empty; all loading starts in initView.
     */
    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The result arrives through titleData in createObserver, which builds the tabs.
        viewModel.getProjectTitleData()
        viewModel.getWeatherData(CacheUtil.getRegionCityId())
        // Every event reloads titles and the payload is ignored; the same holds for the isJoin
        // event below.
        LiveDataBus.getInstance()
            .with("频道编辑", String::class.java)
            .observe(viewLifecycleOwner, {
                viewModel.getProjectTitleData()
            })

        // The payload is a channel's name. The page is switched without animation, then the indicator
        // is moved and redrawn to match.
        LiveDataBus.getInstance().with("频道跳转").observe(viewLifecycleOwner, {
            // Stored even when the name is not a current tab, so the next title load can still
            // open it. For example, with no 本地 tab indexOf gives -1, nothing moves now, and a
            // later load that contains 本地 selects it.
            chosenChannel = it as String
            mDataTitleList.indexOf(chosenChannel).takeIf { it >= 0 }?.let {
                binding.includeViewpager.viewPager.setCurrentItem(it, false)
                binding.includeViewpager.magicIndicator.onPageSelected(it)
                binding.includeViewpager.magicIndicator.navigator.notifyDataSetChanged()

            }
        })

        binding.includeViewpager.switchChannel.setOnClickListener {
            nav().navigateAction(R.id.action_projectFragment_to_channelFragment)
        }
        // The retry callback re-requests titles. It reads loadsir only when retry is tapped, which
        // is after this assignment has completed.
        loadsir = binding.includeViewpager.viewPager.loadServiceInit {
            // 点击重试调用的方法
            loadsir.showLoading()
            viewModel.getProjectTitleData()
        }

        //设置viewpager2
        // a new view gets a new adapter: a pager adapter cannot serve a second view
        viewPage2Adapter = MainViewPage2Adapter(requireActivity())
        // The adapter starts empty; pages appear only after setNewData in the title observer.
        binding.includeViewpager.viewPager.adapter = viewPage2Adapter
        binding.includeViewpager.magicIndicator.bindViewPager2(
            binding.includeViewpager.viewPager,
            mDataTitleList
        )
        //判断是否登录过获得账号头像

        if (CacheUtil.isLogin()) {
            CacheUtil.getUser()?.let {
                GlideUtils.loadCircleImage(
                    binding.includeTitle.imgLogin.context,
                    it.app_poster,
                    binding.includeTitle.imgLogin
                )
            }
        }

        // With focus off, a tap on the search field fires its click listener below instead of
        // opening text input.
        binding.includeTitle.tvSearch.isFocusable = false
        binding.includeTitle.llSearch.isFocusableInTouchMode = false

        binding.includeTitle.layoutPhoto.setOnClickListener {
            nav().navigateAction(R.id.action_projectFragment_to_meFragment)
        }

        LiveDataBus.getInstance()
            .with("状态栏", String::class.java)
            .observe(viewLifecycleOwner, {
                // Skin index 5 gets dark status-bar text; every other index gets light text. The
                // payload is ignored.
                if (CacheUtil.getApplyAppSkinIndex() != 5) {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init()
                } else {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init()
                }

            })

        LiveDataBus.getInstance()
            .with("isJoin", String::class.java)
            .observe(viewLifecycleOwner, {
                viewModel.getProjectTitleData()
            })
        binding.includeTitle.imgNews.run {
            setOnClickListener {
                // Camera and storage are requested together; only when both are granted does
                // jumpByLogin run, and it gates the scanner on login.
                PermissionsCompat.Builder(this@ProjectFragment)
                    .addPermissions(*Permissions.Group.CAMERA, *Permissions.Group.STORAGE)
                    .rationale("使用相机")
                    .onGranted {
                        nav().jumpByLogin {
                            toZxing()
                        }
                    }
                    .request()
            }
        }
        binding.includeTitle.tvSearch.setOnClickListener {
            // type 1 is passed to the search screen in its arguments bundle.
            nav().navigateAction(R.id.action_to_searchFragment, Bundle().apply {
                putInt("type", 1)
            })
        }



    }

    private fun toZxing() {
        // overridePendingTransition must come right after startActivity to apply to this launch.
        startActivity(Intent(activity, ZxingScanActivity::class.java))
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun createObserver() {
        mViewModel.weatherData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // For example, a temperature of "25" shows as "25°".
                binding.includeTitle.tvWheahter.text = it.temperature + "°"
                binding.includeTitle.tvDate.text = it.city
                binding.includeTitle.tvFx.text = it.winddirection+"  "+it.windpower
                CacheUtil.setCityName(it.city)
                // Values are read back from the TextViews, so they are cached as displayed: "25°",
                // and wind as direction, two spaces, power.
                CacheUtil.setTemperature(binding.includeTitle.tvWheahter.text.toString().trim())
                CacheUtil.setWind(binding.includeTitle.tvFx.text.toString().trim())
            }, {

            }
            )
        }

        // These fixed entries and their fragments are created once per createObserver call and
        // reused by every later title load.
        val focusResponse =
            ClassifyResponse("", "", "关注", "", "", "", false, "", "", "", FocusFragment.newInstance())
        val powerResponse =
            ClassifyResponse("", "", "学习强国", "", "", "", false, "", "", "", PowerFragment.newInstance())
        val videoResponse=ClassifyResponse("", "", "视频", "", "", "", false, "", "", "", VideoFindFragment.newInstance())
        viewModel.titleData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // All three lists are emptied first, so a reload replaces the tabs rather than
                // appending to them.
                mDataList.clear()
                fragments.clear()
                mDataTitleList.clear()
                // A copy, so the insertions below leave the result's own list untouched.
                val list = ArrayList(it)
                // Fixed tabs are inserted around the server list: 关注 at 0 and 学习强国 at 2, plus 视频
                // at 3 unless isSeHe is "1". A shorter server list gets them appended at its end.
                if (CacheUtil.getString("isSeHe") != "1") {
                    // Trace for server list [A, B, C]: [关注, A, B, C], then [关注, A, 学习强国, B, C],
                    // then [关注, A, 学习强国, 视频, B, C]. An empty list gives [关注, 学习强国, 视频], since
                    // minOf caps each index at the size.
                    list.add(0, focusResponse)
                    list.add(minOf(2, list.size), powerResponse)
                    list.add(minOf(3, list.size),videoResponse)


                } else {
                    list.add(0, focusResponse)
                    list.add(minOf(2, list.size), powerResponse)
                }
                // Titles come from the same list, so title index equals page index.
                mDataTitleList.addAll(list.map { it.name })
                // Every branch below adds exactly one entry and increments, so count ends equal to
                // list.size and mDataList.size.
                var count=0
                // Known names map to their dedicated fragments, 本地 to LocalFragment. Any other name
                // becomes a community page when other_type is "6", and a ProjectChildFragment
                // keyed by code otherwise.
                list.forEach {
                // Matching is by name, so a server item named like a fixed tab gets that shared
                // entry.
                when (it.name) {
                        "关注" -> {
                            mDataList.add(focusResponse)
                            count++
                        }
                        "视频" -> {
                            mDataList.add(videoResponse)
                            count++
                        }
                        "学习强国" -> {
                            mDataList.add(powerResponse)
                            count++
                        }
                        "推荐" -> {
                            mDataList.add(
                                ClassifyResponse(
                                    "",
                                    "",
                                    it.name,
                                    "",
                                    "",
                                    "",
                                    false,
                                    "",
                                    "",
                                    "", RecommendedFragment.newInstance()
                                )
                            )
                            count++
                        }
              "抗疫" -> {
                         // This tab shows a web page at a fixed address.
                         mDataList.add( ClassifyResponse("", "", it.name, "", "", "", false, "", "", "", CultureSaleWebFragment.newInstance("http://m.bj.bendibao.com/news/yqdengji/",true)))
                            count++
                        }
                        "本地" -> {
                            mDataList.add(ClassifyResponse("", "", it.name, "", "", "", false, "", "", "", LocalFragment.newInstance()))
                            count++
                        }
                        else -> {
                            if ("6"==it.other_type){
                                // Here the name goes in the first field and the third is empty,
                                // unlike the other entries.
                                mDataList.add(ClassifyResponse(it.name, "", "", "","", "", false, "", "", "", ResidentCommunityFragment.newInstance(it.code, it.region_city_id)))
                                count++
                            }else{
                                    // A fresh child fragment is built for each code on every
                                    // reload.
                                    val classifyChildFragment =
                                        ProjectChildFragment.newInstance(it.code)
                                    mDataList.add(
                                        ClassifyResponse(
                                            "", it.code, it.name, "",
                                            "",
                                            "",
                                            false,
                                            "",
                                            "",
                                            "", classifyChildFragment
                                        )
                                    )
                                    count++

                            }

                        }

                    }

                }
                //刚好等于滑动选项卡的数量
                CacheUtil.setCount(count)
                viewPage2Adapter.setNewData(mDataList)
                binding.includeViewpager.magicIndicator.navigator.notifyDataSetChanged()
                // Keeps every page alive off screen. The list always holds at least 关注 and 学习强国,
                // so the limit is never below 1.
                binding.includeViewpager.viewPager.offscreenPageLimit=mDataList.size-1
                // Index 1 is the first entry after the fixed 关注 tab, so it opens as the default
                // page, unless the channel editor chose a channel.
                val page = mDataTitleList.indexOf(chosenChannel).takeIf { it >= 0 } ?: 1
                // Cleared so that later reloads, such as one from isJoin, fall back to the default
                // page.
                chosenChannel = ""
                binding.includeViewpager.viewPager.setCurrentItem(page, false)
                // ViewPager2 skips the index it already holds, though a reload replaces that page and its
                // list would then settle on a page that stayed (学习强国): the list is moved to that index too.
                (binding.includeViewpager.viewPager.getChildAt(0) as RecyclerView).scrollToPosition(page)
                // The indicator is told directly, matching the channel-jump handler.
                binding.includeViewpager.magicIndicator.onPageSelected(page)
                loadsir.showSuccess()
            }, {
                // On failure the error callback replaces the pager and shows the error log; retry
                // goes through the callback set in initView.
                loadsir.showCallback(ErrorCallback::class.java)
                loadsir.setErrorText("错误码：${it.errorLog}")
            }
            )
        }
        appViewModel.userinfo.observeInFragment(this) {
            // A non-null user reloads the titles and draws the avatar; null restores the default
            // account icon.
            if (it != null) {
                viewModel.getProjectTitleData()
                // context is null once the fragment is detached, and then the avatar load is
                // skipped.
                context?.let { context ->
                    GlideUtils.loadCircleImage(
                        context, it.app_poster, binding.includeTitle.imgLogin
                    )
                }
            } else {
                val drawable = resources.getDrawable(
                    R.drawable.ic_account,
                    appContext.theme
                )
                binding.includeTitle.imgLogin.context.run {
                    GlideUtils.loadCircleImageRes(
                        this, drawable, binding.includeTitle.imgLogin
                    )
                }
            }
        }

    }

}
