/*
 * Binds one row per waybill with the carrier and the delivery order id, plus a timeline icon
 * chosen by position.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.WaybillCodeResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LogisticsDetailsWaybillAdapter(private val orderTrack: List<WaybillCodeResponse>)
    : BaseQuickAdapter<WaybillCodeResponse, BaseViewHolder>(R.layout.item_jd_logistics_details_list) {
    override fun convert(holder: BaseViewHolder, item: WaybillCodeResponse) {
        holder.setText(R.id.tv_name, item.carrier)
        holder.setText(R.id.tv_stock, item.deliveryOrderId)
        // Only the row at layout position 0 gets img_end; every later row gets img_middle.
        when (holder.layoutPosition) {
            0 -> holder.setImageResource(R.id.image_poster, R.mipmap.img_end)
            else -> holder.setImageResource(R.id.image_poster, R.mipmap.img_middle)
        }
    }

}
