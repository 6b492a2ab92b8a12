/*
 * A LinearLayout inflates the vip_club_no_head layout and fills its sections from data the caller
 * passes in: a recommendation grid, a city list, an ad banner, a row of category radio buttons and
 * a book grid that snaps by page. initView runs from init, so every view field is bound before any
 * setter can run. Each list setter hides its section when given an empty list; otherwise it
 * installs a new layout manager and adapter. When the user picks a category, the view reports it
 * through onClickCate and shows the loading view, and setVipRecommendedList hides that loading
 * view when the books arrive.
 */
package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.util.CommonUtils
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerAdapter
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerViewHolder
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendJdBookResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendVipBookResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipJdCateResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipWelfareListResponse
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.VipClubNoAdapter
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.VipRecommendListAdapter
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.VipTypeBookAdapter

import com.baidu.swan.apps.res.widget.loadingview.LoadingView
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorSlideMode

/**
 * 描述：VIP俱乐部未解锁视图布局包含推荐等
 */
class ViewVipClubNoHead @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet?=null, defStyleAttr :Int=0) : LinearLayout(mContext, attrs, defStyleAttr) {
    //vip权益
    private lateinit var layout_vip_recommendation: CardView
    private lateinit var more_img_recommendation: ImageView
    private lateinit var irc_recommendation: RecyclerView
    private lateinit var layout_city_selection: FrameLayout
    private lateinit var img_city_selection: ImageView
    private lateinit var irc_city_selection: RecyclerView
    private lateinit var irc_recommended_list: RecyclerView
    private lateinit var radioGroup: RadioGroup
    private lateinit var banner: BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>
    private lateinit var loading: LoadingView
    private val bannerList = mutableListOf<String>()
    /**
     * Created on first use and kept, so every call to setBannerAdvertising hands the banner this
     * same adapter instance.
     */
    private val recommendBannerAdapter by lazy { RecommendBannerAdapter() }
    /**
     * Read only inside the category checked-change listener, so setOnclick must be called before
     * the user can pick a category, or this lateinit property throws on access.
     */
    private lateinit var onclick:onClickCate

    fun setOnclick(onclick: onClickCate){
        this.onclick=onclick
    }

    init {
        initView()

    }

    private fun initView() {
        // Passing this as the root attaches the inflated children to this LinearLayout, which is
        // why the findViewById calls below can find them.
        LayoutInflater.from(mContext).inflate(R.layout.vip_club_no_head, this)
        bannerList.clear()
        // The !! asserts each id exists in the inflated layout; a missing id throws here, during
        // construction.
        banner = findViewById<BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>>(R.id.banner)!!
        layout_vip_recommendation = findViewById<CardView>(R.id.layout_vip_recommendation)!!
        more_img_recommendation = findViewById<ImageView>(R.id.more_img_recommendation)!!
        irc_recommendation = findViewById<RecyclerView>(R.id.irc_recommendation)!!
        //城市专享
        layout_city_selection = findViewById<FrameLayout>(R.id.layout_city_selection)!!
        img_city_selection = findViewById<ImageView>(R.id.img_city_selection)!!
        irc_city_selection = findViewById<RecyclerView>(R.id.irc_city_selection)!!
        irc_recommended_list = findViewById<RecyclerView>(R.id.irc_recommended_list)!!
        radioGroup=findViewById<RadioGroup>(R.id.tab_lay)!!
        loading=findViewById<LoadingView>(R.id.loading)!!



    }
    /**
     * An empty records list hides the whole recommendation card. Otherwise the records go into a
     * new VipClubNoAdapter in a three-column grid.
     */
    fun setVipRecommendationList(recommendBookBean:RecommendVipBookResponse) {
        val count=recommendBookBean.records.size
        if (count == 0) {
            layout_vip_recommendation.visibility = View.GONE
        } else {
            irc_recommendation.layoutManager = GridLayoutManager(mContext, 3)
            val adapter= VipClubNoAdapter()
            irc_recommendation.adapter=adapter
            adapter.setList(recommendBookBean.records)
        }
    }
    /**
     * The same pattern as the recommendation card, but the city section uses a vertical
     * single-column list with VipRecommendListAdapter.
     */
    fun setCitySelectionList(vipWelfareListBean:ArrayList<VipWelfareListResponse>){
        val count=vipWelfareListBean.size
        if (count == 0) {
            layout_city_selection.visibility=View.GONE
        } else {
            irc_city_selection.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
            val adapter= VipRecommendListAdapter()
            irc_city_selection.adapter=adapter
            adapter.setList(vipWelfareListBean)
        }
    }
    /**
     * An empty list hides the banner. Otherwise the banner is configured, given the shared adapter
     * and built from bannerInfo.
     */
    fun setBannerAdvertising(bannerInfo: List<AdvertisingResponse>) {
        if (bannerInfo.isEmpty()) {
            banner.visibility =View.GONE
        } else {
            banner.setAutoPlay(true)
            // Each page transition takes 800 ms, and setInterval below waits 3000 ms between
            // automatic page changes.
            banner.setScrollDuration(800)
            banner.setIndicatorSlideMode(IndicatorSlideMode.SMOOTH)
            // These are the two indicator colors, one for inactive dots and one for the current
            // dot.
            banner.setIndicatorSliderColor(Color.parseColor("#F2F2F2"), Color.parseColor("#303133"))
            //设置指示器圆角大小
            banner.setIndicatorSliderRadius(
                    banner.getResources().getDimension(R.dimen.dp_4).toInt(),
                    banner.getResources().getDimension(R.dimen.dp_4).toInt()
            )
            // Only the bottom margin is set, 40 px, so the indicator sits above the banner's lower
            // edge.
            banner.setIndicatorMargin(0, 0, 0, 40)
            banner.setIndicatorGravity(IndicatorGravity.CENTER)
            banner.setInterval(3000)
            banner.setAdapter(recommendBannerAdapter)
            // The listener receives the clicked page position as it and uses it as an index into
            // bannerInfo. res_type picks the destination: "1" article, "2" video, "3" web page,
            // "4" book, "7" journal issue. Any other value does nothing.
            banner.setOnPageClickListener {
                if (bannerInfo.get(it).res_type.equals("1")) {
                    //1文章(文章详情)
                    banner.nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {
                        // An article is keyed by unique_code, and its page address comes from
                        // content, not h5_url.
                        putString("res_code", bannerInfo.get(it).unique_code)
                        putString("type", "1")
                        putString("web_url", bannerInfo.get(it).content)
                        putString("author_name", bannerInfo.get(it).author_name)
                        putString("author_poster", bannerInfo.get(it).author_poster)
                        putString("title", bannerInfo.get(it).title)
                        putString("author_unique_code", bannerInfo.get(it).author_unique_code)
                    })
                } else if (bannerInfo.get(it).res_type.equals("2")) {
                    //2视频(视频详情)
                    banner.nav().navigateAction(R.id.action_to_videoDetailsFragment, Bundle().apply {
                        // A video uses res_code as its id and video_url as its address, unlike the
                        // article branch.
                        putString("id", bannerInfo.get(it).res_code)
                        putString("url", bannerInfo.get(it).video_url)
                        putString("author_name", bannerInfo.get(it).author_name)
                        putString("author_poster", bannerInfo.get(it).author_poster)
                        putString("title", bannerInfo.get(it).title)
                        putString("author_unique_code", bannerInfo.get(it).author_unique_code)
                    })
                } else if ("3" == bannerInfo.get(it).res_type) {
                    //3 h5链接
                    banner.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        // The web page receives only the address and the banner title, which is
                        // shown as the page name.
                        putString("url", bannerInfo.get(it).h5_url)
                        putString("name", bannerInfo.get(it).title)
                    })
                } else if ("4" == bannerInfo.get(it).res_type) {
                    //4书籍
                    banner.nav().navigateAction(R.id.action_to_bookDetailsFragment, Bundle().apply {
                        //单本书没有续集图书code传的h5_url字段
                        putString("res_code", bannerInfo.get(it).h5_url)
                        //是否是每日发行
                        putBoolean("isEvery", false)
                    })
                } else if ("7" == bannerInfo.get(it).res_type) {
                    //7期刊期数
                    banner.nav().navigateAction(R.id.action_to_journalDetailsFragment, Bundle().apply {
                        // A journal issue is identified by detail_id, not by res_code or
                        // unique_code.
                        putString("res_code", bannerInfo.get(it).detail_id)
                    })
                }
            }
            // The page callback does nothing. create(bannerInfo) is chained on its return value so
            // the pages are built after every setting above has been applied.
            banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    //页面选择监听
                }
            }).create(bannerInfo)
        }
    }
    //vip类别列表
    fun setVipCateList(data: ArrayList<VipJdCateResponse>) {
        if (data.size==0) {
            // With no categories, the old buttons are removed but the old listener stays on the
            // group.
            radioGroup.removeAllViews()
        } else {
            // Clearing the check fires any listener left from an earlier call with -1. The
            // checkedId >= 0 test below ignores that value.
            radioGroup.clearCheck()
            radioGroup.removeAllViews();
            for (i in 0 until data.size) {
                val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT)
                val button = RadioButton(getContext())
                // The button id equals its index, so checkedId maps straight back into data. For
                // example, tapping the third button gives id 2 and sends data[2].unique_code.
                button.id=i
                button.setBackgroundResource(R.drawable.vip_type_list_selector)//和android:background一样
                button.setTextColor(Color.parseColor("#664833"))
                button.setTextSize(12f)
                // dip2px converts dp to pixels, so each button is 24 dp tall and at least 56 dp
                // wide.
                button.setHeight(CommonUtils.dip2px(context, 24f))
                button.setMinWidth(CommonUtils.dip2px(context, 56f))
                button.setGravity(Gravity.CENTER)
                button.setPadding(
                        CommonUtils.dip2px(context, 2f),
                        CommonUtils.dip2px(context, 0f),
                        CommonUtils.dip2px(context, 2f),
                        CommonUtils.dip2px(context, 0f))
                button.setText(data[i].name)
                // A 10 dp left margin spaces the buttons apart, and also spaces the first one from
                // the group's left edge.
                params.setMargins(
                        CommonUtils.dip2px(context, 10f),
                        CommonUtils.dip2px(context, 0f),
                        CommonUtils.dip2px(context, 0f),
                        CommonUtils.dip2px(context, 0f))
                button.setLayoutParams(params)
                // A transparent button drawable hides the radio circle, leaving only the selector
                // background to show which button is checked.
                button.setButtonDrawable(android.R.color.transparent)
                radioGroup.addView(button,params)
            }
            // The listener is removed before check(0), so checking the first button from code does
            // not call onclick and does not show loading. No books are requested for that first
            // category here.
            radioGroup.setOnCheckedChangeListener(null)
            radioGroup.check(0)
            // This listener is set after the default check, so only later changes reach onclick.
            // The new listener captures this call's data list.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                if(checkedId>=0) {
                    onclick.setClickRecommendBookList(data[checkedId].unique_code)
                    loading.show()
                }
            }
        }
    }
    /**
     * The host implements this interface to load books for the category whose unique_code it
     * receives.
     */
    interface onClickCate{
        fun setClickRecommendBookList(titleId:String)
    }
    //VIP解锁推荐列表
    fun setVipRecommendedList(recommendBookBean:ArrayList<RecommendJdBookResponse>) {
        // This hides the loading view that the category listener showed before the request.
        loading.loadingView.dismiss()
        irc_recommended_list.layoutManager = GridLayoutManager(mContext, 3)
        val adapter= VipTypeBookAdapter()
        adapter.setList(recommendBookBean)
        irc_recommended_list.adapter=adapter
        // attachToRecyclerView throws if the RecyclerView already has a fling listener. Clearing
        // it first lets this method run again on the same list without that error.
        val helper = PagerSnapHelper()
        irc_recommended_list.setOnFlingListener(null)
        helper.attachToRecyclerView(irc_recommended_list)
    }
}
