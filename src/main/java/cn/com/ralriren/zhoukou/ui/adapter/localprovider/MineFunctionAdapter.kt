/*
 * Binds each MyServiceResponse to one item_mine_view row, which shows an icon resource, a name and
 * a line of sub-text.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.MyServiceResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 功能
 */
class MineFunctionAdapter : BaseQuickAdapter<MyServiceResponse, BaseViewHolder>(R.layout.item_mine_view) {

    override fun convert(holder: BaseViewHolder, item: MyServiceResponse) {
        // imgIcon is used as a drawable resource id, not as an image address.
        holder.setImageResource(R.id.user_img_icon, item.imgIcon)
        holder.setText(R.id.tv_name, item.nameIcon)
        holder.setText(R.id.tv_sub, item.nameSub)

    }

}
