/*
 * Lists picked images as rounded thumbnails, where the literal item "默认" marks the add-image slot
 * instead of a real image path.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.text.TextUtils

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomePicItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_pic) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // An empty string sets nothing, so the holder keeps whatever image and delete-button state
        // it showed before.
        if (!TextUtils.isEmpty(item)) {
            if ("默认" == item) {
                // The add slot hides the delete button and shows the bundled add_img drawable.
                holder.setVisible(R.id.img_delete, false)
                val mDrawable = context.resources.getDrawable(R.mipmap.add_img)
                GlideUtils.loadRoundImageRes(
                    context, mDrawable,
                    holder.getView(R.id.img_icon)
                )
            } else {
                GlideUtils.loadRoundImage(context, item, holder.getView(R.id.img_icon))
                holder.setVisible(R.id.img_delete, true)
            }
        }
    }

    /**
     * Rebinds only the row at index_new after the caller has changed that entry's data.
     */
    fun setNotify(index_new: Int) {
        notifyItemChanged(index_new)
    }
}
