/*
 * Builds a header view for a local area and fills it from server data. `initView` runs from
 * `init`, inflates the layout and binds every `lateinit` view, so the setters can be called at any
 * point after construction. `setTopLocal` fills the area poster, name, intro, follow button,
 * region strip, service grid, notice marquee and ad banner. `setIrcService` separately fills a
 * horizontal strip of cultural-activity items. Taps either go to the host through `Callback` or
 * become navigation actions whose bundles come from the bound data, and each `setTopLocal` call
 * replaces the earlier click listeners.
 */
package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.isFocus
import cn.com.ralriren.zhoukou.app.ext.isFocus3
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerAdapter
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerViewHolder
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean
import cn.com.ralriren.zhoukou.data.model.bean.TopLocalDataBean
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.CulturalActivitiesItemAdapter
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.HotAreaItemAdapter
import cn.com.ralriren.zhoukou.ui.adapter.reommendprovider.TopAdvertisingIconAdapter
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.blankj.utilcode.util.ToastUtils
import com.sunfusheng.marqueeview.MarqueeView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorSlideMode

/**
 * Implements `HotAreaItemAdapter.OnFocusService` so that follow taps inside region items come back
 * here through `onClickFocus`, once `initView` has registered this view with `setFocus`.
 */
class  ViewLocalHead @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): LinearLayout(mContext, attrs,defStyle),HotAreaItemAdapter.OnFocusService {
    /**
     * Set by the host. Every forward uses a safe call, so while this is null the region, location,
     * intro, follow and region-item taps do nothing.
     */
    var callback: Callback? = null
    /**
     * Position of the last region item sent to `myToCommunity`. It starts at -1, so the first tap
     * at any position gets through, and later taps on the same position are ignored until another
     * position is chosen.
     */
    private var defIndex=-1
    /**
     * These lazy adapters are created once and reused, so a repeated `setList` replaces their
     * contents instead of building new adapters.
     */
    private val recommendBannerAdapter by lazy { RecommendBannerAdapter() }
    private val culturalActivitiesItemAdapter by lazy { CulturalActivitiesItemAdapter() }
    private val hotAreaItemAdapter by lazy { HotAreaItemAdapter() }
    init {
        initView()
    }
    private fun initView() {
        // Passing `this` as root attaches the layout's children directly to this `LinearLayout`.
        // Every lookup below must come after this call, and each `!!` throws if the layout lacks
        // that id.
        LayoutInflater.from(mContext).inflate(R.layout.head_local, this)
        layoutViewHead=findViewById<ConstraintLayout>(R.id.layout_view_head)!!
        ircRecommend=findViewById<RecyclerView>(R.id.irc_recommend)!!
        ircRegion=findViewById<RecyclerView>(R.id.irc_region)!!
        cityName=findViewById<TextView>(R.id.tv_city_name)!!
        ircGg=findViewById<RecyclerView>(R.id.irc_gg)!!
        imgPoster=findViewById<ImageView>(R.id.img_poster)!!
        tvFocus=findViewById<TextView>(R.id.tv_focus)!!
        tvContent=findViewById<TextView>(R.id.tv_content)!!
        sortItem=findViewById<MarqueeView>(R.id.sort_item)!!
        ggImg=findViewById<ImageView>(R.id.gg_img)!!
        noticeCard=findViewById<CardView>(R.id.notice_card)!!
        banner=findViewById<BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>>(R.id.banner_gg)!!
        tvAll=findViewById<TextView>(R.id.tv_all)!!
        tvName=findViewById<TextView>(R.id.tv_name)!!
        tvMore=findViewById<TextView>(R.id.tv_more)!!
        view3=findViewById<View>(R.id.view3)!!
        view=findViewById<View>(R.id.view)!!
        tvLocationName=findViewById<TextView>(R.id.tv_location_name)!!
        // "All" and the location label only forward to the host; what they lead to is decided by
        // the `Callback` implementation.
        tvAll.setOnClickListener {
            callback?.clickRegion()
        }
        tvLocationName.setOnClickListener {
            callback?.accessToLocate()
        }
        // Only taps on the `hotcity` child view trigger the listener below; taps elsewhere on an
        // item are not handled here.
        hotAreaItemAdapter.addChildClickViewIds(R.id.hotcity)
        hotAreaItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (defIndex!=position) {
                callback?.myToCommunity(adapter.data[position] as ServiceListBean,position)
                defIndex=position
            }
        }
        // Registers this view as the adapter's `OnFocusService`, which leads to `onClickFocus`
        // below.
        hotAreaItemAdapter.setFocus(this)
    }
    /**
     * All of these are assigned in `initView` during construction. `tvFocus` is the only one that
     * is not private.
     */
    private lateinit var layoutViewHead:ConstraintLayout
    private lateinit var ircGg:RecyclerView
    private lateinit var ircRegion:RecyclerView
    private lateinit var ircRecommend:RecyclerView
    private lateinit var cityName:TextView
    private lateinit var imgPoster:ImageView
    lateinit var tvFocus:TextView
    private lateinit var tvContent:TextView
    private lateinit var sortItem:MarqueeView
    private lateinit var ggImg:ImageView
    private lateinit var noticeCard:CardView
    private lateinit var banner: BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>
    private lateinit var tvAll:TextView
    private lateinit var tvName:TextView
    private lateinit var tvMore:TextView
    private lateinit var view3:View
    private lateinit var view:View
    private lateinit var tvLocationName:TextView
    /**
     * An empty list hides the strip, but the adapter is still installed and filled, so a later
     * non-empty call shows it again. Each call runs `init` again and registers the child click id
     * again.
     */
    fun setIrcService(mData: ArrayList<VideoRecommendResponse>) {
        if (mData.size==0){
            ircGg.visibility = GONE
        }else{
            ircGg.visibility = VISIBLE
        }
        ircGg.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ),
            culturalActivitiesItemAdapter
        )
        culturalActivitiesItemAdapter.setList(mData)
        culturalActivitiesItemAdapter.addChildClickViewIds(R.id.img2)
        // Tapping `img2` opens the culture-activity web page and passes the whole tapped item
        // under "videoRecommendResponse".
        culturalActivitiesItemAdapter.setOnItemChildClickListener { adapter, view, i ->
            val item=adapter.data[i] as VideoRecommendResponse

            nav(view).navigateAction(R.id.action_to_cultureActivityWebFragment,bundleOf("videoRecommendResponse" to item))
        }
    }
    /**
     * First asks the host to fetch services for the current area, then shows the city list in the
     * horizontal region strip.
     */
    private fun setIrcList(topLocalDataBean: TopLocalDataBean) {
        var cityList=topLocalDataBean.cityList
        callback?.getService(topLocalDataBean.city)
        ircRegion.init(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ),
            hotAreaItemAdapter
        )
        // Inserts a fixed entry at index 0 of the bean's own `cityList` before it is shown. Only
        // its label, a "1" field and a few zero fields are set. For example, three cities give
        // four items, and the real cities sit at positions 1 to 3.
        cityList.add(0,ServiceListBean(null,"我关注社区",null,0,null,null,null,null,null,null,0,0,0,0,null,null,null,null,
            null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,"1",null,null,null,null,null,null,null,null,null,0))
        hotAreaItemAdapter.setList(cityList)
    }
    /**
     * 获取到了数据
     */
    fun setTopLocal(topLocalDataBean: TopLocalDataBean,regionCode:String,uniqueCode:String) {
        // "More" opens the culture-service page at index 0 with the flag set and the codes from
        // this call.
        tvMore.setOnClickListener {
            nav(it).navigateAction(R.id.action_to_cultureServiceFragment,bundleOf("index" to 0,"isFlag" to true,"region_code" to regionCode,"uniqueCode" to uniqueCode))
        }
        setIrcList(topLocalDataBean)
        layoutViewHead.visibility = visibility
        // Loads the area poster with rounded corners, passing 5 as the radius.
        GlideUtils.loadRoundImage(
            context,
            topLocalDataBean.city.author_poster,
            imgPoster,
            5
        )
        cityName.text = topLocalDataBean.city.name
        // Shows the instruction only when it is non-empty and not the marker value "xj_p3";
        // otherwise the fallback text, which begins with a space, is shown.
        if (topLocalDataBean.city.instruction.isNotEmpty()&&topLocalDataBean.city.instruction!="xj_p3"){
            tvContent.text=topLocalDataBean.city.instruction
        }else{
            tvContent.text=" 很抱歉！此地区暂无简介～"
        }
        tvContent.setOnClickListener {
            // Decides by comparing the shown text with the fallback string, leading space
            // included. With no intro the user gets a toast; otherwise the host gets the area name
            // plus "简介" as title and the raw instruction.
            if (" 很抱歉！此地区暂无简介～"==tvContent.text.toString()){
                ToastUtils.showShort("很抱歉！此地区暂无简介～")
            }else{
                callback?.showInstruction(topLocalDataBean.city.name+"简介",topLocalDataBean.city.instruction)
            }
        }
        // Chooses the follow-button state. Type 5 with isJoin 3, and every other type, use
        // `isFocus` with `isShowAuthor`. Type 5 with any other isJoin uses `isFocus3` with isJoin
        // as a string.
        if (topLocalDataBean.city.type==5){
            if(topLocalDataBean.city.isJoin==3){
                isFocus(tvFocus, topLocalDataBean.city.isShowAuthor)
            }else{
                isFocus3(tvFocus, topLocalDataBean.city.isJoin.toString())
            }
        }else{
            isFocus(tvFocus, topLocalDataBean.city.isShowAuthor)
        }
        // Requires login first. The isJoin flag passed on is true only for type 5 with isJoin
        // other than 3: type 5 / isJoin 1 gives true, type 5 / isJoin 3 gives false, type 2 gives
        // false.
        tvFocus.setOnClickListener {
            jumpByLogin(nav(tvFocus)) {
                if (topLocalDataBean.city.type == 5) {
                    if (topLocalDataBean.city.isJoin==3){
                        callback?.focusToCommunity(tvFocus, topLocalDataBean.city,false)
                    }else{
                        callback?.focusToCommunity(tvFocus, topLocalDataBean.city,true)
                    }
                } else {
                    callback?.focusToCommunity(tvFocus, topLocalDataBean.city,false)
                }
            }
        }
        // With no services, both the grid and its title are hidden. Otherwise a new adapter is
        // built on every call.
        if (topLocalDataBean.serviceList.isEmpty()){
            ircRecommend.visibility = GONE
            tvName.visibility = GONE
        }else{
            ircRecommend.visibility = VISIBLE
            tvName.visibility = VISIBLE
            val topAdvertisingIconAdapter=TopAdvertisingIconAdapter()
            // With horizontal orientation the span count of 2 sets rows, so items fill two rows
            // and scroll sideways.
            val gridLayoutManager=GridLayoutManager(context,2,GridLayoutManager.HORIZONTAL,false)
            ircRecommend.init(gridLayoutManager,topAdvertisingIconAdapter)
            topAdvertisingIconAdapter.setList(topLocalDataBean.serviceList)
            ircRecommend.adapter=topAdvertisingIconAdapter
            topAdvertisingIconAdapter.addChildClickViewIds(R.id.img_icon)
            topAdvertisingIconAdapter.setOnItemChildClickListener { adapter, view, i ->
                val item= adapter.data[i] as ServiceListBean
                // Picks the action from the item's type. Types without a branch, such as 4, 9 or
                // 11, do nothing.
                when (item.type) {
                    //百度或微信小程序
                    1 -> {
                        // A Baidu app key is preferred. Without one, the item's `original_app_id`
                        // is sent to WeChat as a mini-program launch request.
                        if (!TextUtils.isEmpty(item.bd_app_key)){
                            // The launch scheme is the SDK scheme head followed by "://swan/" and
                            // the key.
                            SwanAppLaunchHelper.launch(String.format(SchemeConfig.getSchemeHead() + "://swan/%s", item.bd_app_key));
                        }else{
                            val wxApi = WXAPIFactory.createWXAPI(context, ThirdPartyConstant.AppId)
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = item.original_app_id //填小程序原始id
                            req.miniprogramType=0
                            wxApi.sendReq(req)
                        }
                    }
                    //h5url
                    2 -> {
                        nav(view).navigateAction(R.id.action_to_webFragment,bundleOf("name" to item.name,"url" to item.h5_url))
                    }
                    //文章类型
                    3 -> {
                        // Articles need login. The bundle carries the reading and service codes
                        // and marks the page as opened from a community.
                        jumpByLogin(nav(view)) {
                            nav(view).navigateAction(R.id.action_to_theReadingFragment,Bundle().apply {
                                putString("name", item.name)
                                putString("unique_code", item.reading_code)
                                putString("service_code", item.service_code)
                                putBoolean("isCommunity", true)
                            })
                        }
                    }
                    //百度小程序
                    5 -> {
                        // Builds the scheme from both `app_id` and `app_url`. An empty `app_id`
                        // makes this type do nothing.
                        if (!TextUtils.isEmpty(item.app_id)){
                            SwanAppLaunchHelper.launch(String.format(SchemeConfig.getSchemeHead() + "://swan/%s/%s", item.app_id, item.app_url));
                        }
                    }
                    //社区邻里
                    6-> {
                        // Types 6 and 7 open the same community-neighbour page with the same
                        // region and unique codes.
                        nav(view).navigateAction(R.id.action_to_communityNeighborFragment,bundleOf("region_code" to regionCode,"unique_code" to uniqueCode))
                    }

                    7 -> {
                        nav(view).navigateAction(R.id.action_to_communityNeighborFragment,bundleOf("region_code" to regionCode,"unique_code" to uniqueCode))
                    }
                    //我要报修
                    8 -> {
                        // Opens the repair-request page with the same region and unique codes as
                        // the community pages.
                        nav(view).navigateAction(R.id.action_to_INeedRepairsFragment,bundleOf("region_code" to regionCode,"unique_code" to uniqueCode))
                    }

                    //我要举报
                    10 -> {
                        // Opens the community-report page; like the other community branches, it
                        // gets only regionCode and uniqueCode.
                        nav(view).navigateAction(R.id.action_to_communityReportFragment,bundleOf("region_code" to regionCode,"unique_code" to uniqueCode))
                    }
                    //便民电话
                    12 -> {
                        // Opens the community-phone page with the same two codes.
                        nav(view).navigateAction(R.id.action_to_communityPhoneFragment,bundleOf("region_code" to regionCode,"unique_code" to uniqueCode))
                    }
                    else -> {

                    }
                }
            }
        }

        // Collects notice titles in list order, so a marquee position is also an index into
        // `notices`. When notices is empty the range 0..-1 is empty and nothing is added.
        val arrayList = ArrayList<String>()
        for (element in 0..topLocalDataBean.notices.size - 1) {
            arrayList.add(topLocalDataBean.notices[element].title)
        }
        // With no notices, the notice card and the divider `view` are hidden.
        if (arrayList.size==0){
            noticeCard.visibility=GONE
            view.visibility=GONE
        }else {
            noticeCard.visibility=visibility
            view.visibility=visibility
        }
        // The list is given to the marquee before flipping starts. A tap opens the notice content
        // as a web page, with "NoOpenVip" set.
        sortItem.startWithList(arrayList)
        sortItem.startFlipping()
        sortItem.setOnItemClickListener { position: Int, textView: TextView ->
            nav(textView).navigateAction(R.id.action_to_webFragment,bundleOf("name" to topLocalDataBean.notices[position].title,"url" to topLocalDataBean.notices?.get(position)?.content,"NoOpenVip" to true))
        }
        // The notice icon opens the full notice list with no arguments.
        ggImg.setOnClickListener {
            nav(it).navigateAction(R.id.action_to_noticeListFragment)

        }
        // The banner auto-plays every 3000 ms, and each page change animates over 800 ms.
        banner.setAutoPlay(true)
        banner.setScrollDuration(800)
        banner.setIndicatorSlideMode(IndicatorSlideMode.SMOOTH)
        //设置指示器的颜色，参数为: (未选中状态颜色,选中状态颜色)
        banner.setIndicatorSliderColor(
            Color.parseColor("#935656"),
            Color.parseColor("#FF4C39")
        )
        //设置指示器的半径，参数为：(普通半径, 选中状态半径)
        banner.setIndicatorSliderRadius(
            banner.resources.getDimension(R.dimen.dp_4).toInt(),
            banner.resources.getDimension(R.dimen.dp_4).toInt()
        )
        //设置指示器的在banner中的间距
        banner.setIndicatorMargin(0, 0, 0, 40)
        //设置指示器的gravity属性(仅支持居左、居中、居右)，默认居中
        banner.setIndicatorGravity(IndicatorGravity.CENTER)
        //设置banner自动轮播时间间隔
        banner.setInterval(3000)
        // The adapter must be set before `create`. `create` builds the pager from `banners`, and
        // the page index given to the click listener indexes that same list.
        banner.setAdapter(recommendBannerAdapter)
        banner.setOnPageClickListener {
                // Routes by `res_type`. "1" opens the web page with the content URL and author
                // data, "2" the video page, "3" the web page with `h5_url`, "4" book details, and
                // "7" journal details. For "4" and "7", `unique_code` is passed as "res_code".
                // Other values do nothing.
                when {
                    topLocalDataBean.banners[it].res_type=="1" -> {
                        nav(banner).navigateAction(R.id.action_to_webFragment, bundleOf("res_code" to topLocalDataBean.banners[it].res_code,
                            "web_url" to topLocalDataBean.banners[it].content,
                            "author_name" to topLocalDataBean.banners[it].author_name,
                            "author_poster" to topLocalDataBean.banners[it].author_poster,
                            "title" to topLocalDataBean.banners[it].title,
                            "author_unique_code" to topLocalDataBean.banners[it].author_unique_code,
                            "isTop" to false))
                    }

                    topLocalDataBean.banners[it].res_type=="2" -> {
                        nav(banner).navigateAction(R.id.action_to_videoDetailsFragment, bundleOf("id" to topLocalDataBean.banners[it].res_code,
                            "url" to topLocalDataBean.banners[it].video_url,
                            "author_name" to topLocalDataBean.banners[it].author_name,
                            "author_poster" to topLocalDataBean.banners[it].author_poster,
                            "title" to topLocalDataBean.banners[it].title,
                            "author_unique_code" to topLocalDataBean.banners[it].author_unique_code))
                    }

                    //专刊
                    "3"==topLocalDataBean.banners?.get(it)?.res_type -> {

                        nav(banner).navigateAction(R.id.action_to_webFragment,bundleOf("url" to topLocalDataBean.banners?.get(it)?.h5_url, "name" to topLocalDataBean.banners?.get(it)?.title))
                    }

                    //杂志
                    "4"==topLocalDataBean.banners?.get(it)?.res_type -> {
                        nav(banner).navigateAction(R.id.action_to_bookDetailsFragment,bundleOf("res_code" to topLocalDataBean.banners?.get(it)?.unique_code, "isEvery" to true))
                    }

                    "7"==topLocalDataBean.banners?.get(it)?.res_type -> {
                        nav(banner).navigateAction(R.id.action_to_journalDetailsFragment,bundleOf("res_code" to topLocalDataBean.banners?.get(it)?.unique_code))
                    }

                }
        }.create(topLocalDataBean.banners)
    }
    /**
     * Contract for the host screen: it fetches services for an area, shows intros, handles region
     * and location taps, and performs community follow and join actions.
     */
    interface Callback{
        fun getService(serviceResponse:ServiceListBean)
        fun showInstruction(title:String,content:String)
        fun clickRegion()
        fun myToCommunity(item: ServiceListBean,position:Int)
        fun focusToCommunity(view:TextView,item:ServiceListBean,isJoin:Boolean)
        fun accessToLocate()
    }

    /**
     * Follow taps from region items always pass false as the isJoin flag, unlike the header
     * button, which can pass true for type 5.
     */
    override fun onClickFocus(view: TextView, item: ServiceListBean) {
        callback?.focusToCommunity(view, item,false)
    }

}
