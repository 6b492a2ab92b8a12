/*
 * Shows a local community page: a header view above a recommendation list with pull-to-refresh and
 * load-more, and a bottom sheet whose grid picks a region level by level or lists followed
 * communities. request() starts the view-model loads, and createObserver routes each LiveData
 * result into the adapters, the header and the two LoadSir states. The top-community result
 * rewrites addressCode, uniqueCode, regionCode and authorUniqueCode, which later paging,
 * navigation and join messages read. The picker keeps its progress in the bottom sheet's
 * TextViews, holding codes in their hints, and setViewVisible resets it. Header callbacks open the
 * sheet, switch community, or follow and join; focusToCommunity leaves tvFocus and isJoin for the
 * focusData observer to read.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.IntroductionDialog
import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.ext.isFocus3
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.weight.customview.ViewLocalHead
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean
import cn.com.ralriren.zhoukou.databinding.FragmentLocalLayoutBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.LocalNameAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.RecommendLocalAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLocalDetailsModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kingja.loadsir.core.LoadService
import io.legado.app.utils.showDialogFragment
import java.util.Objects

class ResidentCommunityFragment : BaseVBFragment<RequestLocalDetailsModel, FragmentLocalLayoutBinding>(),
    ViewLocalHead.Callback {

    /**
     * Assigned from binding.layoutProgramme in initView, so every handler that opens or collapses
     * the picker sheet needs initView to have run first.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * One adapter serves the picker grid for the region list, a province's cities, a city's
     * districts and the followed communities, so whichever response arrives last decides what it
     * shows.
     */
    val regionNameAdapter by lazy { LocalNameAdapter() }
    /**
     * Load-more footer from initFooter; its callback pages the recommendations only once
     * authorUniqueCode is known.
     */
    private var footView: DefineLoadMoreView? = null
    /**
     * Author code of the current top community, null until the topLocalList observer sets it;
     * while it is null, refresh and load-more skip the recommendation request.
     */
    var authorUniqueCode: String? = null

    val focusViewModel: FocusViewModel by viewModels()
    /**
     * Resolved on first read, which happens in createObserver, so requireActivity is not called
     * when the fragment is constructed.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        // Throws a NullPointerException with this message when the Application is not a BaseApp,
        // so the following !! cannot fail.
        Objects.requireNonNull(
            app,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app!!.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * Load state for the recommendation list, assigned in initView; lazyLoadData and request use
     * it, so they must run after initView.
     */
    lateinit var loadSir: LoadService<Any>
    /**
     * Load state for the picker grid; its callback reloads only the region list, not the whole
     * page.
     */
    lateinit var programLoadSir: LoadService<Any>
    /**
     * The follow button last tapped in focusToCommunity, kept so the focusData observer can
     * restyle it when the request returns.
     */
    var tvFocus: TextView? = null
    /**
     * Set in focusToCommunity before each request, to tell the focusData observer whether a join
     * or a follow is answering.
     */
    var isJoin = false


    override fun lazyLoadData() {
        loadSir.showLoading()
        request()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If no context was available when viewLocalHead was first read, the header is null and no
        // callback is wired.
        viewLocalHead?.callback = this
        // Calling toString on a missing key's null gives the text "null", not an empty string, so
        // both codes end up as non-null strings.
        arguments?.run {
            addressCode = getString("cid").toString()
            mViewModel.uniqueCode = getString("region_city_id").toString()
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutProgramme)
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            loadSir.showLoading()
            request()
        }
        programLoadSir = binding.ircProgram.loadServiceInit {
            programLoadSir.showLoading()
            mViewModel.getRegionDataList(CacheUtil.getRegionCityId())
        }
        // The header added in createObserver sits above these rows; a SpaceItemDecoration of 0 and
        // 0 dp adds no gap.
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), recommendNewAdapter).run {
            addItemDecoration(
                SpaceItemDecoration(0, ConvertUtils.dp2px(0f))
            )
            footView = initFooter {
                // Skipped until the topLocalList observer has set authorUniqueCode; paging passes
                // false, while refresh and a new top community pass true.
                authorUniqueCode?.apply {
                    mViewModel.getOfficialCommendData(false, this)
                }
            }
        }
        // Four columns for region, city, district or followed-community names.
        binding.ircProgram.init(GridLayoutManager(context, 4), regionNameAdapter)
        // Refresh reloads the page and reloads recommendations with the author code from the
        // previous top result; the topLocalList observer requests them again once the new top data
        // arrives.
        binding.includeIrc.swipeRefresh.init {
            request()
            loadSir.showLoading()
            authorUniqueCode?.apply {
                mViewModel.getOfficialCommendData(true, this)
            }
        }
        // Only taps on the name view inside an item reach the listener below.
        regionNameAdapter.addChildClickViewIds(R.id.name)
        regionNameAdapter.setOnItemChildClickListener { adapter, view, position ->
            val regionResponse = adapter.data[position] as RegionResponse
            // peekName's title is set by myToCommunity for followed mode and by clickRegion for
            // region mode, so the title text picks the branch; followed mode selects the tapped
            // community directly.
            if (binding.peekName.text.toString() == "我关注的社区") {
                mViewModel.getTopLocalDataList(regionResponse.region_code)
                mViewModel.getCityCommunity("-2")
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                loadSir.showLoading()
            } else {
                // A non-empty tvShi means a city is already chosen and this item is a district, so
                // the tap ends the picking and resets the sheet.
                if (binding.tvShi.text.toString().isNotEmpty()) {
                    mViewModel.getTopLocalDataList(regionResponse.region_code)
                    mViewModel.getCityCommunity("-2")
                    loadSir.showLoading()
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    setViewVisible()
                    return@setOnItemChildClickListener
                }
                // binding.name becomes a shortcut chip: its text is the last chosen level, and its
                // hint stores the code that a click on it loads.
                binding.name.text = regionResponse.name
                binding.name.hint = regionResponse.unique_code
                binding.name.visibility = View.VISIBLE
                // A non-empty tvSheng means a province is chosen, so this tap picks a city and the
                // grid shows the item's children without a new request.
                if (binding.tvSheng.text.toString().isNotEmpty()) {
                    binding.tvShi.text = regionResponse.name
                    binding.tvShi.visibility = View.VISIBLE
                    binding.tvShiHint.visibility = View.INVISIBLE
                    binding.tvQuHint.visibility = View.VISIBLE
                    // Overwrites the unique_code set above, so the chip for a city loads by
                    // region_code.
                    binding.name.hint = regionResponse.region_code
                    regionNameAdapter.setList(regionResponse.children)
                } else {
                    // No province is chosen yet: this tap picks a province, and the grid waits for
                    // the cityAreaCommunity response.
                    binding.tvSheng.text = regionResponse.name
                    binding.tvSheng.visibility = View.VISIBLE
                    binding.tvShengHint.visibility = View.INVISIBLE
                    binding.tvShiHint.visibility = View.VISIBLE
                    // The province's codes are parked in the tvShi and tvQu hints so that a tap on
                    // tvShi can request this province's cities again.
                    binding.tvShi.hint = regionResponse.unique_code
                    binding.tvQu.hint = regionResponse.region_code
                    programLoadSir.showLoading()
                    mViewModel.getCityCommunity(regionResponse.unique_code, regionResponse.region_code)
                }
            }
        }
        // Any collapse, whether by drag or by code, resets the picker through setViewVisible, so
        // handlers that collapse and also call it reset twice.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setViewVisible()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // The close button collapses and resets the picker without selecting anything.
        binding.imgClose.setOnClickListener {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            setViewVisible()
        }
        // Loads the top community for the code stored in the chip's hint, for example a city's
        // region_code after a city tap.
        binding.name.setOnClickListener {
            mViewModel.getTopLocalDataList(binding.name.hint.toString())
            mViewModel.getCityCommunity("-2")
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            loadSir.showLoading()
            setViewVisible()
        }
        // Steps back to the top level: reloads the region list and clears and hides the province
        // and city labels and the chip.
        binding.tvSheng.setOnClickListener {
            programLoadSir.showLoading()
            mViewModel.getRegionDataList(CacheUtil.getRegionCityId())
            binding.tvShi.visibility = View.INVISIBLE
            binding.tvShiHint.visibility = View.INVISIBLE
            binding.tvQuHint.visibility = View.INVISIBLE
            binding.tvSheng.visibility = View.INVISIBLE
            binding.tvShengHint.visibility = View.VISIBLE
            binding.name.visibility = View.GONE
            binding.tvSheng.text = ""
            binding.tvShi.text = ""
        }
        // Steps back to the chosen province's city list using the codes parked in the hints, and
        // points the chip back at the province.
        binding.tvShi.setOnClickListener {
            mViewModel.getCityCommunity(binding.tvShi.hint.toString(), binding.tvQu.hint.toString())
            binding.name.text = binding.tvSheng.text.toString()
            binding.name.hint = binding.tvShi.hint
            binding.tvQuHint.visibility = View.INVISIBLE
            binding.tvShi.visibility = View.INVISIBLE
            binding.tvShiHint.visibility = View.VISIBLE
            binding.tvShi.text = ""
        }
        // Follow requests posted on the tvFocus bus key build the same composite id that
        // focusToCommunity uses for items without tv_unique_code.
        LiveDataBus.getInstance().with("tvFocus", ServiceListBean::class.java)
            .observe(viewLifecycleOwner) {
                // The id joins five fields with "、"; for example, unique_code "a", name "b", type
                // 5, parent_code "c" and region_code "d" give "a、b、5、c、d".
                focusViewModel.getCityFocusData(
                    it.unique_code + "、" + it.name + "、" + it.type + "、" + it.parent_code + "、" + it.region_code,
                    it.name,
                    it.program_type
                )
            }
    }

    /**
     * Returns the picker to its starting state: the province hint is shown, the labels and chip
     * are cleared and hidden, and layout and view get their region-mode visibility.
     */
    private fun setViewVisible() {
        binding.name.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
        binding.name.hint = ""
        binding.name.text = ""
        binding.tvShi.text = ""
        binding.tvSheng.text = ""
        binding.tvShengHint.visibility = View.VISIBLE
        binding.tvShiHint.visibility = View.INVISIBLE
        binding.tvQuHint.visibility = View.INVISIBLE
        binding.tvSheng.visibility = View.INVISIBLE
        binding.tvShi.visibility = View.INVISIBLE
        binding.tvQu.visibility = View.INVISIBLE
        binding.view.visibility = View.INVISIBLE
    }

    /**
     * Full page load shared by the first load, retry, refresh and user-info changes; the top call
     * reads addressCode, which starts from the cid argument and later follows the last
     * top-community result.
     */
    private fun request() {
        loadSir.showLoading()
        mViewModel.getRegionDataList(CacheUtil.getRegionCityId())
//        顶部信息
        mViewModel.getTopLocalDataList(addressCode, false)
//        全国关注该社区程序
        mViewModel.getCityCommunity("-2")
//        文化活动
        mViewModel.getCulturalActivityData(1, mViewModel.uniqueCode)
    }

    /**
     * Called after region, top and city-community successes, so the first of these to succeed ends
     * the refresh animation.
     */
    fun finishRefresh() {
        binding.includeIrc.swipeRefresh.finishRefresh()
    }

    /**
     * Recommendation list adapter; it also carries viewLocalHead as its header row.
     */
    val recommendNewAdapter: RecommendLocalAdapter by lazy { RecommendLocalAdapter() }

    /**
     * Region code of the current community: initView fills it from cid, and the topLocalList
     * observer replaces it with the city's region_code.
     */
    var addressCode = ""

    /**
     * Null when first read without a context, and it then stays null because lazy caches that
     * first result.
     */
    val viewLocalHead: ViewLocalHead? by lazy {
        context?.let {
            ViewLocalHead(it)
        }
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        // Clearing the headers first keeps a second run of createObserver from stacking a second
        // header.
        viewLocalHead?.apply {
            recommendNewAdapter.removeAllHeaderView()
            recommendNewAdapter.addHeaderView(this)
        }
//      地区列表
        mViewModel.regionList.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { list ->
                for (item in list.indices) {
                    // Drops the first item with each of two fixed names; the break is needed
                    // because list.indices is fixed when the loop starts, so continuing after a
                    // removal would index past the shortened list.
                    if (list[item].name == "推荐") {
                        list.remove(list[item])
                        break
                    }
                }
                for (item in list.indices) {
                    if (list[item].name == "北京市") {
                        list.remove(list[item])
                        break
                    }
                }
                regionNameAdapter.setList(list)
                programLoadSir.showSuccess()
                finishRefresh()
            }, {
                //请求失败
            })
        }

//        获取顶部城市社区
        mViewModel.topLocalList.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { topList ->
                authorUniqueCode = topList.city.author_unique_code
                // Later requests key off these values: addressCode for navigation and reloads,
                // uniqueCode for cultural activities and navigation, and authorUniqueCode for
                // recommendations; regionCode holds the city's name and goes out in the isJoin
                // message.
                addressCode = topList.city.region_code
                mViewModel.uniqueCode = topList.city.unique_code
                mViewModel.regionCode = topList.city.name
                authorUniqueCode?.apply {
                    mViewModel.getOfficialCommendData(true, this)
                }
                // The header gets the fresh top data plus the codes just stored.
                viewLocalHead?.setTopLocal(topList, addressCode, mViewModel.uniqueCode)
                loadSir.showSuccess()
                dismissLoading()
                finishRefresh()
            }, {
                // A failed top request replaces the recommendation list with the empty page,
                // showing the error's message.
                loadSir.showEmpty(it.errorMsg)
            })
        }


        //        全国城市社区
        mViewModel.cityCommunity.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { beanList ->
                val size = beanList.size
                programLoadSir.showSuccess()
                finishRefresh()
            }, {
                //请求失败
            })
        }

        //        所有全国城市下面所有社区
        mViewModel.cityAreaCommunity.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { list ->
                if (list.size > 0) {
                    // Only the first element's children fill the grid; an empty list, or a first
                    // element without children, leaves the grid unchanged but still clears the
                    // loading state.
                    if (list[0].children.size > 0) {
                        regionNameAdapter.setList(list[0].children)
                    }
                }
                programLoadSir.showSuccess()
            }, {
                //请求失败
            })
        }
        //        本地数据列表
        mViewModel.recommendData.observe(viewLifecycleOwner) { state ->
            state.loadListData(recommendNewAdapter, loadSir, binding.includeIrc.recyclerView, binding.includeIrc.swipeRefresh)
        }

        //获取我关注的社区
        mViewModel.communityFocus.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { list ->
                regionNameAdapter.setList(list)
            }, {
                //请求失败
            })
        }
        //        头部文化活动
        mViewModel.culturalActivityDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { head ->
                viewLocalHead?.setIrcService(head)
            }, {
                //请求失败
            })
        }
        // isJoin, set in focusToCommunity before the request, chooses isFocus3 or isFocus2 for the
        // tapped view. Success applies "1" and failure applies "2".
        focusViewModel.focusData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                tvFocus?.apply {
                    if (isJoin) {
                        isFocus3(this, "1")
                    } else {
                        isFocus2(this, "1")
                    }
                }
                // Shows the returned data as a toast, on success only.
                ToastUtils.showShort(data)
            }, {
                tvFocus?.apply {
                    if (isJoin) {
                        isFocus3(this, "2")
                        // Only a failed join posts on the isJoin bus key, sending addressCode and
                        // regionCode joined by a comma, for example "A,B".
                        LiveDataBus.getInstance().with("isJoin", String::class.java)
                            .postValue("$addressCode,${mViewModel.regionCode}")
                    } else {
                        isFocus2(this, "2")
                    }
                }
            })
        }

        //用户信息变化后重新加载
        appViewModel.userinfo.observeInFragment(this) {
            // Any change to user info reruns the whole page load.
            request()
        }
    }

    /**
     * Opens the picker in region mode; setting peekName here makes grid taps follow the province,
     * city and district path.
     */
    override fun clickRegion() {
        programLoadSir.showLoading()
        mViewModel.getRegionDataList(CacheUtil.getRegionCityId())
        binding.peekName.text = "请选择所在地区"
        binding.tvShengHint.visibility = View.VISIBLE
        binding.view.visibility = View.VISIBLE
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Passes the current community's codes, which are the fragment arguments until the first
     * top-community result replaces them.
     */
    override fun accessToLocate() {
        nav().navigateAction(
            R.id.action_to_communityMainFragment, bundleOf(
                "region_code" to addressCode,
                "unique_code" to mViewModel.uniqueCode,
            )
        )
    }

    /**
     * Position 0 opens the sheet in followed mode and asks for the followed list with "31"; any
     * other item switches the top community.
     */
    override fun myToCommunity(item: ServiceListBean, position: Int) {
        if (position == 0) {
            binding.peekName.text = "我关注的社区"
            binding.tvShengHint.visibility = View.GONE
            binding.layout.visibility = View.GONE
            binding.view.visibility = View.VISIBLE
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            mViewModel.getCityCommunityFocus("31")

        } else {
            // Three item names map to fixed codes instead of their own region_code; every other
            // item uses its region_code.
            when (item.name) {
                "赵全营镇" -> {
                    mViewModel.getTopLocalDataList("110300")
                }
                "通州区" -> {
                    mViewModel.getTopLocalDataList("110400")
                }
                "榆林村" -> {
                    mViewModel.getTopLocalDataList("110200")
                }
                else -> mViewModel.getTopLocalDataList(item.region_code)
            }
        }
    }

    /**
     * Stores the view first, so the focusData observer restyles this button when the request
     * returns.
     */
    override fun focusToCommunity(view: TextView, item: ServiceListBean, isJoin: Boolean) {
        tvFocus = view
        nav().jumpByLogin {
            // Only type 5 items whose isJoin is not 3 send a join; every other case sends a follow
            // with tv_unique_code, or with the composite id when tv_unique_code is empty.
            if (item.type == 5) {
                if (item.isJoin == 3) {
                    // this. is required to reach the field, because the parameter named isJoin
                    // shadows it.
                    this.isJoin = false
                    if (TextUtils.isEmpty(item.tv_unique_code)) {
                        focusViewModel.getCityFocusData(
                            item.unique_code + "、" + item.name + "、" + item.type + "、" + item.parent_code + "、" + item.region_code,
                            item.name,
                            item.program_type
                        )
                    } else {
                        focusViewModel.getCityFocusData(item.tv_unique_code, item.name, item.program_type)
                    }
                } else {
                    this.isJoin = true
                    focusViewModel.getJoinCommunityData(item.region_code, item.name, item.unique_code)
                }
            } else {
                this.isJoin = false
                if (TextUtils.isEmpty(item.tv_unique_code)) {
                    focusViewModel.getCityFocusData(
                        item.unique_code + "、" + item.name + "、" + item.type + "、" + item.parent_code + "、" + item.region_code,
                        item.name,
                        item.program_type
                    )
                } else {
                    focusViewModel.getCityFocusData(item.tv_unique_code, item.name, item.program_type)
                }

            }
        }
    }


    companion object {
        /**
         * The keys must match what initView reads: cid becomes addressCode, and region_city_id
         * becomes the view model's uniqueCode.
         */
        fun newInstance(cid: String, region_city_id: String): ResidentCommunityFragment {
            val args = Bundle()
            args.putString("cid", cid)
            args.putString("region_city_id", region_city_id)
            val fragment = ResidentCommunityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getService(serviceResponse: ServiceListBean) {

    }

    /**
     * Opens IntroductionDialog with the title and content the header passes.
     */
    override fun showInstruction(title: String, content: String) {
        showDialogFragment(
            IntroductionDialog(title, content)
        )
    }

}
