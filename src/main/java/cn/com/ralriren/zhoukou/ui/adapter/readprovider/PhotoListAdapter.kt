/*
 * Loads each String item into photo_img through GlideUtils.loadImageNoCenterCrop, one image per
 * row with no other bound data.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.photo_list_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadImageNoCenterCrop(context, item, holder.getView<ImageView>(R.id.photo_img))
    }
}
