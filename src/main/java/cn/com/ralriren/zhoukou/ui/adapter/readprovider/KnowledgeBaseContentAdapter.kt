/*
 * Binds author cards in a knowledge-base column, each with a circular avatar, name, follow button
 * and summary. Tapping a card opens the self-media detail screen with the author code, the row
 * position and isTop false. The follow button stores its state on the item, so the change survives
 * rebinding, and then tells the listener set through onFocusViewClickListener. Users who are not
 * logged in are sent to login instead.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.os.Bundle
import android.widget.TextView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusIndex
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 知识库栏目内容
 */
class KnowledgeBaseContentAdapter : BaseQuickAdapter<MediaResponse, BaseViewHolder>(R.layout.item_knowledge_bese_content) {

    override fun convert(holder: BaseViewHolder, item: MediaResponse) {
        GlideUtils.loadCircleImage(context, item.author_poster, holder.getView(R.id.img_item_media))
        holder.setText(R.id.name_item_media, item.author_name)
        //关注/未
        val tv_focus = holder.getView<TextView>(R.id.tv_focus);
        tv_focus.isFocus2(item.isShowAuthor)
        tv_focus.setOnClickListener {
            if (CacheUtil.isLogin()) {
                // Only "1" flips to "2"; any other value becomes "1", and the button is redrawn
                // from the new value.
                if ("1" == item.isShowAuthor) {
                    item.isShowAuthor = "2"
                    tv_focus.isFocus2(item.isShowAuthor)
                } else {
                    item.isShowAuthor = "1"
                    tv_focus.isFocus2(item.isShowAuthor)
                }
                onFocus?.callBack(item.author_unique_code, holder.layoutPosition);
            } else {
                nav(tv_focus).navigateAction(R.id.action_to_loginFragment)
            }

        }

        // Removes every character outside the CJK range U+4E00–U+9FA5 and then trims, so "Hi 你好!"
        // becomes "你好".
        holder.setText(R.id.tv_contentiten, item.instruction.replace("[^\\u4E00-\\u9FA5]".toRegex(), "").trim { it <= ' ' })
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("cid", item.author_unique_code)
            bundle.putInt("index", holder.layoutPosition)
            bundle.putBoolean("isTop", false);
            nav(it).navigateAction(R.id.action_to_selfMediaDetailFragment, bundle)
        }
    }

    /**
     * Null until onFocusViewClickListener is called; in that case taps still toggle the item but
     * report nothing.
     */
    private var onFocus: OnFocusIndex? = null


    fun onFocusViewClickListener(onFocus: OnFocusIndex) {
        this.onFocus = onFocus;
    }
}
