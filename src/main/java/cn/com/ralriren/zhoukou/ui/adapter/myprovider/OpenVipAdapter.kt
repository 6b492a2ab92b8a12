/*
 * Binds VIP purchase plans: the price with 元 goes into tv_day and the effective days with 天 go
 * into tv_price. The constructor's type picks the row background.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.VipPayResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OpenVipAdapter(var type: Int) : BaseQuickAdapter<VipPayResponse, BaseViewHolder>(R.layout.fragment_vip_open_item) {
    override fun convert(holder: BaseViewHolder, item: VipPayResponse) {
        holder.setText(R.id.tv_day, "${item.vip_price}元")
        holder.setText(R.id.tv_price, "${item.effective_days}天")
        // type 5 selects vip_bg and every other value selects mk_vip_bg. Because type is a var, a
        // change reaches only rows that are bound again afterwards.
        if (type == 5) {
            holder.setBackgroundResource(R.id.lay_price, R.mipmap.vip_bg)
        } else {
            holder.setBackgroundResource(R.id.lay_price, R.mipmap.mk_vip_bg)
        }
    }
}
