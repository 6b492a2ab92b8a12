/*
 * Binds an icon entry to a cell by loading its poster into the icon image and setting its name as
 * the label. The adapter holds no state and sets no click handling.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.IconBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IconAdapter : BaseQuickAdapter<IconBean, BaseViewHolder>(R.layout.item_icon) {

    override fun convert(holder: BaseViewHolder, item: IconBean) {
        GlideUtils.loadImage(context,item.poster,holder.getView(R.id.img_icon))
        holder.setText(R.id.name_icon,item.name)
    }

}
