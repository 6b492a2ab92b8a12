/*
 * Binds logistics tracking steps, showing the station and time and choosing a marker image by row
 * position.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.IntegralLogisticsResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntegralLogisticsDetailsItemAdapter(private val orderTrack: List<IntegralLogisticsResponse>) :
    BaseQuickAdapter<IntegralLogisticsResponse, BaseViewHolder>(R.layout.item_jd_logistics_details_list) {
    override fun convert(holder: BaseViewHolder, item: IntegralLogisticsResponse) {
        holder.setText(R.id.tv_name, item.accept_station)
        holder.setText(R.id.tv_stock, item.accept_time)
        // Only the last row gets img_start. For an orderTrack of size 3, rows 0 and 1 show
        // img_middle and row 2 shows img_start. A single-entry list shows img_middle, because
        // position 0 is checked first. The last-row test uses orderTrack.size, so orderTrack must
        // hold as many entries as the adapter's data.
        val position = holder.layoutPosition
        if (position == 0) {
            holder.setImageResource(R.id.image_poster, R.mipmap.img_middle)
        } else if (position == orderTrack.size - 1) {
            holder.setImageResource(R.id.image_poster, R.mipmap.img_start)
        } else {
            holder.setImageResource(R.id.image_poster, R.mipmap.img_middle)
        }
    }
}
