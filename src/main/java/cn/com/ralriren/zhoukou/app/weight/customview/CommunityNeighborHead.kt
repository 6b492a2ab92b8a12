/*
 * Shows a community neighborhood header made of three parts: a two-row horizontal grid of service
 * icons, an auto-playing ad banner, and a scrolling notice marquee with an icon that opens a
 * notice list. Constructing it inflates the layout and binds every child view. The caller may then
 * set a Callback and calls setHeadViewData, which runs setVipWelfareList and setBannerAdvertising
 * before it sets up the notices. An empty icon list or an empty banner list is reported through
 * the Callback. Taps navigate with nav().navigateAction, passing a Bundle built from the tapped
 * item.
 */
package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerAdapter
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerViewHolder
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean
import cn.com.ralriren.zhoukou.data.model.bean.TopLocalDataBean
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.NeighborAdvertisingIconAdapter
import com.sunfusheng.marqueeview.MarqueeView
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorSlideMode

class CommunityNeighborHead : LinearLayout {
    private lateinit var banner: BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>
    private lateinit var serviceIrc: RecyclerView
    private lateinit var sortItem: MarqueeView
    private lateinit var noticeCard: CardView
    private lateinit var layNotice: FrameLayout
    private lateinit var ggImg: ImageView

    private val bannerList: ArrayList<String>
    private var uid: String? = null
    private var callback: Callback? = null
    /**
     * Created lazily on the first non-empty banner setup, then reused by every later call instead
     * of being rebuilt.
     */
    private val recommendBannerAdapter by lazy { RecommendBannerAdapter() }
    /**
     * Assigned in the constructor before initView, because the layout is inflated with this
     * context.
     */
    private val mContext: Context

    /**
     * The layout is inflated with this view as the attached root, so findViewById on this finds
     * its children. Each !! makes a missing id fail during construction rather than at the first
     * use of a lateinit field.
     */
    private fun initView() {
        bannerList.clear()
        LayoutInflater.from(mContext).inflate(R.layout.community_neighbor_hand, this)
        banner = findViewById<BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>>(R.id.banner)!!
        serviceIrc = findViewById<RecyclerView>(R.id.irc)!!
        sortItem = findViewById<MarqueeView>(R.id.sort_item)!!
        noticeCard = findViewById<CardView>(R.id.notice_card)!!
        layNotice = findViewById<FrameLayout>(R.id.lay_notice)!!
        ggImg = findViewById<ImageView>(R.id.gg_img)!!
    }

    /**
     * The other two constructors delegate here with null attrs and defStyleAttr 0. The fields are
     * assigned before initView because initView uses them.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        this.mContext = mContext
        bannerList = ArrayList<String>()
        initView()
    }

    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)


    //设置回调
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Order matters here: setVipWelfareList always hides the notice views, and this method then
     * shows or hides them based on notices. If setVipWelfareList is called on its own afterwards,
     * the notices are hidden again. The code argument is passed as "", and uniqueCode is also the
     * region code for the notice list.
     */
    fun setHeadViewData(
        topLocalDataBean: TopLocalDataBean,
        region_city_id: String,
        uniqueCode: String
    ) {
        setVipWelfareList(topLocalDataBean.cates, region_city_id, uniqueCode, "")
        setBannerAdvertising(topLocalDataBean.banners)
        val noticeTitles = ArrayList<String?>()
        for (i in topLocalDataBean.notices.indices) {
            // A cast fails with ClassCastException if any element of notices is not a
            // ServiceListBean. Titles are added in the same order as notices, so a marquee
            // position maps straight back to notices.
            noticeTitles.add((topLocalDataBean.notices[i] as ServiceListBean).title)
        }
        // With no notices, both the card and its frame are hidden, but the marquee below is still
        // started with the empty list.
        if (noticeTitles.size == 0) {
            noticeCard.visibility = View.GONE
            layNotice.visibility = View.GONE
        } else {
            layNotice.visibility = View.VISIBLE
            noticeCard.visibility = View.VISIBLE
        }
        sortItem.startWithList(noticeTitles)
        sortItem.startFlipping()
        // The clicked position indexes notices directly. The title is passed as the page name and
        // content as the URL, for example position 2 opens notices[2].content.
        sortItem.setOnItemClickListener { position, textView ->
            textView.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                this.putString("name", (topLocalDataBean.notices[position] as ServiceListBean).title)
                this.putString("url", (topLocalDataBean.notices[position] as ServiceListBean).content)
                this.putBoolean("NoOpenVip", true)
            })
        }
        // Opens the notice list with the fixed type "10", scoped by the uniqueCode passed to
        // setHeadViewData.
        ggImg.setOnClickListener { v ->
            v.nav().navigateAction(R.id.action_to_noticeListFragment, Bundle().apply {
                this.putString("type", "10")
                this.putString("regionCode", uniqueCode)
            })
        }
    }

    /**
     * Each call builds a new adapter and layout manager. spanCount 2 with HORIZONTAL orientation
     * gives two rows that scroll sideways.
     */
    fun setVipWelfareList(
        list: List<ServiceListBean>,
        region_city_id: String,
        uniqueCode: String,
        code: String
    ) {
        noticeCard.visibility = View.GONE
        layNotice.visibility = View.GONE
        // An empty list only notifies the callback, if one is set. The grid is still made visible
        // and receives the empty list.
        if (list.isEmpty()) {
            callback?.stickServiceList()
        }
        serviceIrc.visibility = View.VISIBLE
        val serviceListAdapter = NeighborAdvertisingIconAdapter(region_city_id,uniqueCode,code)
        val gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        serviceIrc.init(gridLayoutManager, serviceListAdapter)
        serviceListAdapter.setList(list)
        serviceIrc.adapter=serviceListAdapter
    }

    //轮播图
    fun setBannerAdvertising(bannerInfo: List<AdvertisingResponse>) {
        if (bannerInfo.size == 0) {
            banner.visibility = View.GONE
            callback?.stickBannerList()
        } else {
            banner.visibility = View.VISIBLE
            banner.setAutoPlay(true)
            banner.setScrollDuration(800)
            banner.setIndicatorSlideMode(IndicatorSlideMode.SMOOTH)
            banner.setIndicatorSliderColor(                    //设置指示器滑块、默认指示器颜色
                Color.parseColor("#F2F2F2"),
                Color.parseColor("#303133")
            )

            // The dp_4 dimension comes back as a float in pixels, and toInt truncates it. The same
            // value is used for both indicator radii.
            banner.setIndicatorSliderRadius(
                banner.resources.getDimension(R.dimen.dp_4).toInt(),
                banner.resources.getDimension(R.dimen.dp_4).toInt()
            )
            banner.setIndicatorMargin(0, 0, 0, 40)
            banner.setIndicatorGravity(IndicatorGravity.CENTER)
            banner.setInterval(3000)
            banner.setAdapter(recommendBannerAdapter)
            // The click listener captures this bannerInfo, the same list given to create, so
            // position indexes the shown pages. res_type picks the destination: "1" article, "2"
            // video, "3" web page from h5_url, "4" book using h5_url as res_code, and "7" journal
            // by detail_id. Any other type does nothing. For example, a type "2" item sends
            // res_code as id and video_url as url.
            banner.setOnPageClickListener { position: Int ->
                if (bannerInfo[position].res_type.equals("1")) {
                    banner.nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {
                        this.putString("res_code", bannerInfo[position].unique_code)
                        this.putString("type", "1")
                        this.putString("web_url", bannerInfo[position].content)
                        this.putString("author_name", bannerInfo[position].author_name)
                        this.putString("author_poster", bannerInfo[position].author_poster)
                        this.putString("title", bannerInfo[position].title)
                        this.putString("author_unique_code",bannerInfo[position].author_unique_code)
                    })
                } else if (bannerInfo[position].res_type.equals("2")) {
                    banner.nav().navigateAction(R.id.action_to_videoDetailsFragment, Bundle().apply {
                        this.putString("id", bannerInfo[position].res_code)
                        this.putString("url", bannerInfo[position].video_url)
                        this.putString("author_name", bannerInfo[position].author_name)
                        this.putString("author_poster", bannerInfo[position].author_poster)
                        this.putString("title", bannerInfo[position].title)
                        this.putString("author_unique_code",bannerInfo[position].author_unique_code)

                    })
                } else if ("3"==bannerInfo[position].res_type) {
                    //H5外链
                    banner.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        this.putString("url", bannerInfo[position].h5_url)
                        this.putString("name", bannerInfo[position].title)
                    })
                } else if ("4"==bannerInfo[position].res_type) {
                    //图书
                    banner.nav().navigateAction(R.id.action_to_bookDetailsFragment, Bundle().apply {
                        this.putString("res_code", bannerInfo[position].h5_url)
                        this.putBoolean("isEvery", false)
                    })
                } else if ("7"==bannerInfo[position].res_type) {
                    //  期刊
                    banner.nav().navigateAction(R.id.action_to_journalDetailsFragment, Bundle().apply {
                        this.putString("res_code", bannerInfo[position].detail_id)
                    })
                }
            }
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                    }
                }).create(bannerInfo)
        }

    }


    //回调
    interface Callback {
        //banner不存在时回调
        fun stickBannerList()

        //服务列表不存在时回调
        fun stickServiceList()
    }
}
