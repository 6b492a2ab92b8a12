/*
 * Shows a list of image addresses, one row per String, each loaded with rounded corners by
 * GlideUtils into imageView3 of item_snapshot_article.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 快照时间线图片
 */
class MineArticlePicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_snapshot_article) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The item string is passed to GlideUtils as it is.
        GlideUtils.loadRoundImage(context, item, holder.getView<ImageView>(R.id.imageView3))
    }

}
