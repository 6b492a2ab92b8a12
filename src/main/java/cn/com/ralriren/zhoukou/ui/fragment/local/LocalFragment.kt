/*
 * Shows a region screen: a left list of regions and, on the right, the community list for the
 * chosen region, the two followed lists, or a login prompt, plus a recent-history grid and a
 * current-location label. initView sets up the location client, the adapters and the LiveDataBus
 * observers, then asks for the region list. createObserver binds the ViewModel results to the
 * adapters and to one shared LoadService. The region list result renames entry 1 and loads the
 * first entry's communities, and taps on the left list switch panels by position. Follow toggles
 * go through focusViewModel, and tvFocus keeps the last tapped label so the result can restyle it.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appContext
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusHotView
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusIndex
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusView
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.userDb
import cn.com.ralriren.zhoukou.data.entity.HistoryRecordResponse
import cn.com.ralriren.zhoukou.data.model.bean.HotAreaResponse
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse
import cn.com.ralriren.zhoukou.databinding.FragmentLocalListBinding
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.LocalLeftListAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.CityLocalListItemAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.RegionFocusNameAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.RegionNameAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLocalListViewModel
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.utils.ACache

/*
*同城
 */
class LocalFragment : BaseVBFragment<RequestLocalListViewModel, FragmentLocalListBinding>(), OnFocusIndex,
    BDLocationListener, OnFocusView,
    OnFocusHotView {


    /**
     * Built from ircLocal in initView; loading, success and error states for every panel pass
     * through it, including the followed lists, which sit outside ircLocal.
     */
    lateinit var loadSir: LoadService<Any>
    /**
     * Written by callBack(author_unique_code, index) before the author follow request is sent.
     */
    private var index = 0
    lateinit var mLocationClient: LocationClient

    //左边地区列表
    internal val localLeftListAdapter: LocalLeftListAdapter by lazy { LocalLeftListAdapter() }


    //历史记录
    private val regionNameAdapter: RegionNameAdapter by lazy { RegionNameAdapter() }


    /**
     * Bound to ircProgramHot and filled from communityFocus.
     */
    internal val regionFocusNameAdapter: RegionFocusNameAdapter by lazy { RegionFocusNameAdapter() }
    /**
     * Bound to ircProgram and filled from communityHotFocus.
     */
    internal val regionFocusHotNameAdapter : RegionFocusNameAdapter by lazy { RegionFocusNameAdapter() }

    /**
     * Feeds ircLocal; its items are cast to RegionResponse in the click handler and in the "关注"
     * bus observer.
     */
    internal val lifeDownItemAdapter: CityLocalListItemAdapter by lazy { CityLocalListItemAdapter() }

    /**
     * Sends follow and unfollow requests; createObserver reads the result from focusData.
     */
    private val focusViewModel: FocusViewModel by viewModels()

    /**
     * The follow label from the last tap. Reads are guarded with isInitialized because a follow
     * request from the author callBack or the cityRightAdapter bus can finish before any label was
     * stored.
     */
    lateinit var tvFocus: TextView
    /**
     * Taken from the tapped left item and used as a prefix for the ACache keys in createObserver;
     * for example uniqueCode "A" with regionCode "B" stores the area list under "AB".
     */
    var uniqueCode = ""
    var regionCode = ""

    //左边列表当前选中的位置
    private var selectIndex = -1
    companion object {
        fun newInstance() = LocalFragment()
    }

    /**
     * The order matters: the location client and the adapters are set up here, and loadSir is
     * assigned before the retry callback or the observers can use it.
     */
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Called before the LocationClient is built, so the client exists only after this consent
        // flag is set.
        LocationClient.setAgreePrivacy(true)
        //初始化定位
        mLocationClient = LocationClient(appContext)
        //注册监听函数
        mLocationClient.registerLocationListener(this)

        // Address details are requested so that onReceiveLocation can read city, town and street.
        val option = LocationClientOption()
        //需要地址信息
        option.setIsNeedAddress(true)
        option.setNeedNewVersionRgc(true)
        mLocationClient.locOption = option


        // Location starts on its own only if fine location is already granted; otherwise it waits
        // for a tap on tvLocationName, which asks for the permission.
        if (ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            mLocationClient.start()
        }

        // The regionList observer handles the result: it fills the left list and then asks for the
        // first region's communities.
        mViewModel.getRegionDataList(CacheUtil.getRegionCityId())
        if (CacheUtil.isLogin()) {
            binding.tvFocusLogin.text = "暂无关注的地区"
        } else {
            binding.tvFocusLogin.text = "请先登录查看关注"
        }

        // Read once here to fill the recent grid; the bus observer below repeats the same
        // conversion each time the history changes.
        val list = userDb.historyRecordResponseDao.timeSequence
        binding.leftListView.init(LinearLayoutManager(context, RecyclerView.VERTICAL,false),localLeftListAdapter)

        binding.ircLocal.init(LinearLayoutManager(context,RecyclerView.VERTICAL,false),lifeDownItemAdapter)

        binding.ircProgram.init(LinearLayoutManager(context,RecyclerView.VERTICAL,false),regionFocusHotNameAdapter)

        binding.ircProgramHot.init(LinearLayoutManager(context,RecyclerView.VERTICAL,false),regionFocusNameAdapter)

        // The three columns match the cap of three entries that is applied below.
        binding.includeTop.ircRecent.init(GridLayoutManager(context,3),regionNameAdapter)

        // Null fields become "" so a RegionResponse can be built. Only the first three records are
        // shown; with 5 records, subList(0, 3) shows records 0, 1 and 2.
        if (list.isNotEmpty()) {
            val datas = mutableListOf<RegionResponse>()
            val num = list.size
            for (x in 0 until num) {
                val programType = list[x].program_type ?: ""
                val uniqueCode = list[x].unique_code ?: ""
                val regionCode = list[x].region_code ?: ""
                val name = list[x].name ?: ""
                datas.add(RegionResponse(unique_code = uniqueCode, region_code = regionCode, program_type = programType, name = name))
            }
            binding.includeTop.tvNull.visibility = View.GONE
            binding.includeTop.ircRecent.visibility = View.VISIBLE
            if (datas.size > 3) {
                regionNameAdapter.setList(datas.subList(0, 3))
            } else {
                regionNameAdapter.setList(datas)
            }

        } else {
            binding.includeTop.tvNull.visibility = View.VISIBLE
            binding.includeTop.ircRecent.visibility = View.GONE
        }

        // Any post on this key rereads the database, and the posted value is ignored; the history
        // click handler below posts here after each insert or update.
        LiveDataBus.getInstance().with("HistoryRecordResponse").observe(viewLifecycleOwner) {
            val listHistoryRecord = userDb.historyRecordResponseDao.timeSequence
            if (listHistoryRecord != null) {
                val datas = mutableListOf<RegionResponse>()
                val num = listHistoryRecord.size
                for (x in 0 until num) {
                    val programType = listHistoryRecord[x].program_type ?: ""
                    val uniqueCode = listHistoryRecord[x].unique_code ?: ""
                    val regionCode = listHistoryRecord[x].region_code ?: ""
                    val name = listHistoryRecord[x].name ?: ""
                    datas.add(RegionResponse(unique_code = uniqueCode, region_code = regionCode, program_type = programType, name = name))
                }
                binding.includeTop.tvNull.visibility = View.GONE
                binding.includeTop.ircRecent.visibility = View.VISIBLE
                if (datas.size > 3) {
                    regionNameAdapter.setList(datas.subList(0, 3))
                } else {
                    regionNameAdapter.setList(datas)
                }

            } else {
                binding.includeTop.tvNull.visibility = View.VISIBLE
                binding.includeTop.ircRecent.visibility = View.GONE
            }
        }
        // Retry action of the load view: it shows loading again and asks for both the region list
        // and the city community list ("-2" is passed as given).
        loadSir = binding.ircLocal.loadServiceInit {
            showLoading(loadSir)
            mViewModel.getRegionDataList(CacheUtil.getRegionCityId())
            mViewModel.getCityCommunity("-2")
        }

        // Copies isShowAuthor into the matching list row for events that are not top items. The
        // size check skips positions that no longer exist, for example after the list was replaced
        // by a shorter one.
        LiveDataBus.getInstance().with("关注", Mediation::class.java)
            .observe(viewLifecycleOwner) {
                if (!it.isTop && lifeDownItemAdapter.data.size > it.position) {
                    (lifeDownItemAdapter.data[it.position] as RegionResponse).isShowAuthor = it.isShowAuthor
                    lifeDownItemAdapter.notifyItemChanged(it.position)
                }
            }

        // A tap asks for the location permissions and starts the client once they are granted; the
        // toast appears at once, whatever the user answers.
        binding.includeTop.tvLocationName.setOnClickListener {
            PermissionsCompat.Builder(this)
                .addPermissions(*Permissions.Group.LOCATION)
                .rationale("使用定位")
                .onGranted {
                    if (this::mLocationClient.isInitialized) {
                        mLocationClient.start()
                    }
                }
                .onDenied { }
                .request()
            ToastUtils.showShort("正在定位中，请稍后...")
        }

        // The fragment is the OnFocusView and OnFocusHotView listener, so row follow taps arrive
        // at the two callBack overloads at the end of this class.
        lifeDownItemAdapter.onFocusViewClickListener(this)

        lifeDownItemAdapter.onFocusHotViewClickListener(this)

        // Sends a hot-area follow request but does not set tvFocus, so the result restyles the
        // label stored earlier, if there is one.
        LiveDataBus.getInstance().with("cityRightAdapter", HotAreaResponse::class.java).observe(viewLifecycleOwner) {
            focusViewModel.getCityFocusData(it.hot_unique_code, it.name, it.program_type)

        }

        initClick()
    }

    /**
     * Set in onPause and used up on the next unhide, so a refresh happens once per pause.
     */
    private var wasPaused = false
    /**
     * Data is reloaded only when the fragment is shown again, the user is logged in and the
     * fragment was paused since the last reload. Clearing the flag first stops repeated show
     * events from fetching again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            if (CacheUtil.isLogin()) {
                if (wasPaused) {
                    wasPaused = false
                    mViewModel.getCityCommunityFocus("31")
                    mViewModel.getCityCommunityFocus("30")
                    mViewModel.getRegionDataList(CacheUtil.getRegionCityId())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    /**
     * The fragment is detached from the location client before the view is destroyed. The
     * isInitialized check covers a view that was destroyed before initView assigned the client.
     */
    override fun onDestroyView() {
        if (this::mLocationClient.isInitialized) {
            mLocationClient.unRegisterLocationListener(this)
            mLocationClient.stop()
        }
        super.onDestroyView()
    }
    private fun initClick() {

        // Leads to the login screen only for logged-out users; for logged-in users the tap does
        // nothing.
        binding.tvFocusLogin.setOnClickListener {
            if (!CacheUtil.isLogin()) {
                nav().navigateAction(R.id.action_to_loginFragment)
            }
        }

        regionNameAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as RegionResponse
            // Opens the region only when both codes are present. The unique_code passed on is
            // built from region_code: its first four characters plus "00", so "123456" gives
            // "123400". A region_code shorter than four characters makes substring throw.
            if (!TextUtils.isEmpty(item.region_code) && !TextUtils.isEmpty(item.unique_code)) {
                nav().navigateAction(R.id.action_to_communityMainFragment, Bundle().apply {
                    putString("region_code", item.region_code)
                    if (!TextUtils.isEmpty(item.region_code)) {
                        putString("unique_code", item.region_code!!.substring(0, 4) + "00")
                    }
                    putString("name", item.name)
                })
            } else {
                ToastUtils.showShort("很抱歉～，暂无此地区数据！")
            }
            // The history entry is added or updated by name even when navigation was refused; a
            // null name throws here. The bus post that follows refreshes the recent grid.
            val response = userDb.historyRecordResponseDao.get(item.name!!)
            if (response == null ) {
                userDb.historyRecordResponseDao.insert(HistoryRecordResponse(time = System.currentTimeMillis(), program_type = item.program_type, hot_unique_code = item.tv_unique_code, unique_code = item.unique_code, parent_code = item.parent_code, region_code = item.region_code, name = item.name))
            }else{
                response.time = System.currentTimeMillis()
                userDb.historyRecordResponseDao.update(response)
            }
            LiveDataBus.getInstance().with("HistoryRecordResponse").postValue("")

        }
        binding.includeTop.tvFocus.setOnClickListener {

        }
        // Only a tap on tv_name counts as choosing a region.
        localLeftListAdapter.addChildClickViewIds(R.id.tv_name)
        localLeftListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val items: RegionResponse = adapter.data[position] as RegionResponse
            // These are updated before the selectIndex check, so tapping the current row again
            // still resets them; region_code must not be null.
            uniqueCode = items.unique_code
            regionCode = items.region_code!!
            // Position 0 shows the top block with the location and history; every other position
            // hides it.
            if (position == 0) {
                if (binding.includeTop.constraint.visibility == View.GONE) {
                    binding.includeTop.constraint.visibility = View.VISIBLE
                }
            } else {
                if (binding.includeTop.constraint.visibility == View.VISIBLE) {
                    binding.includeTop.constraint.visibility = View.GONE
                }
            }
            //避免非必要界面刷新
            if (selectIndex != position) {
                selectIndex = position
                localLeftListAdapter.setNotify(position)

                // Position 1 is the followed panel (the regionList observer renames it). Logged-in
                // users get both followed lists requested; logged-out users see only the login
                // prompt.
                if (1 == position) {
                    binding.includeTop.constraint.visibility = View.GONE
                    if (CacheUtil.isLogin()) {
                        binding.ircProgramHot.visibility = View.VISIBLE
                        binding.ircProgram.visibility = View.VISIBLE
                        binding.tvFocusLogin.visibility = View.GONE
                        binding.ircLocal.visibility = View.GONE
                        mViewModel.getCityCommunityFocus("31")
                        mViewModel.getCityCommunityFocus("30")
                    } else {
                        binding.ircProgramHot.visibility = View.GONE
                        binding.ircProgram.visibility = View.GONE
                        binding.ircLocal.visibility = View.GONE
                        binding.tvFocusLogin.visibility = View.VISIBLE

                    }
                } else {
                    // Any other position shows ircLocal and loads that region's communities; the
                    // cityAreaCommunity or cityCommunity observer then clears the loading view.
                    binding.tvFocusLogin.visibility = View.GONE
                    binding.ircLocal.visibility = View.VISIBLE
                    binding.ircProgramHot.visibility = View.GONE
                    binding.ircProgram.visibility = View.GONE
                    showLoading(loadSir)
                    mViewModel.getCityCommunity(items.unique_code, items.region_code)
                }
            }


        }

        // rl_report1 is the follow button inside a community row.
        lifeDownItemAdapter.addChildClickViewIds(R.id.rl_report1)
        lifeDownItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val items: RegionResponse = adapter.data[position] as RegionResponse
            // The first argument joins five fields with "、", for example "U、N、T、P、R"; name and
            // program_type must not be null.
            focusViewModel.getCityFocusData(items.unique_code + "、" + items.name + "、" + items.type + "、" + items.parent_code + "、" + items.region_code, items.name!!, items.program_type!!)
            tvFocus = view.findViewById<TextView>(R.id.rl_report1)!!
        }
    }

    override fun createObserver() {
        // A change in user info reloads both followed lists and the region list.
        appViewModel.userinfo.observeInFragment(this) {
            mViewModel.getCityCommunityFocus("31")
            mViewModel.getCityCommunityFocus("30")
            mViewModel.getRegionDataList(CacheUtil.getRegionCityId())
        }
        // Success messages are compared with the text "取消成功": a match restyles the label with "2"
        // and any other message with "1". A failure also uses "2".
        focusViewModel.focusData.observe(viewLifecycleOwner) {
            parseState(this, it, {
                //根据返回的提示判断是关注成功还是取消成功
                if (this::tvFocus.isInitialized) {
                    if ("取消成功" == it) {
                        tvFocus.isFocus2("2")
                    } else {
                        tvFocus.isFocus2("1")
                    }
                }
                ToastUtils.showShort(it)
            },
            {
                if (this::tvFocus.isInitialized) {
                    tvFocus.isFocus2("2")
                }
                ToastUtils.showShort(it.message)
            })
        }

        // The result is used directly, without parseState, and replaces the community list.
        mViewModel.cityCacheCommunity.observe(viewLifecycleOwner) {
            lifeDownItemAdapter.setList(it)
            loadSir.showSuccess()
        }
        mViewModel.communityFocus.observe(viewLifecycleOwner) {
                parseState(this, it, {
                    regionFocusNameAdapter.setList(it)
                    binding.tvFocusLogin.visibility = View.GONE
                    loadSir.showSuccess()
                }, {
                    // The error text is errorMsg followed straight by errorLog, with no separator.
                    showError(loadSir, it.errorMsg + it.errorLog)

                })
        }
        mViewModel.communityHotFocus.observe(viewLifecycleOwner){
            parseState(this, it, {
                regionFocusHotNameAdapter.setList(it)
                binding.tvFocusLogin.visibility = View.GONE
                loadSir.showSuccess()
            }, {
            })
        }

        // The list is cached under uniqueCode plus the cached city id before it is shown.
        mViewModel.cityCommunity.observe(viewLifecycleOwner) {
            parseState(this, it, {
                loadSir.showSuccess()
                ACache.get(appContext).put(uniqueCode + CacheUtil.getRegionCityId(), it)
                lifeDownItemAdapter.setList(it)
            },
                {
                    showError(loadSir, it.errorMsg)
                })
        }
        // The list is cached under uniqueCode plus regionCode, the values from the last left-list
        // tap.
        mViewModel.cityAreaCommunity.observe(viewLifecycleOwner) {
            parseState(this, it, {
                loadSir.showSuccess()
                ACache.get(appContext).put(uniqueCode + regionCode, it)
                lifeDownItemAdapter.setList(it)
            },
                {
                    showError(loadSir, it.errorMsg)
                })
        }

        // Entry 1 is renamed before the adapter gets the list, so the followed panel label appears
        // at once. If the list is not empty, the first entry's communities are also requested.
        mViewModel.regionList.observe(viewLifecycleOwner) {
            parseState(this, it, {
                if (it.size > 1) {
                    it[1].name = "我的关注"
                }
                if (it.size > 0) {
                    mViewModel.getCityCommunity(it[0].unique_code, it[0].region_code)

                }
                localLeftListAdapter.setList(it)
            }, {
                showError(loadSir, it.errorMsg)
            })
        }
    }

    //自定义接口，用于传递数据
    override fun callBack(author_unique_code: String, index: Int) {
        // Saves the row index, then sends an author follow request that has no label to restyle.
        this.index = index
        focusViewModel.getFocusData(author_unique_code)
    }

    /**
     * Null address parts become "", so city "X", town null and street "Y" show as "XY". The client
     * is stopped after the first fix, which makes each start give one reading.
     */
    override fun onReceiveLocation(location: BDLocation?) {
        if (location != null) {
            binding.includeTop.tvLocationName.text = (location.city ?: "") + (location.town ?: "") + (location.street ?: "")
            if (this::mLocationClient.isInitialized) {
                mLocationClient.stop()
            }
        }
    }

    /**
     * Logged-in users have the tapped label stored and a follow request sent with the five
     * "、"-joined fields; logged-out users are sent to login instead.
     */
    override fun callBack(item: RegionResponse, view: TextView, type: String) {
        if (CacheUtil.isLogin()) {
            if (type == "4") {
                tvFocus = view
                focusViewModel.getCityFocusData(item.unique_code+"、"+item.name+"、"+item.type+"、"+item.parent_code+"、"+item.region_code, item.name!!, item.program_type!!)
            }else{
                tvFocus = view
                focusViewModel.getCityFocusData(item.unique_code+"、"+item.name+"、"+item.type+"、"+item.parent_code+"、"+item.region_code, item.name!!, item.program_type!!)
            }
        } else {

            nav().navigateAction(R.id.action_to_loginFragment)
        }
    }

    /**
     * Hot-area rows send hot_unique_code by itself rather than a joined string; name and
     * program_type must not be null.
     */
    override fun callBack(item: HotAreaResponse, view: TextView, type: String) {
        if (CacheUtil.isLogin()) {
                tvFocus = view
                focusViewModel.getCityFocusData(item.hot_unique_code, item.name!!, item.program_type!!)
       } else {

            nav().navigateAction(R.id.action_to_loginFragment)
        }
    }
}
