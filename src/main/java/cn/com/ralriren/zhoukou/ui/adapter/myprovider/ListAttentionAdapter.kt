/*
 * Binds followed authors from MediaResponse into item_attention rows: a circular avatar, the name,
 * the follower count, the follow-button state and an introduction filtered to Chinese characters.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ListAttentionAdapter : BaseQuickAdapter<MediaResponse, BaseViewHolder>(R.layout.item_attention) {
    override fun convert(holder: BaseViewHolder, item: MediaResponse) {
        GlideUtils.loadCircleImage(
            context,
            item.author_poster,
            holder.getView<ImageView>(R.id.img_item_media)
        )
        holder.setText(R.id.name_item_media, item.author_name)
        // A follow_num of 120 shows as "120人关注".
        holder.setText(R.id.content_item_media, "${item.follow_num}人关注")

        //关注状态
        val mTvFocus = holder.getView<TextView>(R.id.tv_focus)
        // The followed style is used only when isShowAuthor is exactly the empty string; every
        // other value gets the unfollowed style.
        if ("" == item.isShowAuthor) {
            //已关注
            mTvFocus.setBackgroundResource(R.drawable.yes_focus_item)
            mTvFocus.setTextColor(Color.parseColor("#ffc0c4cc"))
            mTvFocus.text = "已关注"
        } else {
            //未关注
            mTvFocus.setBackgroundResource(R.drawable.no_focus_item)
            mTvFocus.setTextColor(Color.parseColor("#ffffff"))
            mTvFocus.text = "关注"
        }

        holder.setText(R.id.tv_contentiten, item.instruction.replace("[^\u4e00-\u9fa5]".toRegex(), "").trim { it <= ' ' })
    }
}
