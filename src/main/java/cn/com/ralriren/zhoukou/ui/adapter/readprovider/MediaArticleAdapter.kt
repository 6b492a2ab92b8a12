/*
 * Binds each AttentionResponse to a media article row and opens the article details screen when
 * the row is tapped. The avatar comes from the adapter-wide author_poster, while the cover card
 * appears only when the item has its own poster. The tap listener copies the item's fields into a
 * Bundle for the details destination.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MediaArticleAdapter(var author_poster: String) :
        BaseQuickAdapter<AttentionResponse, BaseViewHolder>(R.layout.media_item_article) {

    override fun convert(holder: BaseViewHolder, item: AttentionResponse) {
        holder.setText(R.id.tv_media_name, item.author_name)
                .setText(R.id.tv_title, item.title)
                .setText(R.id.video_time, "发布了文章")
        // Every row shows the same author_poster passed to the constructor, not the item's own
        // author_poster.
        GlideUtils.loadCircleImage(context, author_poster, holder.getView<ImageView>(R.id.video_img_photo))
        if (!TextUtils.isEmpty(item.poster)) {
            holder.getView<View>(R.id.card_img).visibility = View.VISIBLE
            GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.video_img))
        } else {
            // Both branches set visibility because holders are recycled; GONE also removes the
            // card's space.
            holder.getView<View>(R.id.card_img).visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            it.nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {
                putString("res_code", item.unique_code)
                // An empty type is replaced by "1" in the item itself, so later reads of item.type
                // also see "1".
                if (item.type.isEmpty()) {
                    item.type = "1"
                }
                putString("type", item.type)
                putString("web_url", item.content)
                putString("author_name", item.author_name)
                // The Bundle gets item.author_poster, which can differ from the constructor value
                // drawn as the avatar.
                putString("author_poster", item.author_poster)
                putString("title", item.title)
                putString("author_unique_code", item.author_unique_code)
                putString("author", item.cate_name)
            })
        }
    }
}
