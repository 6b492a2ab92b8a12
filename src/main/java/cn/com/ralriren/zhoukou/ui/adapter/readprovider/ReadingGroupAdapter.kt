package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.text.TextUtils
import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 阅读圈适配器
 */
class ReadingGroupAdapter :
        BaseQuickAdapter<ReadingGroupResponse, BaseViewHolder>(R.layout.item_reading_group) {
    override fun convert(holder: BaseViewHolder, item: ReadingGroupResponse) {
        // Only a non-empty poster is loaded. Otherwise any pending load is cleared and the view
        // is left empty.
        if (!TextUtils.isEmpty(item.poster)) {
            Glide.with(context).load(item.poster).into(holder.getView<ImageView>(R.id.img_poster))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.img_poster))
            holder.getView<ImageView>(R.id.img_poster).setImageDrawable(null)
        }
    }
}
