/*
 * Binds a points ranking list. Rows are numbered from their adapter position, and the row whose
 * 1-based rank equals the rank passed to the secondary constructor is highlighted in the theme
 * colour.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import androidx.core.content.ContextCompat

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.IntegralResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntegralAdapter(data: ArrayList<IntegralResponse>) : BaseQuickAdapter<IntegralResponse, BaseViewHolder>(R.layout.item_integral, data) {

    /**
     * The default of -1 never matches a 1-based rank, so without the second constructor no row is
     * highlighted.
     */
    private var rankNum = -1  // 当前用户排名，用于高亮自己所在的行

    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    constructor(data: ArrayList<IntegralResponse>, rank: Int) : this(data) {
        rankNum = rank
    }

    override fun convert(holder: BaseViewHolder, item: IntegralResponse) {
        // The rank is adapterPosition + 1, so rankNum 3 highlights the third row. The else branch
        // resets colours that a recycled, previously highlighted holder would otherwise keep.
        if (rankNum == holder.adapterPosition + 1) {
            holder.setTextColor(R.id.item_integral_rank, SettingUtil.getColor(context))
            holder.setTextColor(R.id.item_integral_name, SettingUtil.getColor(context))
            holder.setTextColor(R.id.item_integral_count, SettingUtil.getColor(context))
        } else {
            holder.setTextColor(R.id.item_integral_rank, ContextCompat.getColor(context, R.color.colorBlack333))
            holder.setTextColor(R.id.item_integral_name, ContextCompat.getColor(context, R.color.colorBlack666))
            holder.setTextColor(R.id.item_integral_count, ContextCompat.getColor(context, R.color.textHint))
        }
        // The rank shown comes from the row position, not from any field of the item.
        holder.setText(R.id.item_integral_rank, (holder.adapterPosition + 1).toString())
        holder.setText(R.id.item_integral_name, item.username)
        holder.setText(R.id.item_integral_count, item.coinCount.toString())

    }
}
