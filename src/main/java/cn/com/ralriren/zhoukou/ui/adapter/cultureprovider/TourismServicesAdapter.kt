/*
 * Shows only the poster of each KnowledgeColumn in R.layout.item_tourism_services through
 * GlideUtils.loadImage; this adapter sets no text and no click handling on the rows.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeColumn

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TourismServicesAdapter :
    BaseQuickAdapter<KnowledgeColumn, BaseViewHolder>(R.layout.item_tourism_services) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeColumn) {
        GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.img2))
    }
}
