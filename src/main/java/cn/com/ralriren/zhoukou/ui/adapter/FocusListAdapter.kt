/*
 * Binds followed-author entries into cards with an avatar, text fields, an optional poster and a
 * follow button, and routes taps either to navigation or to a registered listener. The follow
 * button flips item.isShowAuthor in place, redraws the button through isFocus2 and then reports
 * the author code to the listener. Logged-out users are sent to login instead. Taps on the card or
 * the avatar open detail screens with a Bundle built from the item's fields.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FocusListAdapter(data: ArrayList<AttentionResponse>) : BaseQuickAdapter<AttentionResponse, BaseViewHolder>(R.layout.home_item_focus_graph, data) {
    private var onFocusViewClickListener: OnFocusViewClickListener? = null
    override fun convert(holder: BaseViewHolder, item: AttentionResponse) {
        GlideUtils.loadCircleImage(context, item.author_poster, holder.getView<ImageView>(R.id.img_media_poster))
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_title, item.author_name)
        holder.setText(R.id.tv_sub_title, item.instruction)
        // An empty or null poster hides the image with GONE so the row collapses. The explicit
        // VISIBLE branch is needed because a recycled holder may still be GONE from an earlier
        // row.
        if (!TextUtils.isEmpty(item.poster)) {
            holder.getView<ImageView>(R.id.img_poster_bg).visibility = View.VISIBLE
            GlideUtils.loadRoundImage(context, item.poster, holder.getView<ImageView>(R.id.img_poster_bg))
        } else {
            holder.getView<ImageView>(R.id.img_poster_bg).visibility = View.GONE
        }
        holder.setText(R.id.tv_time, item.update_time_string)
        isFocus2(holder.getView<TextView>(R.id.tv_report), item.isShowAuthor)
        holder.getView<TextView>(R.id.tv_report).setOnClickListener {
            if (CacheUtil.isLogin()) {
                // A value of "1" becomes the other state string, and anything else, null included,
                // becomes "1". The item itself is changed, so a later rebind keeps the new state.
                if ("1" == item.isShowAuthor) {
                    item.isShowAuthor = "支付取消"
                } else {
                    item.isShowAuthor = "1"
                }
                isFocus2(holder.getView<TextView>(R.id.tv_report), item.isShowAuthor)
                // The listener gets only the author code, not the new state. With no listener
                // registered, the change stays local to the row.
                onFocusViewClickListener?.onClick(item.author_unique_code)
            } else {
                holder.getView<View>(R.id.tv_report).nav().navigateAction(R.id.action_registerFrgment_to_loginFragment)
            }
        }
        holder.itemView.setOnClickListener { v ->
            v.nav().navigateAction(
                R.id.action_to_articleDetailsFragment, Bundle().apply {
                    putString("res_code", item.unique_code)
                    putString("type", item.type)
                    putString("web_url", item.content)
                    putString("author_name", item.author_name)
                    putString("author_poster", item.author_poster)
                    putString("title", item.title)
                    putString("author_unique_code", item.author_unique_code)
                    putString("author", item.cate_name)
                    // index is the layout position minus one, so layout position 3 sends 2 and a
                    // row at position 0 sends -1.
                    putInt("index", holder.layoutPosition - 1)
                    putBoolean("isTop", false)

                })
        }
        holder.getView<ImageView>(R.id.img_media_poster).setOnClickListener { v ->
            v.nav().navigateAction(
                R.id.action_to_selfMediaDetailFragment, Bundle().apply {
                    putString("cid", item.author_unique_code)
                    putInt("index", holder.layoutPosition - 1)
                    putBoolean("isTop", false)

                })
        }
    }
    fun onFocusViewClickListener(onFocusViewClickListener: OnFocusViewClickListener) {
        this.onFocusViewClickListener = onFocusViewClickListener
    }

    interface OnFocusViewClickListener {
        fun onClick(author_unique_code: String)
    }
}
