/*
 * Builds the header of a VIP page by inflating one layout into this vertical LinearLayout and
 * feeding its section cards from data the host passes in. The host calls the set* methods once
 * data arrives. Each method hides its card when the data is empty; otherwise it shows the card and
 * attaches a new layout manager and adapter, so repeated calls replace the earlier list. Click
 * handlers move to other screens through nav().navigateAction with a Bundle of arguments. Login
 * state is read from CacheUtil at click time, not cached. Banner clicks choose their target screen
 * from each item's res_type.
 */
package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.util.CommonUtils
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerAdapter
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerViewHolder
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.DailyRequiredResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendVipBookResponse
import cn.com.ralriren.zhoukou.data.model.bean.TheReadingResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipWelfareListResponse
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.VipClubNoAdapter
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.VipEveryReadAdapter
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.VipPriceParityAdapter
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.VipRecommendJournalAdapter
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.VipWelfareAdapter

import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorSlideMode

/**
 * Vip页面头部view
 */
class ViewVipPagerHead @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * The logged-in user's code, read when a click handler below runs; an empty value is treated
     * as "not logged in" and routes to the login screen.
     */
    private val uid: String get() = if (CacheUtil.isLogin()) CacheUtil.getUserCode() else ""

    /**
     * Starts in whatever state the layout gives it; only setVipWelfareList makes it visible, and
     * only when the welfare list is non-empty.
     */
    private lateinit var headTou: LinearLayout
    private lateinit var layoutLogin: FrameLayout
    private lateinit var imgPhoto: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var openVip: TextView
    private lateinit var ircClubNo: RecyclerView
    private lateinit var imgClubNo: ImageView
    /**
     * Pages AdvertisingResponse items through RecommendBannerViewHolder; setBannerAdvertising
     * configures it and hands it the data.
     */
    private lateinit var banner: BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>
    private lateinit var imgMoreWelfare: ImageView
    private lateinit var ircWelfare: RecyclerView
    private lateinit var ircRecommendedList: RecyclerView
    private lateinit var radioGroup: RadioGroup
    private lateinit var ircVipPriceParity: RecyclerView
    private lateinit var morePriceParity: TextView
    private lateinit var ircQuestionsAnswers: RecyclerView
    private lateinit var moreQuestionsAnswers: TextView
    private lateinit var ircDailyRequired: RecyclerView
    private lateinit var moreDailyRequiredIcon: ImageView
    private lateinit var layoutVipClubNo: CardView
    private lateinit var layoutWelfare: CardView
    private lateinit var layoutRecommendedList: CardView
    private lateinit var layoutPriceParity: CardView
    private lateinit var layoutQuestionsAnswers: CardView
    private lateinit var layoutDailyRequired: CardView


    private val bannerList = mutableListOf<String>()
    /**
     * Lazy, so one adapter instance is created on the first setBannerAdvertising call and reused
     * by every later call.
     */
    private val recommendBannerAdapter: RecommendBannerAdapter by lazy { RecommendBannerAdapter() }


    /**
     * Must stay below the property declarations: Kotlin runs initializers in source order, and
     * initView touches bannerList, which would still be null if this block came first.
     */
    init {
        initView()
    }

    private fun initView() {
        bannerList.clear()
        // Passing this as root attaches the inflated children directly to this view; every
        // findViewById below depends on that, and the !! turns a missing id into an immediate
        // crash at construction.
        LayoutInflater.from(mContext).inflate(R.layout.vippager_head, this)
        layoutLogin = findViewById<FrameLayout>(R.id.layout_login)!!
        imgPhoto = findViewById<ImageView>(R.id.img_photo)!!
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        tvContent = findViewById<TextView>(R.id.tv_content)!!
        openVip = findViewById<TextView>(R.id.open_vip)!!
        ircClubNo = findViewById<RecyclerView>(R.id.irc_club_no)!!
        imgClubNo = findViewById<ImageView>(R.id.img_club_no)!!
        banner = findViewById<BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>>(R.id.banner)!!
        imgMoreWelfare = findViewById<ImageView>(R.id.img_more_welfare)!!
        ircWelfare = findViewById<RecyclerView>(R.id.irc_welfare)!!
        ircRecommendedList = findViewById<RecyclerView>(R.id.irc_recommended_list)!!
        radioGroup = findViewById<RadioGroup>(R.id.tab_lay)!!
        ircVipPriceParity = findViewById<RecyclerView>(R.id.irc_vip_price_parity)!!
        morePriceParity = findViewById<TextView>(R.id.more_price_parity)!!
        ircQuestionsAnswers = findViewById<RecyclerView>(R.id.irc_questions_answers)!!
        moreQuestionsAnswers = findViewById<TextView>(R.id.more_questions_answers)!!
        ircDailyRequired = findViewById<RecyclerView>(R.id.irc_daily_required)!!
        moreDailyRequiredIcon = findViewById<ImageView>(R.id.img_more_daily_required)!!
        layoutVipClubNo = findViewById<CardView>(R.id.layout_vip_club_no)!!
        layoutWelfare = findViewById<CardView>(R.id.layout_welfare)!!
        layoutRecommendedList = findViewById<CardView>(R.id.layout_recommended_list)!!
        layoutPriceParity = findViewById<CardView>(R.id.layout_price_parity)!!
        layoutQuestionsAnswers = findViewById<CardView>(R.id.layout_questions_answers)!!
        layoutDailyRequired = findViewById<CardView>(R.id.layout_daily_required)!!
        headTou = findViewById<LinearLayout>(R.id.head_tou)!!

        // These three start hidden, and nothing in this class makes them visible again.
        layoutQuestionsAnswers.visibility = View.GONE
        layoutLogin.visibility = View.GONE
        imgMoreWelfare.visibility = View.GONE

        //会刊号更多
        imgClubNo.setOnClickListener {
            // Posts the value 1 on a LiveDataBus channel and does not navigate itself; whatever
            // observes that key decides what happens.
            LiveDataBus.getInstance().with("优惠购").postValue(1)
        }

        openVip.setOnClickListener {
            // uid is re-read on each click, so logging in or out while the view is alive changes
            // which branch runs.
            if (TextUtils.isEmpty(uid)) {
                it.nav().navigateAction(R.id.action_to_loginFragment)
            } else {
                // The pay screen gets type 5 and the user's poster; if CacheUtil.getUser() returns
                // null, a null string is stored under "user_photo".
                val bundle = Bundle()
                bundle.apply {
                    putInt("type",5)
                    putString("user_photo", CacheUtil.getUser()?.app_poster)
                }
                it.nav().navigateAction(R.id.action_to_vipPayFragment, bundle)
            }

        }
        // When the user is logged in this listener does nothing, so the title only acts as a login
        // link.
        tvTitle.setOnClickListener {
            //登录页
            if (TextUtils.isEmpty(uid)) {
                it.nav().navigateAction(R.id.action_to_loginFragment)
            }
        }

    }

    /**
     * 会刊号列表数据
     */
    fun setVipClubNoList(recommendBookBean: RecommendVipBookResponse) {
        // Only the size of records is checked; the card's visibility follows it on every call, so
        // an empty result hides a card that an earlier call showed.
        val records = recommendBookBean.records.size
        if (records == 0) {
            // Hides the card; a later non-empty list makes it visible again.
            layoutVipClubNo.visibility = View.GONE
        } else {
            layoutVipClubNo.visibility = View.VISIBLE
            // Three columns, so for example seven records fill three rows, the last holding one
            // item.
            ircClubNo.layoutManager = GridLayoutManager(mContext, 3)
            val vipClubNoAdapter = VipClubNoAdapter()
            ircClubNo.adapter = vipClubNoAdapter
            vipClubNoAdapter.setList(recommendBookBean.records)
        }
    }

    /**
     * 会员福利列表数据
     */
    fun setVipWelfareList(vipWelfareListBean: ArrayList<VipWelfareListResponse>) {
        val size = vipWelfareListBean.size
        if (size == 0) {
            layoutWelfare.visibility = View.GONE
        } else {
            layoutWelfare.visibility = View.VISIBLE
            // Showing the welfare section also reveals headTou.
            headTou.visibility = View.VISIBLE
            // A fresh vertical manager and adapter on each call drop whatever list was shown
            // before.
            ircWelfare.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            val vipWelfareAdapter = VipWelfareAdapter()
            ircWelfare.adapter = vipWelfareAdapter
            vipWelfareAdapter.setList(vipWelfareListBean)
        }

    }

    /**
     * 广告列表数据
     */
    fun setBannerAdvertising(bannerInfo: List<AdvertisingResponse>) {

        // Autoplay advances a page every 3000 ms with an 800 ms scroll animation; the same dp_4
        // dimension sets both the normal and the checked indicator radius.
        banner.setAutoPlay(true)
            .setScrollDuration(800)
            .setIndicatorSlideMode(IndicatorSlideMode.SMOOTH)
            .setIndicatorSliderColor(Color.parseColor("#F2F2F2"), Color.parseColor("#303133"))
            .setIndicatorSliderRadius(banner.resources.getDimension(R.dimen.dp_4).toInt(), banner.resources.getDimension(R.dimen.dp_4).toInt())
            .setIndicatorMargin(0, 0, 0, 40)
            .setIndicatorGravity(IndicatorGravity.CENTER)
            .setInterval(3000)
            .setAdapter(recommendBannerAdapter)
            .setOnPageClickListener {
                // it is the clicked page position, used as an index into bannerInfo. Types 1, 2,
                // 3, 4 and 7 go to the article, video, web, e-book and journal screens; any other
                // res_type is ignored.
                if (bannerInfo[it].res_type == "1") {
                    //文章
                    banner.nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {
                        putString("res_code", bannerInfo[it].unique_code)
                        putString("type", "1")
                        putString("web_url", bannerInfo[it].content)
                        putString("author_name", bannerInfo[it].author_name)
                        putString("author_poster", bannerInfo[it].author_poster)
                        putString("title", bannerInfo[it].title)
                        putString("author_unique_code", bannerInfo[it].author_unique_code)
                    })
                } else if (bannerInfo[it].res_type == "2") {
                    //视频
                    banner.nav().navigateAction(R.id.action_to_videoDetailsFragment, Bundle().apply {
                        putString("id", bannerInfo[it].res_code)
                        putString("url", bannerInfo[it].video_url)
                        putString("author_name", bannerInfo[it].author_name)
                        putString("author_poster", bannerInfo[it].author_poster)
                        putString("title", bannerInfo[it].title)
                        putString("author_unique_code", bannerInfo[it].author_unique_code)
                    })
                } else if ("3" == bannerInfo[it].res_type) {
                    //h5页面
                    banner.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("url", bannerInfo[it].h5_url)
                        putString("name", bannerInfo[it].title)
                    })

                } else if ("4" == bannerInfo[it].res_type) {
                    //电子书籍
                    banner.nav().navigateAction(R.id.action_to_bookDetailsFragment, Bundle().apply {
                        // The e-book screen's res_code comes from h5_url, not from res_code or
                        // unique_code.
                        putString("res_code", bannerInfo[it].h5_url)
                        putBoolean("isEvery", false)
                    })

                } else if ("7" == bannerInfo[it].res_type) {
                    //跳转到报刊页
                    banner.nav().navigateAction(R.id.action_to_journalDetailsFragment, Bundle().apply {
                        // The journal screen is keyed by detail_id.
                        putString("res_code", bannerInfo[it].detail_id)
                    })

                }
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            }).create(bannerInfo)


    }

    /**
     * 荐刊列表数据
     */
    fun setVipRecommendedList(data: ArrayList<TheReadingResponse>) {

        // With no entries only the tab buttons are removed; the card and the RecyclerView's
        // current adapter are left as they are.
        if (data.size == 0) {
            radioGroup.removeAllViews()

        } else {

            // The old selection is cleared before the buttons are removed, so the group does not
            // keep a checked id left over from the previous data.
            radioGroup.clearCheck()  //清除之前的选中的选项
            radioGroup.removeAllViews()
            for (j in data.indices) {
                //注意这里的参数设置
                val params = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val radioButton = RadioButton(context)
                // The button id equals its index in data, so the checked-change listener can use
                // checkedId directly as a list index; for example, three entries give ids 0, 1 and
                // 2.
                radioButton.id = j
                //主要是背景
                radioButton.setBackgroundResource(R.drawable.vip_recommend_list_selector)
                // Sets the same group background on every pass; the result is the same as setting
                // it once.
                radioGroup.setBackgroundResource(R.drawable.vip_recommend_list_bg)
                radioButton.setTextColor(Color.parseColor("#664833"))
                radioButton.textSize = 12f
                // Each tab is a fixed 84 by 36 dp, converted to pixels for the current screen
                // density.
                radioButton.height = CommonUtils.dip2px(context, 36f)
                radioButton.width = CommonUtils.dip2px(context, 84f)
                radioButton.gravity = Gravity.CENTER   //设置文字居中

                radioButton.setPadding(CommonUtils.dip2px(context, 0f), CommonUtils.dip2px(context, 2f), CommonUtils.dip2px(context, 0f), CommonUtils.dip2px(context, 0f))
                radioButton.text = data[j].name
                params.setMargins(0, CommonUtils.dip2px(context, 0f), CommonUtils.dip2px(context, 0f), CommonUtils.dip2px(context, 0f))
                radioButton.layoutParams = params
                // 要留着，否则原点击框样式会出现
                radioButton.setButtonDrawable(android.R.color.transparent);
                radioGroup.addView(radioButton, params)

            }

            // Marks the first tab as checked. The first tab's list is then loaded directly by the
            // lines below rather than through the listener set afterwards.
            radioGroup.check(0)
            // Three rows laid out horizontally, so items fill columns of three and the list
            // scrolls sideways.
            ircRecommendedList.layoutManager=GridLayoutManager(mContext,3, RecyclerView.HORIZONTAL,false)
            // The adapter is built with the entry's type, so each tab can have an adapter set up
            // for its own kind of item.
            val vipRecommendJournalAdapter = VipRecommendJournalAdapter(data[0].type)
            vipRecommendJournalAdapter.setList(data[0].list)
            ircRecommendedList.adapter = vipRecommendJournalAdapter
            val pagerSnapHelper = PagerSnapHelper() //实现水平无缝滑动的辅助方法
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an
            // OnFlingListener is already set. Clearing it first lets this method run again on the
            // same RecyclerView.
            ircRecommendedList.onFlingListener = null  //先防止绑定两次。要先置空再绑定
            pagerSnapHelper.attachToRecyclerView(ircRecommendedList)
            // Re-registered on each call, so the listener always indexes the latest data list.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                ircRecommendedList.layoutManager=GridLayoutManager(mContext,3, RecyclerView.HORIZONTAL,false)
                // A checkedId of -1 comes from clearCheck, so there is no tab to load.
                if (checkedId == -1) return@setOnCheckedChangeListener
                // Each tab switch builds a new adapter for data[checkedId] instead of updating the
                // existing one.
                val vipRecommendJournalAdapter = VipRecommendJournalAdapter(data[checkedId].type)
                vipRecommendJournalAdapter.setList(data[checkedId].list)
                ircRecommendedList.adapter = vipRecommendJournalAdapter
            }


        }

    }

    /**
     * 价格优惠 Adapter
     */
    fun setPriceParityList(vipWelfareListBean: ArrayList<VipWelfareListResponse>) {
        // Only the first element is used. Its childLargeList supplies the rows, and the card is
        // hidden when either the outer list or that child list is empty.
        val size = vipWelfareListBean.size
        if (size == 0) {
            layoutPriceParity.visibility = View.GONE
        } else if (vipWelfareListBean[0].childLargeList.size == 0) {
            layoutPriceParity.visibility = View.GONE
        } else {
            layoutPriceParity.visibility = View.VISIBLE
            ircVipPriceParity.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            val vipPriceParityAdapter: VipPriceParityAdapter = VipPriceParityAdapter()
            // The init extension receives its own LinearLayoutManager together with the adapter,
            // and the rows are passed to the adapter afterwards.
            ircVipPriceParity.init(LinearLayoutManager(mContext), vipPriceParityAdapter)
            vipPriceParityAdapter.setList(vipWelfareListBean[0].childLargeList)
            // The "more" listener is set again on each non-empty call and always opens the same
            // fixed web page.
            morePriceParity.setOnClickListener {
                it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                    putString("name", "比价优惠")
                    putString("url", "http://cps-h5.example/index.html#/")
                })
            }


        }

    }

    /**
     * 每日必读列表数据
     */
    fun setDailyRequiredList(moreShopBean: ArrayList<DailyRequiredResponse>) {
        // The card is shown when there is at least one item, but at most three are displayed.
        val size = moreShopBean.size
        if (size == 0) {
            layoutDailyRequired.visibility = View.GONE
        } else {
            layoutDailyRequired.visibility = View.VISIBLE
            ircDailyRequired.layoutManager = GridLayoutManager(mContext, 3)
            val vipEveryReadAdapter = VipEveryReadAdapter()
            ircDailyRequired.adapter = vipEveryReadAdapter
            // minOf caps the view at three items: five entries show the first three, two entries
            // show both. subList is a view backed by the caller's list, not a copy.
            vipEveryReadAdapter.setList(moreShopBean.subList(0, minOf(3, size)))
            // The "more" icon opens the full list screen without passing arguments.
            moreDailyRequiredIcon.setOnClickListener {
                //跳转子页面
                it.nav().navigateAction(R.id.action_to_everyReadMoreFragment)
            }

        }

    }

}
