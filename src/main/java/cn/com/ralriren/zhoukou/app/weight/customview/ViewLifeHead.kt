/*
 * Shared header that inflates life_head into this LinearLayout and holds an advertising banner and
 * a four-column grid of life services. initView wires the views once at construction and sends the
 * management link through a login check before navigating to the service channel screen. Hosts
 * then fill the grid with setMyServiceData, replace the banner content with setBannerView, and
 * hide sections with the setGone methods. setGoneBannerView reads the adapter's data, so it
 * collapses the whole header only when the grid is empty, which means it should run after
 * setMyServiceData.
 */
package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.weight.banner.RecommendBannerViewHolder
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.LifeServiceAdapter

import com.zhpan.bannerview.BannerViewPager

/**
 * describe: 共用的头部广告轮播和栏目显示
 */
class ViewLifeHead@JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var tvManagement: TextView
    private var serviceIrc: RecyclerView? = null
    private lateinit var banner: BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>
    private lateinit var tvMf: TextView
    private lateinit var layMf: FrameLayout
    private lateinit var layHead: FrameLayout
    private val bannerList = arrayListOf<String>()
    /**
     * Whichever of setMyServiceData or setGoneBannerView runs first creates the adapter.
     */
    private val myServiceAdapter: LifeServiceAdapter by lazy { LifeServiceAdapter() }

    init {
        initView()
    }

    private fun initView() {
        bannerList.clear()
        val view = LayoutInflater.from(mContext).inflate(R.layout.life_head, this)
        serviceIrc = view.findViewById(R.id.irc_my_service)
        tvManagement = view.findViewById<TextView>(R.id.tv_management)!!
        banner = view.findViewById<BannerViewPager<AdvertisingResponse, RecommendBannerViewHolder>>(R.id.banner)!!
        tvMf = view.findViewById<TextView>(R.id.tv_mf)!!
        layMf = view.findViewById<FrameLayout>(R.id.lay_mf)!!
        layHead = view.findViewById<FrameLayout>(R.id.lay_head)!!
        tvMf.paint.isFakeBoldText = true
        // jumpByLogin wraps the navigation, so the channel fragment is reached only through that
        // login step; the clicked view v supplies the navigation controller both times.
        tvManagement.setOnClickListener { v ->
            nav(v).jumpByLogin {
                nav(v).navigateAction(R.id.action_to_lifeServiceChannelFragment)
            }
        }
    }

    fun setMyServiceData(list: ArrayList<LifeServiceResponse>) {
        // Builds a new four-column GridLayoutManager and sets the adapter again on every call,
        // before the list is passed in.
        serviceIrc?.init(
            GridLayoutManager(context, 4),
            myServiceAdapter
        )
        myServiceAdapter.setList(list)
    }

    fun setGoneServiceIrc(){
        serviceIrc?.visibility = View.GONE
        layMf.visibility = View.GONE
    }

    fun setGoneBannerView(){
        banner.visibility = View.GONE
        // Example: with three services loaded, only the banner is hidden and the grid stays; with
        // zero services, the entire lay_head frame is hidden.
        if(myServiceAdapter.data.size == 0){
            layHead.visibility = View.GONE
        }
    }

    fun setBannerView(
        view: View
    ) {
        // Removes the banner's existing children first, so each call leaves only the supplied
        // view.
        banner.removeAllViews()
        banner.addView(view)
    }
}
