/*
 * Shows the home page of one community region. On view creation it fills a fixed row of shortcut
 * icons from the view model's icon and name arrays, attaches six lists to their adapters and
 * requests the region's data. The topLocalList observer stores the city name and code, and
 * setTopLocal then fills the header, service lists and notice ticker, hiding each empty section.
 * Taps on service items in any of the five service adapters go through setClick, which chooses a
 * mini program launch, a web page or an in-app destination from the item's type. The follow/join
 * button calls FocusViewModel, and the isJoin flag set just before that request tells the
 * focusData observer how to render the outcome.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.IntroductionDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.isFocus
import cn.com.ralriren.zhoukou.app.ext.isFocus3
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.CommunityIconResponse
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean
import cn.com.ralriren.zhoukou.data.model.bean.TopLocalDataBean
import cn.com.ralriren.zhoukou.databinding.FragmentCommunityHomeBinding
import cn.com.ralriren.zhoukou.ui.activity.ZxingScanActivity
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.CommunityHomeTopIconAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.EpcServiceBottomAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.EpcServiceMiddleAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.EpcServiceTopAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.WelfareResidentsAdapter
import cn.com.ralriren.zhoukou.ui.adapter.reommendprovider.TopAdvertisingIconAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCommunityHomeModel
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.utils.showDialogFragment

/**
 * regionCode, uniqueCode and name default to empty strings and are passed into every data request
 * and most navigation bundles, so they must be set before the view is created.
 */
class CommunityHomeFragment(var regionCode: String = "",var uniqueCode: String = "",var name:String = "") : BaseVBFragment<RequestCommunityHomeModel, FragmentCommunityHomeBinding>() {
    private val epcServiceTopAdapter: EpcServiceTopAdapter by lazy { EpcServiceTopAdapter() }
    private val epcServiceMiddleAdapter: EpcServiceMiddleAdapter by lazy { EpcServiceMiddleAdapter() }
    private val epcServiceBottomAdapter: EpcServiceBottomAdapter by lazy { EpcServiceBottomAdapter() }
    private val topAdapter: TopAdvertisingIconAdapter by lazy { TopAdvertisingIconAdapter() }
    /**
     * The adapter reads regionCode and uniqueCode once, on first access in initView, so later
     * changes to those vars do not reach it.
     */
    private val welfareResidentsAdapter: WelfareResidentsAdapter by lazy {
        WelfareResidentsAdapter(
            regionCode,
            uniqueCode
        )
    }
    private val communityHomeTopIconAdapter: CommunityHomeTopIconAdapter by lazy { CommunityHomeTopIconAdapter() }
    private val focusViewModel: FocusViewModel by viewModels()

    /**
     * Written by the follow button's click handler right before each request and read by the
     * focusData observer, so it always reflects the most recent click, not the request a result
     * belongs to.
     */
    private var isJoin: Boolean = false

    /**
     * Assigned in initView; both topLocalList callbacks call it, so it must be set before any
     * region result is handled.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        // Pairs icon and name by index, so name needs at least as many entries as icon; the
        // resulting order fixes the positions 0 to 4 handled by the top icon click listener.
        val iconList = arrayListOf<CommunityIconResponse>()
        for (index in 0 until mViewModel.icon.size) {
            iconList.add(CommunityIconResponse(mViewModel.icon[index],mViewModel.name[index]))
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.ircFunction.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),communityHomeTopIconAdapter)
        // Recommendations use a two-row horizontal grid, while the middle and bottom service lists
        // below use plain two-column vertical grids.
        binding.ircRecommend.init(GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false),topAdapter)
        binding.ircEpcServiceTop.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),epcServiceTopAdapter)
        binding.ircEpcServiceMiddle.init(GridLayoutManager(context,2),epcServiceMiddleAdapter)
        binding.ircWelfare.init(LinearLayoutManager(context, RecyclerView.VERTICAL, false),welfareResidentsAdapter)
        binding.ircEpcServiceBottom.init(GridLayoutManager(context,2),epcServiceBottomAdapter)



        communityHomeTopIconAdapter.setList(iconList)
        // The retry callback shows the loading view again before re-requesting, while
        // pull-to-refresh below only re-requests, since the refresh header shows progress itself.
        loadSir = loadServiceInit(binding.frame) {
            showLoading(loadSir)
            mViewModel.getTopLocalDataList(regionCode, uniqueCode, false)
        }
        binding.swipeRefresh.init {
            mViewModel.getTopLocalDataList(regionCode, uniqueCode, false)
        }
        // First load: loading view first, then the request; the observer replaces it with success
        // or the empty view.
        showLoading(loadSir)
        mViewModel.getTopLocalDataList(regionCode, uniqueCode, false)
        initClick()
    }

    private fun initClick() {
        binding.tvSubtitle.setOnClickListener {
            // After data has loaded the subtitle is never empty, because setTopLocal writes a
            // fallback text, so the dialog then opens even for regions without an introduction.
            if (TextUtils.isEmpty(binding.tvSubtitle.text.toString())){
                ToastUtils.showShort("暂无简介")
            }else {
                showDialogFragment(
                    IntroductionDialog(
                        binding.tvTitle.text.toString(),
                        binding.tvSubtitle.text.toString()
                    )
                )
            }

        }
        // These adapters fire only when the child view with this id is tapped; the bottom adapter
        // instead uses a whole-item click listener.
        epcServiceTopAdapter.addChildClickViewIds(R.id.rl_icon)
        epcServiceTopAdapter.setOnItemChildClickListener { adapter, view, position ->
            setClick((adapter.data[position]) as ServiceListBean)
        }
        topAdapter.addChildClickViewIds(R.id.img_icon)
        topAdapter.setOnItemChildClickListener { adapter, view, position ->
            setClick((adapter.data[position]) as ServiceListBean)

        }
        welfareResidentsAdapter.addChildClickViewIds(R.id.img_icon)
        welfareResidentsAdapter.setOnItemChildClickListener { adapter, view, position ->
            setClick((adapter.data[position]) as ServiceListBean)
        }
        epcServiceMiddleAdapter.addChildClickViewIds(R.id.rl_icon)
        epcServiceMiddleAdapter.setOnItemChildClickListener { adapter, view, position ->
            setClick((adapter.data[position]) as ServiceListBean)
        }
        epcServiceBottomAdapter.addChildClickViewIds(R.id.rl_icon)
        epcServiceBottomAdapter.setOnItemClickListener { adapter, view, position ->
            setClick((adapter.data[position]) as ServiceListBean)
        }
        // Positions follow the order built from the view model's icon array; every page opened
        // here receives the same region_code, unique_code and name bundle.
        communityHomeTopIconAdapter.setOnItemClickListener { adapter, view, position ->
            when(position){
                0->{
                    nav().navigateAction(
                        R.id.action_to_electronicAccessCardFragment,bundleOf(
                            "region_code" to regionCode,
                            "unique_code" to uniqueCode,
                            "name" to name,)
                    )
                }
                1->{
                    nav().navigateAction(
                        R.id.action_to_communityPhoneFragment,bundleOf(
                            "region_code" to regionCode,
                            "unique_code" to uniqueCode,
                            "name" to name)
                    )
                }
                2->{
                    nav().navigateAction(
                        R.id.action_to_workGuideListFragment,bundleOf(
                            "region_code" to regionCode,
                            "unique_code" to uniqueCode,
                            "name" to name,)
                    )
                }
                3->{
                    nav().navigateAction(
                        R.id.action_to_homeSnapshotFragment,bundleOf(
                            "region_code" to regionCode,
                            "unique_code" to uniqueCode,
                            "name" to name,)
                    )
                }
                // The scanner activity starts only after camera permission is granted, with a fade
                // transition; a refusal does nothing further.
                4->{
                    PermissionsCompat.Builder(this@CommunityHomeFragment)
                        .addPermissions(*Permissions.Group.CAMERA)
                        .rationale("使用相机")
                        .onGranted {
                            activity?.startActivity(Intent(context, ZxingScanActivity::class.java))
                            activity?.overridePendingTransition(
                                android.R.anim.fade_in,
                                android.R.anim.fade_out
                            )
                        }
                        .request()
                }
            }

        }
    }

    override fun createObserver() {
        mViewModel.topLocalList.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Kept on the view model because the join failure branch below posts them on the
                // "isJoin" channel.
                mViewModel.cityName = it.city.name
                mViewModel.cityCode = it.city.region_code
                setTopLocal(it)
                loadSir.showSuccess()
                binding.swipeRefresh.finishRefresh()
            }, {
                binding.swipeRefresh.finishRefresh()
                loadSir.showEmpty("暂无此地区数据，您可以看看的其他的地区！")
            })
        })
        focusViewModel.focusData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // On a join success the button is set to state "1" and "6" is posted on the "频道编辑"
                // channel; on a follow success the returned message picks the state: "取消成功" gives
                // "2", any other text gives "1".
                if (isJoin){
                    binding.tvFocus.isFocus3("1")
                    LiveDataBus.getInstance().with("频道编辑").postValue("6")
                }else{
                    if ("取消成功"==it){
                        binding.tvFocus.isFocus("2", true)
                    }else{
                        binding.tvFocus.isFocus("1", true)
                    }
                }
                // The success payload is itself the message text, so it is both compared above and
                // shown as the toast.
                ToastUtils.showShort(it)
            }, {
                // A failed join sets state "2", posts "6" on "频道编辑" and posts the stored city code
                // and name joined by a comma on "isJoin"; a failed follow only sets state "2".
                if (isJoin){
                    binding.tvFocus.isFocus3("2")
                    LiveDataBus.getInstance().with("频道编辑").postValue("6")
                    LiveDataBus.getInstance().with("isJoin", String::class.java).postValue("${mViewModel.cityCode},${mViewModel.cityName}")
                }else{
                    binding.tvFocus.isFocus("2")
                }
            })
        })
    }

    /**
     * Called on each successful load; it rebinds the follow click listener so the handler always
     * captures the newest response.
     */
    private fun setTopLocal(it: TopLocalDataBean) {
        binding.swipeRefresh.visibility = VISIBLE
        GlideUtils.loadRoundImage(
            binding.imgPoster.context,
            it.city.author_poster,
            binding.imgPoster,
            5
        )
        binding.tvTitle.text = it.city.name
        // The instruction is shown unless it is empty or equals "xj_p3"; otherwise the fallback
        // text, which begins with a space, is used.
        if (it.city.instruction.isNotEmpty()&&it.city.instruction!="xj_p3"){
            binding.tvSubtitle.text = it.city.instruction
        }else{
            binding.tvSubtitle.text = " 此地区暂无简介"
        }
        // For type 5 an isJoin of 3 means the follow style driven by isShowAuthor, and any other
        // isJoin value is rendered as a join state; all other types use the follow style.
        when(it.city.type){
            5->{
                if (it.city.isJoin == 3) {
                    binding.tvFocus.isFocus(it.city.isShowAuthor, true)
                } else {
                    binding.tvFocus.isFocus3(it.city.isJoin.toString())
                }
            }
            else->{
                binding.tvFocus.isFocus(it.city.isShowAuthor, true)
            }
        }
        // jumpByLogin runs the block only once login is confirmed; isJoin is set in every branch
        // before its request so the observer can tell a join result from a follow result.
        binding.tvFocus.setOnClickListener { _ ->
            jumpByLogin(nav()) { _ ->
                when(it.city.type){
                    5->{
                        if (it.city.isJoin == 3) {
                            isJoin = false
                            // Without a tv_unique_code the key is five fields joined by "、":
                            // unique_code "a", name "b", type 5, parent_code "c" and region_code
                            // "d" give "a、b、5、c、d".
                            if (TextUtils.isEmpty(it.city.tv_unique_code)) {
                                focusViewModel.getCityFocusData(
                                    it.city.unique_code + "、" + it.city.name + "、" + it.city.type + "、" + it.city.parent_code + "、" + it.city.region_code,
                                    it.city.name,
                                    it.city.program_type
                                )
                            } else {
                                focusViewModel.getCityFocusData(
                                    it.city.tv_unique_code,
                                    it.city.name,
                                    it.city.program_type
                                )
                            }
                        } else {
                            isJoin = true
                            focusViewModel.getJoinCommunityData(
                                it.city.region_code,
                                it.city.name,
                                it.city.unique_code
                            )
                        }
                    }
                    else->{
                        isJoin = false
                        if (TextUtils.isEmpty(it.city.tv_unique_code)) {
                            focusViewModel.getCityFocusData(
                                it.city.unique_code + "、" + it.city.name + "、" + it.city.type + "、" + it.city.parent_code + "、" + it.city.region_code,
                                it.city.name,
                                it.city.program_type
                            )
                        } else {
                            focusViewModel.getCityFocusData(
                                it.city.tv_unique_code,
                                it.city.name,
                                it.city.program_type
                            )
                        }
                    }
                }


            }

        }


        // Each service list is hidden when empty, but setList is still called below with the empty
        // list so items from an earlier load are cleared.
        if (it.epcServiceTop.size == 0) {
            binding.ircEpcServiceTop.visibility = GONE
        } else {
            binding.ircEpcServiceTop.visibility = VISIBLE
        }
        if (it.epcServiceMiddle.size == 0) {
            binding.ircEpcServiceMiddle.visibility = GONE
        } else {
            binding.ircEpcServiceMiddle.visibility = VISIBLE
        }
        if (it.epcServiceBottom.size == 0) {
            binding.ircEpcServiceBottom.visibility = GONE
        } else {
            binding.ircEpcServiceBottom.visibility = VISIBLE
        }
        // The shared heading stays visible while at least one of the three service lists has
        // items.
        if (it.epcServiceBottom.size == 0 && it.epcServiceMiddle.size == 0 && it.epcServiceTop.size == 0) {
            binding.tvYq.visibility = GONE
        } else {
            binding.tvYq.visibility = VISIBLE
        }
        epcServiceTopAdapter.setList(it.epcServiceTop)
        epcServiceMiddleAdapter.setList(it.epcServiceMiddle)
        epcServiceBottomAdapter.setList(it.epcServiceBottom)
        // With no recommendations the list is only hidden; setList is skipped, so the adapter
        // keeps whatever items it held before.
        if (it.serviceTop.size == 0) {
            binding.ircRecommend.visibility = GONE
            binding.tvName.visibility = GONE
        } else {
            binding.ircRecommend.visibility = VISIBLE
            binding.tvName.visibility = VISIBLE
            topAdapter.setList(it.serviceTop)
        }
        // Titles are collected in notice order so that the ticker index maps straight back to
        // it.notices in the click listener.
        val noticeTitle = ArrayList<String>()
        for (index in 0 until it.notices.size) {
            noticeTitle.add(it.notices[index].title)
        }
        if (noticeTitle.size == 0) {
            binding.noticeCard.visibility = GONE
        } else {
            binding.noticeCard.visibility = VISIBLE
        }
        // The ticker is started even with an empty title list; the card is hidden in that case.
        binding.sortItem.startWithList(noticeTitle)
        binding.sortItem.startFlipping()
        // The index refers to the notices of the response this listener was bound with; each
        // notice opens in the web page with its content passed as the url.
        binding.sortItem.setOnItemClickListener { index, textView ->
            textView.nav().navigateAction(
                R.id.action_to_webFragment,
                bundleOf(
                    "name" to it.notices[index].title,
                    "url" to it.notices[index].content,
                    "NoOpenVip" to true
                )
            )
        }
        // Inside this listener it is the clicked view, not the response; the list opens with type
        // "9" and the fragment's uniqueCode under the "regionCode" key.
        binding.ggImg.setOnClickListener {
            it.nav().navigateAction(
                R.id.action_to_noticeListFragment,
                bundleOf(
                    "type" to "9",
                    "regionCode" to this.uniqueCode
                )
            )
        }
        // The welfare section needs more than two items: 3 items show it, 2 hide it. All items are
        // wrapped as one element, so the adapter gets a single row holding the whole list.
        if (it.serviceMiddle.size > 2) {
            binding.ircWelfare.visibility = VISIBLE
            binding.tvJm.visibility = VISIBLE
            val welfaredata = ArrayList<MutableList<ServiceListBean>>()
            welfaredata.add(it.serviceMiddle)
            welfareResidentsAdapter.setList(welfaredata)
        } else {
            binding.ircWelfare.visibility = GONE
            binding.tvJm.visibility = GONE
        }
    }


    /**
     * Chooses the action by item type; types without a branch here, such as 4, 9 or 11, do nothing
     * when tapped.
     */
    private fun setClick(it: ServiceListBean) {
        when (it.type) {
            1 -> { //小程序
                if (!TextUtils.isEmpty(it.bd_app_key)) {
                    SwanAppLaunchHelper.launch(
                        String.format(
                            "${SchemeConfig.getSchemeHead()}://swan/%s",
                            it.bd_app_key
                        )
                    )
                } else {
                    //调用api接口，发送数据到微信
                    val iwxapi = WXAPIFactory.createWXAPI(activity, ThirdPartyConstant.AppId)
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = it.original_app_id //填小程序原始id
                    // Always requests the release build of the WeChat mini program.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //拉起小程序版本//可选打开 开发版，体验版和正式版
                    iwxapi.sendReq(req)
                }
            }
            2 -> { //h5
                nav().navigateAction(
                    R.id.action_to_webFragment,
                    bundleOf("name" to it.name, "url" to it.h5_url)
                )
            }
            // Only this branch requires login; the reading page gets reading_code as its
            // unique_code and is flagged as opened from a community.
            3->{
                // Opens only once login is confirmed
                jumpByLogin(nav()) { _ ->
                    nav().navigateAction(
                        R.id.action_to_theReadingFragment,
                        Bundle().apply {
                            putString("name", it.name)
                            putString("unique_code", it.reading_code)
                            putString("service_code", it.service_code)
                            putBoolean("isCommunity", true)
                        }
                    )
                }
            }
            5->{
                if (!TextUtils.isEmpty(it.app_id)) {
                    SwanAppLaunchHelper.launch(
                        String.format(
                            "${SchemeConfig.getSchemeHead()}://swan/%s/%s",
                            it.app_id,
                            it.app_url
                        )
                    )
                }
            }
            // Types 6 and 7 open the same neighbor page with the fragment's own region and unique
            // codes, not values from the item.
            6 -> {
                nav().navigateAction(
                    R.id.action_to_communityNeighborFragment,bundleOf("region_code" to this.regionCode,
                        "unique_code" to this.uniqueCode)
                )
            }
            7 -> {
                nav().navigateAction(
                    R.id.action_to_communityNeighborFragment,bundleOf("region_code" to this.regionCode,
                        "unique_code" to this.uniqueCode)
                )
            }
            8 -> {
                nav().navigateAction(
                    R.id.action_to_INeedRepairsFragment,bundleOf("region_code" to this.regionCode,
                        "unique_code" to this.uniqueCode)

                )
            }
            10 -> {
                nav().navigateAction(
                    R.id.action_to_communityReportFragment,bundleOf("region_code" to this.regionCode,
                        "unique_code" to this.uniqueCode)

                )
            }
            // Unlike the other community pages reached from setClick, the phone page also receives
            // the region name.
            12 -> {
                nav().navigateAction(
                    R.id.action_to_communityPhoneFragment,bundleOf("region_code" to this.regionCode,
                        "unique_code" to this.uniqueCode,
                        "name" to this.name)

                )
            }
        }
    }

    /**
     * Left empty because initView already issues the first request.
     */
    override fun lazyLoadData() {

    }
}
