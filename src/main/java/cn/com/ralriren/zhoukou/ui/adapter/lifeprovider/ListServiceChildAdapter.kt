/*
 * Lists life-service entries by name and, on tap, opens a web page, a community-neighbor screen or
 * a Swan mini app. The click handler first sets the record's type from whichever of h5_url, app_id
 * and other_code is non-empty, then switches on that type. The type is written onto the record
 * itself, so the value stays on the bean for later taps and for anything else holding the list.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.weight.customview.OnInitSelectedPosition
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceChildrenResponse

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper

class ListServiceChildAdapter(context: Context, var data: List<LifeServiceChildrenResponse>) :
    BaseAdapter(), OnInitSelectedPosition {

    /**
     * Declared without an initializer; the init block further down gives it its only value.
     */
    private val mInfalter:LayoutInflater

    override fun getCount(): Int {
        return if (data==null) 0 else  data.size
    }

    override fun getItem(position: Int): Any {
        return if (data==null) 0 else  data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = mInfalter.inflate(R.layout.item_service_child, parent, false)
        val tvName  = view.findViewById<TextView>(R.id.tv_name) as TextView
        tvName.text = data.get(position).name
        // Captured once at bind time, so the click handler acts on this record even if data is
        // replaced later.
        val response = data.get(position)
        tvName.setOnClickListener{
            // The launch type follows whichever target field is filled; later checks win
            if(!TextUtils.isEmpty(response.h5_url)){
                response.type="1"
            }
            if(!TextUtils.isEmpty(response.app_id)){
                response.type="2"
            }
            if(!TextUtils.isEmpty(response.other_code)){
                response.type="3"
            }
            // Example: with h5_url and app_id set and other_code empty, type becomes "2", which
            // falls to the else branch and opens the mini app. With none of the three set, the
            // record's incoming type decides.
            when(response.type){
                "1"->{
                    var  bundle = Bundle()
                    bundle.putString("url",response.h5_url)
                    bundle.putString("name",response.name)
                    bundle.putString("is_share",response.is_share)
                    bundle.putString("unique_code",response.unique_code)
                    it.nav().navigateAction(R.id.action_to_webFragment,bundle)
                }
                "3"->{
                    var  bundle = Bundle()
                    // The region city id from CacheUtil goes out both as unique_code and as
                    // region_code, while the entry's other_code goes as code.
                    bundle.putString("unique_code", CacheUtil.getRegionCityId())
                    bundle.putString("code", response.other_code)
                    // Inside this branch type is always "3", so the Int passed is 3.
                    bundle.putInt("type", response.type.toInt())
                    bundle.putString("region_code", CacheUtil.getRegionCityId())
                    it.nav().navigateAction(R.id.action_to_communityNeighborFragment,bundle)
                }
                else->{
                    // The mini-app address is the scheme head, then "://swan/", then the entry's
                    // app id.
                    val homeUrl: String = java.lang.String.format(
                        SchemeConfig.getSchemeHead() + "://swan/%s",response.app_id
                    )
                    SwanAppLaunchHelper.launch(homeUrl)
                }
            }
        }




        return view
    }

    init {
        mInfalter = LayoutInflater.from(context)
    }

    override fun isSelectedPosition(position: Int): Boolean {
        return false
    }

    /**
     * Uses the same sizing rule as the knowledge child adapter: visible rows are full width with
     * wrap-content height, and hidden rows are 0 by 0 and GONE.
     */
    fun setVisibility(isVisible: Boolean, itemView: View) {
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        if (isVisible) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            params.width = RecyclerView.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            params.height = 0
            params.width = 0
            itemView.visibility = View.GONE
        }
        itemView.layoutParams = params
    }
}
