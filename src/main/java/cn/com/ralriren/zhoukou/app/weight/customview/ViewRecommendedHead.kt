/*
 * A LinearLayout header inflates the recommend_head layout into itself and fills its widgets from
 * data the caller passes in: a top recommendation list, a local-city block and an advertising
 * banner. The local-city block holds a poster, a name, a follow toggle, two icon grids, scrolling
 * notices and a second banner. All views are bound from init, so the setters can be called in any
 * order once the view exists. The follow toggle changes the flag inside the passed city object and
 * posts that object on LiveDataBus under "tv_focus", where other code can observe it.
 */
package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerAdapter
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerViewHolder
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse
import cn.com.ralriren.zhoukou.data.model.bean.TopLocalDataBean
import cn.com.ralriren.zhoukou.data.model.bean.TvProgramResponse
import cn.com.ralriren.zhoukou.ui.adapter.reommendprovider.TopAdvertisingIconAdapter
import cn.com.ralriren.zhoukou.ui.adapter.reommendprovider.TopLocalIconAdapter
import cn.com.ralriren.zhoukou.ui.adapter.reommendprovider.TopRecommendAdapter

import com.sunfusheng.marqueeview.MarqueeView
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorSlideMode

import java.text.SimpleDateFormat
import java.util.Date

class ViewRecommendedHead @JvmOverloads constructor(
private val mContext: Context,
attrs: AttributeSet? = null,
defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var ircTop:RecyclerView
    private lateinit var ircTv:RecyclerView
    private lateinit var irc_gg:RecyclerView

    private lateinit var irc_sq:RecyclerView
    private lateinit var tv_data_number: TextView
    private lateinit var img_poster: ImageView
    private lateinit var gg_img: ImageView  //公告icon
    private lateinit var notice_card:CardView
    private lateinit var city_name: TextView
   /**
    * Unlike the other views this one is internal, so code elsewhere in the module can reach the
    * follow button directly.
    */
   internal  lateinit var tv_focus: TextView  //关注
    private lateinit var tv_content: TextView
    private lateinit var sort_item: MarqueeView
    private lateinit var banner: BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>

    private lateinit var banner_gg: BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>


     private lateinit var layout_viewhead: ConstraintLayout

    /**
     * Created on first access, which happens in initView, and then kept for the life of the view,
     * so setIrcTop only swaps the adapter's list.
     */
    private val topRecommendAdapter by lazy { TopRecommendAdapter() }

    /**
     * One adapter shared by every setBannerAdvertising call; setTopLocal builds its own adapter
     * for banner_gg instead.
     */
    private  val recommendBannerAdapter by lazy { RecommendBannerAdapter() }
    /**
     * Runs after the lazy delegates above are set up but before callback below is initialized;
     * initView does not touch callback, so that order is harmless.
     */
    init {
        initView()
    }

    private var callback: ViewRecommendedHead.Callback? = null

        interface Callback {
        fun delete(v: View, rid:String, index: Int)
        fun stick(v: View,rid:String, index: Int)
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }


    private fun initView() {
        LayoutInflater.from(mContext).inflate(R.layout.recommend_head, this)
        // The !! turns a missing id in recommend_head into a NullPointerException at construction
        // time, rather than a later failure on a lateinit property.
        ircTop = findViewById<RecyclerView>(R.id.irc_top)!!
        layout_viewhead = findViewById<ConstraintLayout>(R.id.layout_viewhead)!!

        irc_sq = findViewById<RecyclerView>(R.id.irc_sq)!!
         irc_gg = findViewById<RecyclerView>(R.id.irc_gg)!!
        ircTv = findViewById<RecyclerView>(R.id.irc_tv)!!
        tv_data_number = findViewById<TextView>(R.id.tv_data_number)!!
        img_poster = findViewById<ImageView>(R.id.img_poster)!!
        gg_img = findViewById<ImageView>(R.id.gg_img)!!
        city_name = findViewById<TextView>(R.id.tv_city_name)!!
        tv_focus = findViewById<TextView>(R.id.tv_focus)!!
        tv_content = findViewById<TextView>(R.id.tv_content)!!
        sort_item = findViewById<MarqueeView>(R.id.sort_item)!!
        notice_card = findViewById<CardView>(R.id.notice_card)!!
        banner = findViewById<BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>>(R.id.banner)!!
        banner_gg = findViewById<BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>>(R.id.banner_gg)!!

        ircTop.adapter = topRecommendAdapter
    }



    /**
     * 设置top数据
     */
    fun setIrcTop(mData: List<AttentionResponse>) {
        topRecommendAdapter.setList(mData)
    }
    /**
     * Fills the local-city block from one bean. The bean's city object is kept by the click
     * listener and changed later when the user toggles follow.
     */
    fun setTopLocal(topLocalDataBean: TopLocalDataBean) {
        // Copies this header's own current visibility onto the inner layout instead of forcing it
        // to VISIBLE.
        layout_viewhead.visibility = visibility
        GlideUtils.loadRoundImage(context,topLocalDataBean.city.author_poster,img_poster,5)
        city_name.text = topLocalDataBean.city.name
        tv_content.text = topLocalDataBean.city.instruction

        // Only "1" counts as followed and shows the gray "已关注" style; any other value, including
        // null or "2", shows the red "关注" style.
        if (topLocalDataBean.city.isShowAuthor=="1"){
            tv_focus.text = "已关注"
            tv_focus.setTextColor(Color.parseColor("#222222"))
            tv_focus.setBackgroundResource(R.drawable.focus_corner_gray)
        }else{
            tv_focus.text = "关注"
            tv_focus.setTextColor(Color.parseColor("#ffffff"))
            tv_focus.setBackgroundResource(R.drawable.focus_corner_red)
        }

        // Each call to setTopLocal replaces this listener, so only the latest bean's city is
        // posted and toggled.
        tv_focus.setOnClickListener {

            nav(tv_focus).jumpByLogin {
                LiveDataBus.getInstance().with("tv_focus")
                    .postValue(topLocalDataBean.city)
                // The city is posted first and its flag is then flipped on the same object. A
                // value of "2" becomes "1" (followed), and any other value becomes "2". For
                // example, "1" becomes "2", and a second click makes it "1" again.
                if (topLocalDataBean.city.isShowAuthor=="2"){
                    topLocalDataBean.city.isShowAuthor = "1"
                    tv_focus.text = "已关注"
                    tv_focus.setTextColor(Color.parseColor("#222222"))
                    tv_focus.setBackgroundResource(R.drawable.focus_corner_gray)
                }else{
                    topLocalDataBean.city.isShowAuthor = "2"
                    tv_focus.text = "关注"
                    tv_focus.setTextColor(Color.parseColor("#ffffff"))
                    tv_focus.setBackgroundResource(R.drawable.focus_corner_red)
                }
            }
        }

        // An empty serviceList hides the grid. Otherwise a new adapter is built on each call
        // rather than reusing the old one.
        if (topLocalDataBean.serviceList.isEmpty()) irc_sq.visibility = GONE else {
            irc_sq.visibility = VISIBLE
            val topAdvertisingIconAdapter = TopAdvertisingIconAdapter()
            topAdvertisingIconAdapter.setList(topLocalDataBean.serviceList)
            irc_sq.adapter = topAdvertisingIconAdapter
        }
          // Collects only the notice titles. When notices is empty the range 0..-1 has no steps;
          // with three notices, indices 0, 1 and 2 give three titles in order.
          var serviceNotice = mutableListOf<String>()
        for (i in 0..topLocalDataBean.notices.size - 1) {
            serviceNotice.add(topLocalDataBean.notices.get(i).title)
        }
        // The card is hidden when there are no titles, but the marquee below is still started with
        // the empty list.
        if(serviceNotice.size==0){
            notice_card.visibility = GONE
        }else{
            notice_card.visibility = visibility
        }
        sort_item.startWithList(serviceNotice)
        sort_item.startFlipping()

        gg_img.setOnClickListener {

        }



        // Follows the same rule as the service grid: an empty serviceCenterList hides it, and
        // otherwise it gets a new adapter.
        if (topLocalDataBean.serviceCenterList.isEmpty()) irc_gg.visibility = GONE else {
            irc_gg.visibility = VISIBLE
            var topLocalIconAdapter = TopLocalIconAdapter()
            topLocalIconAdapter.setList(topLocalDataBean.serviceCenterList)
            irc_gg.adapter = topLocalIconAdapter
        }


        // Configures the second banner: auto-play every 3000 ms, an 800 ms page scroll, both
        // indicator radii taken from dp_4, and a 40 px bottom margin. Because
        // registerOnPageChangeCallback returns the banner, the chain ends in create, which hands
        // over the data after all the settings are applied.
        var  mBanner = banner_gg
        //设置是否允许自动轮播
        mBanner.setAutoPlay(true)
        //设置页面切换持续时间
        mBanner.setScrollDuration(800)
        //设置指示器滑动模式
        mBanner.setIndicatorSlideMode(IndicatorSlideMode.SMOOTH)
        //设置指示器颜色
        mBanner.setIndicatorSliderColor(Color.parseColor("#935656"), Color.parseColor("#FF4C39"))
        //设置指示器半径
        mBanner.setIndicatorSliderRadius(
            mBanner.resources.getDimension(R.dimen.dp_4).toInt(),
            mBanner.resources.getDimension(R.dimen.dp_4).toInt()
        )
        //设置指示器边距
        mBanner.setIndicatorMargin(0, 0, 0, 40)
        //设置指示器对齐方式
        mBanner.setIndicatorGravity(IndicatorGravity.CENTER)
        //设置自动轮播间隔时间
        mBanner.setInterval(3000)
        //设置适配器
        mBanner.adapter = RecommendBannerAdapter()
        mBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
            .create(topLocalDataBean.banners)
    }


    fun setIrcTv(mData: List<TvProgramResponse>) {
        isUserTime()

    }

    /**
     * Applies the same settings as banner_gg in setTopLocal, but to the top banner and with the
     * shared lazy adapter. The data is supplied last through create(bannerInfo).
     */
    fun setBannerAdvertising(bannerInfo:List<AdvertisingResponse>) {
        var  mBanner = banner
        //设置是否允许自动轮播
        mBanner.setAutoPlay(true)
        //设置页面切换持续时间
        mBanner.setScrollDuration(800)
        //设置指示器滑动模式
        mBanner.setIndicatorSlideMode(IndicatorSlideMode.SMOOTH)
           //设置指示器颜色
        mBanner.setIndicatorSliderColor(Color.parseColor("#935656"), Color.parseColor("#FF4C39"))
        //设置指示器半径
        mBanner.setIndicatorSliderRadius(
            mBanner.resources.getDimension(R.dimen.dp_4).toInt(),
            mBanner.resources.getDimension(R.dimen.dp_4).toInt()
        )
        //设置指示器边距
        mBanner.setIndicatorMargin(0, 0, 0, 40)
        //设置指示器对齐方式
        mBanner.setIndicatorGravity(IndicatorGravity.CENTER)
        //设置自动轮播间隔时间
        mBanner.setInterval(3000)
        //设置适配器
        mBanner.adapter = recommendBannerAdapter
        mBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
            .create(bannerInfo)
    }

    /**
     * Formats the current time as "HH:mm" in the default time zone, splits it on the colon and
     * compares the numbers. For example, "19:30" returns true, while "19:31" and "18:59" return
     * false.
     */
    private fun isUserTime(): Boolean {
        val format = SimpleDateFormat("HH:mm")
        val date = Date(System.currentTimeMillis())
        val time = format.format(date)
        val timeParts = time.split(":").toTypedArray()
        val hour = timeParts[0].toInt()
        val min = timeParts[1].toInt()
        //当前时间在19:00到19:30之间
        return hour == 19 && (min >= 0 && min <= 30)
    }
}
