/*
 * Binds a row of column icons, each only a rounded image loaded from the item's listPoster, with
 * no click handler set in this adapter.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeStoreResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KnowledgeStoreAdapter : BaseQuickAdapter<KnowledgeStoreResponse, BaseViewHolder>(R.layout.column_icon) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeStoreResponse) {
        val image = holder.getView<ImageView>(R.id.icon_name)
        GlideUtils.loadRoundImage(context, item.listPoster, image);

    }
}
