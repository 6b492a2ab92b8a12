/*
 * Shows service entries as icon-and-name tiles. A tap opens communityNeighborDetailsFragment with
 * a bundle built from the item and from the three constructor strings, which every row of this
 * adapter shares.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.text.TextUtils
import android.os.Bundle
import android.widget.ImageView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 邻里广场热点
 */
class NeighborAdvertisingIconAdapter(var region_city_id:String,var uniqueCode:String,var code:String) : BaseQuickAdapter<ServiceListBean, BaseViewHolder>(R.layout.item_icon_local) {

    override fun convert(holder: BaseViewHolder, item: ServiceListBean) {
        GlideUtils.loadRoundImage(holder.getView<ImageView>(R.id.img_icon).context, item.poster, holder.getView<ImageView>(R.id.img_icon))
        holder.setText(R.id.name_icon, item.name)
        // A new listener is set on each bind, so it captures this row's item.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // With an empty code, each row sends its own unique_code and no index, so code ""
            // gives code = item.unique_code. Otherwise each row sends the shared code plus its
            // adapter position as index, read at click time.
            if (TextUtils.isEmpty(code)) {
                bundle.putString("code", item.unique_code)
            } else {
                bundle.putString("code", code)
                bundle.putInt("index", holder.adapterPosition)
            }
            bundle.putString("unique_code", uniqueCode)
            bundle.putString("region_city_id", region_city_id)
            bundle.putInt("type", item.type)
            it.nav().navigateAction(R.id.action_to_communityNeighborDetailsFragment, bundle)
        }
    }

}
