/*
 * Binds one region name per row for the city selector's nested list; it reuses the group row
 * layout, puts the name in its title and hides its nested list.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.JdRegionListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class JdCitySelectorItemAdapter : BaseQuickAdapter<JdRegionListResponse, BaseViewHolder>(R.layout.city_selector_item) {

    override fun convert(holder: BaseViewHolder, item: JdRegionListResponse) {
        holder.setText(R.id.tv_title, item.name)
        holder.getView<View>(R.id.irc_city).visibility = View.GONE
    }
}
