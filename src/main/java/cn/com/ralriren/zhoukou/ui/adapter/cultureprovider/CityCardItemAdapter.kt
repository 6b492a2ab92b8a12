/*
 * Binds a knowledge column to a card row showing its poster and name, using the plain image load
 * rather than the rounded one.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeColumn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CityCardItemAdapter :
    BaseQuickAdapter<KnowledgeColumn, BaseViewHolder>(R.layout.item_city_card) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeColumn) {
        GlideUtils.loadImage(context, item.poster, holder.getView(R.id.img2))
        holder.setText(R.id.tv_book_name,item.name)
        // Setting a listener also marks the row view clickable, so taps on the row stop here.
        holder.itemView.setOnClickListener {
            // clicks are consumed without any action
        }
    }
}
