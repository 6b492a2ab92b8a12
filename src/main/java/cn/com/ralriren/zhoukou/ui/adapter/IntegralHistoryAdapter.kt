/*
 * Binds points history rows. Each row shows a title made from the reason plus the tail of the
 * description, a formatted date, and the coin count prefixed with a plus sign in the theme colour.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.DatetimeUtil
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.IntegralHistoryResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntegralHistoryAdapter(data: ArrayList<IntegralHistoryResponse>) : BaseQuickAdapter<IntegralHistoryResponse, BaseViewHolder>(R.layout.item_integral_history, data) {

    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: IntegralHistoryResponse) {
        // Keeps the description from the first "积分" to its end, so a desc of "abc积分 10" yields "积分
        // 10". Without the marker, nothing is appended to the reason.
        val sequence = if (item.desc.contains("积分")) {
            item.desc.subSequence(item.desc.indexOf("积分"), item.desc.length)
        } else {
            ""
        }
        holder.setText(R.id.item_integralhistory_title, item.reason + sequence)
        holder.setText(R.id.item_integralhistory_date, DatetimeUtil.formatDate(item.date, DatetimeUtil.DATE_PATTERN_SS))
        holder.setText(R.id.item_integralhistory_count, "+" + item.coinCount)
        holder.setTextColor(R.id.item_integralhistory_count, SettingUtil.getColor(context))
    }
}
