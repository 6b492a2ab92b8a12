/*
 * Binds recharge price options, formatting each amount and marking the selected option through its
 * background.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.text.TextUtils
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.VipPayResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ArticlePriceListAdapter : BaseQuickAdapter<VipPayResponse, BaseViewHolder>(R.layout.item_account_paylist){
    override fun convert(holder: BaseViewHolder, item: VipPayResponse) {
        // The amount is formatted through the price string resource rather than shown raw.
        holder.setText(R.id.paylist_text1,context.resources.getString(R.string.price,item.rechargeAmount))
        holder.setText(R.id.paylist_text2,item.rechargeAdv)
        // A null or empty rechargeAdv hides the second line instead of leaving a blank slot.
        if (TextUtils.isEmpty(item.rechargeAdv)){
            holder.setVisible(R.id.paylist_text2,false)
        }else{
            holder.setVisible(R.id.paylist_text2,true)
        }
        // checked picks bg_paylist_down. Every unchecked row is reset to bg_paylist_up, so a
        // recycled row drops an earlier selection.
        if (item.checked){
            holder.setBackgroundResource(R.id.paylist_li,R.drawable.bg_paylist_down)
        } else{
            holder.setBackgroundResource(R.id.paylist_li,R.drawable.bg_paylist_up)
        }
    }
}
