/*
 * Shows regions grouped under an initials heading, and each group row holds a nested list of
 * region names built from its jdRegionList. A tap on a nested row goes to the AddressCallBack set
 * through onViewClickListener as the tapped JdRegionListResponse.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.interfaces.AddressCallBack
import cn.com.ralriren.zhoukou.data.model.bean.JDCityListResponse
import cn.com.ralriren.zhoukou.data.model.bean.JdRegionListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class JdCitySelectorAdapter : BaseQuickAdapter<JDCityListResponse, BaseViewHolder>(R.layout.city_selector_item) {

    override fun convert(baseViewHolder: BaseViewHolder, letter: JDCityListResponse) {
        baseViewHolder.setText(R.id.tv_title, letter.initials)
        val cities = letter.jdRegionList
        val rv = baseViewHolder.getView<RecyclerView>(R.id.irc_city)
        baseViewHolder.getView<View>(R.id.tv_title).visibility = View.VISIBLE
        // A new inner adapter and click listener are made on every bind and replace whatever the
        // nested RecyclerView held before.
        val adapter = JdCitySelectorItemAdapter()
        rv.adapter = adapter
        adapter.setList(cities)
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            if (callBack == null)
                return@setOnItemClickListener
            val jdRegionListResponse = baseAdapter.data[position] as JdRegionListResponse
            callBack!!.setClick(jdRegionListResponse)
        }
    }
    private var callBack: AddressCallBack? = null

    override fun getItemViewType(position: Int): Int {
        return position
    }
    fun onViewClickListener(callBack: AddressCallBack) {
        this.callBack = callBack
    }
}
