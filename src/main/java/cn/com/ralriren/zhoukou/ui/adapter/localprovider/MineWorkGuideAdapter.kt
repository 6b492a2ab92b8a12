/*
 * Binds WorkGuideDataBean rows of item_mine_work_guide. The title is always set. Unit, address and
 * phone each have their own view, which is hidden when its value is empty.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.text.TextUtils
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.WorkGuideDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 工作指南
 */
class MineWorkGuideAdapter : BaseQuickAdapter<WorkGuideDataBean, BaseViewHolder>(R.layout.item_mine_work_guide) {

    override fun convert(holder: BaseViewHolder, item: WorkGuideDataBean) {
        holder.setText(R.id.tv_title, item.title)
        // setGone with true hides the view, so phone "" hides tv_phone while unit and address can
        // still show.
        holder.setGone(R.id.tv_government, TextUtils.isEmpty(item.unit))
        holder.setGone(R.id.tv_government_full_name, TextUtils.isEmpty(item.address))
        holder.setGone(R.id.tv_phone, TextUtils.isEmpty(item.phone))
        holder.setText(R.id.tv_government, item.unit)
        holder.setText(R.id.tv_government_full_name, item.address)
        holder.setText(R.id.tv_phone, item.phone)
    }

}
