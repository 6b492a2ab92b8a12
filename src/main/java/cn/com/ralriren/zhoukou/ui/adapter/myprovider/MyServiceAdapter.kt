/*
 * Shows the "my services" entries, each pairing the drawable from imgIcon with the label from
 * nameIcon.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.MyServiceResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *   功能：我的服务
 */
class MyServiceAdapter : BaseQuickAdapter<MyServiceResponse, BaseViewHolder>(R.layout.user_item_view_layout) {
    override fun convert(holder: BaseViewHolder, item: MyServiceResponse) {

        // imgIcon goes to setImageResource, so it has to be a drawable resource id, not a URL or
        // path.
        holder.setImageResource(R.id.user_img_icon, item.imgIcon)
        holder.setText(R.id.tv_item, item.nameIcon)
    }
}
