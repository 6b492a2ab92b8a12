/*
 * Binds recommended media authors into rows with an avatar, name, intro and a follow button whose
 * label, text colour and background follow item.isShowAuthor. When the user is logged in, tapping
 * the button flips the flag between "1" and "2" on the item, restyles the button to match and
 * passes the author code to the registered listener. When logged out, the tap navigates to login.
 * Tapping the avatar opens the author detail screen.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FocusTopListAdapter(data: ArrayList<MediaResponse>) : BaseQuickAdapter<MediaResponse, BaseViewHolder>(R.layout.home_item_focus_top_list, data) {
    private var onFocusViewClickListener: OnFocusViewClickListener? = null
    override fun convert(holder: BaseViewHolder, item: MediaResponse) {
        GlideUtils.loadCircleImage(context, item.author_poster, holder.getView<ImageView>(R.id.img_poster))
        holder.setText(R.id.tv_title, item.author_name)
        holder.setText(R.id.tv_content, item.instruction)
        // Only "1" counts as followed; any other value, null included, gets the black unfollowed
        // style. Both branches set all three attributes, so a recycled holder keeps nothing from
        // the previous row.
        if ("1" == item.isShowAuthor) {
            holder.setText(R.id.tv_report, "已关注")
            holder.setTextColor(R.id.tv_report, Color.parseColor("#646464"))
            holder.setBackgroundResource(R.id.tv_report, R.drawable.focus_corner_gray)
        } else {
            holder.setTextColor(R.id.tv_report, Color.parseColor("#ffffff"))
            holder.setText(R.id.tv_report, "关注")
            holder.setBackgroundResource(R.id.tv_report, R.drawable.focus_corner_black)
        }
        holder.getView<TextView>(R.id.tv_report).setOnClickListener {
            if (CacheUtil.isLogin()) {
                // The styling is repeated inline here instead of rebinding, so the row updates
                // without notifying the adapter.
                if ("1" == item.isShowAuthor) {
                    item.isShowAuthor = "2"
                    holder.setText(R.id.tv_report, "关注")
                    holder.setTextColor(R.id.tv_report, Color.parseColor("#ffffff"))
                    holder.setBackgroundResource(R.id.tv_report, R.drawable.focus_corner_black)
                } else {
                    item.isShowAuthor = "1"
                    holder.setText(R.id.tv_report, "已关注")
                    holder.setTextColor(R.id.tv_report, Color.parseColor("#646464"))
                    holder.setBackgroundResource(R.id.tv_report, R.drawable.focus_corner_gray)
                }
                onFocusViewClickListener?.onClick(item.author_unique_code)
            } else {
                holder.getView<View>(R.id.tv_report).nav().navigateAction(R.id.action_registerFrgment_to_loginFragment)
            }
        }

        holder.getView<ImageView>(R.id.img_poster).setOnClickListener { v ->
            v.nav().navigateAction(
                R.id.action_to_selfMediaDetailFragment, Bundle().apply {
                    putString("cid", item.author_unique_code)
                    // Unlike FocusListAdapter, this sends the raw layout position with isTop true,
                    // so the two lists send different values for the same row.
                    putInt("index", holder.layoutPosition)
                    putBoolean("isTop", true)
                })
        }
    }
    fun onFocusViewClickListener(onFocusViewClickListener: OnFocusViewClickListener) {
        this.onFocusViewClickListener = onFocusViewClickListener
    }

    interface OnFocusViewClickListener {
        fun onClick(author_unique_code:String)
    }
}
