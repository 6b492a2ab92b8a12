/*
 * Binds KnowledgeStoreResponse entries into the item_mg_zone layout, showing the poster, name,
 * subhead, counts and price, with the period label shown only when an end time exists.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.text.TextUtils
import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeStoreResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ZoneAdapter : BaseQuickAdapter<KnowledgeStoreResponse, BaseViewHolder>(R.layout.item_mg_zone, null) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeStoreResponse) {
        GlideUtils.loadRoundImage(
            context,
            item.listPoster,
            holder.getView<ImageView>(R.id.img_list_poster)
        )
        holder.setText(R.id.tv_comboName, item.comboName)
        // The visibility is set in both branches because a recycled row may still hold the
        // previous item's state. The label shows the text before the first space, so "a b" shows
        // "a", and a value with no space is shown whole.
        if (TextUtils.isEmpty(item.endTime)) {
            holder.setVisible(R.id.tv_number_period, false)
        } else {
            holder.setVisible(R.id.tv_number_period, true)
            val endTimeParts = item.endTime.split(" ").toTypedArray()
            holder.setText(R.id.tv_number_period, endTimeParts[0])
        }
        holder.setText(R.id.tv_comboSubhead, item.comboSubhead)
        // journalCount and validCount are inserted into a fixed Chinese label as plain text.
        holder.setText(R.id.tv_number_validCount, "${item.journalCount}本刊 ${item.validCount}天阅读权限")
        holder.setText(R.id.tv_comboPrice, "¥" + item.comboPrice)
    }
}
