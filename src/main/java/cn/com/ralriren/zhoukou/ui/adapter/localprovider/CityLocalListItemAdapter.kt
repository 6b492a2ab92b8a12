package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusHotView
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusView
import cn.com.ralriren.zhoukou.data.userDb
import cn.com.ralriren.zhoukou.data.entity.HistoryRecordResponse
import cn.com.ralriren.zhoukou.data.model.bean.HotAreaResponse
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Binds one region row with its own follow toggle, a nested list of children and an optional
 * 3-column grid of hot areas. Each bind builds new child adapters, so recycled rows never share
 * nested lists.
 */
class CityLocalListItemAdapter : BaseQuickAdapter<RegionResponse, BaseViewHolder>(R.layout.item_jd_city) {

    /**
     * 关注状态回调
     */
    private var onFocus: OnFocusView? = null

    /**
     * 热门地区关注状态回调
     */
    private var onFocusHot: OnFocusHotView? = null


    /**
     * Only one listener is kept, and a later call replaces it. It receives follow clicks from this
     * row and from both nested child levels.
     */
    fun onFocusViewClickListener(onFocus: OnFocusView) {
        this.onFocus = onFocus
    }

    /**
     * Receives follow clicks from the hot-area grid only.
     */
    fun onFocusHotViewClickListener(onFocus: OnFocusHotView) {
        this.onFocusHot = onFocus
    }

    override fun convert(holder: BaseViewHolder, item: RegionResponse) {
        //子项
        val irc = holder.getView<RecyclerView>(R.id.irc)
        //收藏
        val tvShoucang = holder.getView<TextView>(R.id.rl_report1)
        tvShoucang.isFocus2(item.isShowAuthor)
        //右侧热门
        val rvHot = holder.getView<RecyclerView>(R.id.irc_hot)


        //热门省市
        irc.layoutManager = LinearLayoutManager(context)
        //热门区县
        rvHot.layoutManager = GridLayoutManager(context, 3)

        //热门地区接口返回的数据
        if(item.hotArea.size>0){
            // The "热门地区" label and the grid are shown only when hotArea is non-empty. Both are
            // hidden otherwise, so a recycled row never keeps an earlier grid.
            holder.setText(R.id.tv_catagory,"热门地区")
            val adapter = CityLocalRightAdapter()
            rvHot.adapter = adapter
            adapter.setList(item.hotArea)

            adapter.addChildClickViewIds(R.id.rl_report1)
            adapter.setOnItemChildClickListener{ baseQuickAdapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->

                val data = baseQuickAdapter.data[position] as HotAreaResponse
                val view = view1.findViewById<TextView>(R.id.rl_report1)
                // Hot areas always report type "0", while region rows report their own type.
                onFocusHot?.callBack(data, view, "0")
            }
            rvHot.visibility = View.VISIBLE
            holder.setGone(R.id.tv_catagory,false)
        } else {
            holder.setGone(R.id.tv_catagory,true)
            rvHot.visibility = View.GONE
        }


        if(item.name=="推荐"){
            // setVisible switches between VISIBLE and INVISIBLE, so al_city keeps its space on the
            // "推荐" row.
            holder.setVisible(R.id.al_city,false)
        }else{
            holder.setVisible(R.id.al_city,true)
        }

        //头布局标题
        if (!TextUtils.isEmpty(item.name))
            holder.setText(R.id.tv_citiy_jd, item.name)
        //收藏
        //状态改变
        tvShoucang.setOnClickListener {
            //添加收藏和取消收藏
            onFocus?.callBack(item, tvShoucang, item.type)
        }

        //省市标题
        val tvCitiyBody = holder.getView<TextView>(R.id.tv_citiy_jd)
        tvCitiyBody.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("region_code", item.region_code)
            if (!TextUtils.isEmpty(item.region_code)) {
                // unique_code is the first four characters of region_code plus "00", e.g. "123456"
                // becomes "123400". region_code needs at least four characters or substring
                // throws. When it is empty the key is left out of the bundle.
                val unique_code = item.region_code.substring(0, 4) + "00"
                bundle.putString("unique_code", unique_code)
            }
            bundle.putString("name", item.name)
            nav(it).navigateAction(
                R.id.action_to_communityMainFragment, bundle
            )

            //记录最近访问的地区ID
            val historyRecordResponse = userDb.historyRecordResponseDao.get(item.name)

            //如果数据库中没有该数据插入
            // 否则更改时间
            if (historyRecordResponse == null) {
                //没有该数据插入本条数据
                userDb.historyRecordResponseDao.insert(
                    HistoryRecordResponse(time = System.currentTimeMillis(),
                        region_code = item.region_code,
                        unique_code = item.unique_code,
                        hot_unique_code = item.tv_unique_code,
                        program_type = item.program_type,
                        name = item.name)
                )

            } else {
                //更改数据库中的时间
                historyRecordResponse.time = System.currentTimeMillis()
                // An existing record only gets a new time. Its stored codes stay as first saved.
                userDb.historyRecordResponseDao.update(historyRecordResponse)
            }

            // Posted after the write, so observers of this key read a history that already holds
            // this visit.
            LiveDataBus.getInstance().with("HistoryRecordResponse").postValue("")

        }
        //子项
        val adapterLocalRight = CityLocalRightItemAdapter()
        irc.adapter = adapterLocalRight
        adapterLocalRight.setList(item.children)
        adapterLocalRight.addChildClickViewIds(R.id.rl_report1)
        adapterLocalRight.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            val data = baseQuickAdapter.data[position] as RegionResponse
            val view = view1.findViewById<TextView>(R.id.rl_report1)
            // Follow clicks on second-level children are forwarded to the single onFocus with the
            // child's own type.
            onFocus?.callBack(data, view, data.type)
        }
        adapterLocalRight.onFocusViewClickListener(object : OnFocusView {
            override fun callBack(item: RegionResponse, view: TextView, type: String) {
                // Clicks from the third level arrive here. The type the child adapter passes is
                // replaced by the clicked region's type.
                onFocus?.callBack(item, view, item.type)
            }

        })
    }
}
