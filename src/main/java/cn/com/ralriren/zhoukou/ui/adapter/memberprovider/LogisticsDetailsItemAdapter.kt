/*
 * Binds the tracking entries of an order, one row per entry with its content, its time and a
 * timeline icon chosen by position.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.OrderTrackResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LogisticsDetailsItemAdapter(private val orderTrack: List<OrderTrackResponse>)
    : BaseQuickAdapter<OrderTrackResponse, BaseViewHolder>(R.layout.item_jd_logistics_details_list) {
    override fun convert(holder: BaseViewHolder, item: OrderTrackResponse) {
        holder.setText(R.id.tv_name, item.content)
        holder.setText(R.id.tv_stock, item.msgTime)
        // orderTrack must be the same list the adapter shows, because its size marks the last row;
        // with a single entry, position 0 matches first and gets img_middle.
        when (holder.layoutPosition) {
            0 -> holder.setImageResource(R.id.image_poster, R.mipmap.img_middle)
            orderTrack.size - 1 -> holder.setImageResource(R.id.image_poster, R.mipmap.img_start)
            else -> holder.setImageResource(R.id.image_poster, R.mipmap.img_middle)
        }
    }

}
