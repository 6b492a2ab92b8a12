/*
 * Fills each recommended-video row with the author name, the poster image and a circular author
 * avatar, with both images loaded through GlideUtils.
 */
package cn.com.ralriren.zhoukou.ui.adapter.videoprovider

import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoFindAdapter :
    BaseQuickAdapter<VideoRecommendResponse, BaseViewHolder>(R.layout.item_new_video) {
    override fun convert(holder: BaseViewHolder, item: VideoRecommendResponse) {
        holder.setText(R.id.tv_media_name, item.author_name)
        GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.video_img))
        GlideUtils.loadCircleImage(context,item.author_poster,holder.getView<ImageView>(R.id.video_img_photo))
        // Puts the holder in the row view's tag, so code that only has the view can get the holder
        // back from it, and with it the position.
        holder.itemView.also { it.tag = holder }
    }
}
