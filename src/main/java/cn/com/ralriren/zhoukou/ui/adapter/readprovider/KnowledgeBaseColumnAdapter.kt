/*
 * Binds a column list that highlights one row: each row shows the item name, with a white name
 * background on the row at index and light grey on the rest.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.graphics.Color
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 知识库栏目列表
 */
class KnowledgeBaseColumnAdapter : BaseQuickAdapter<LifeServiceResponse, BaseViewHolder>(R.layout.item_down_life) {

    var index: Int = 0

    override fun convert(holder: BaseViewHolder, item: LifeServiceResponse) {

        if (index == holder.layoutPosition) {
            holder.setBackgroundColor(R.id.tv_name, Color.parseColor("#ffffff"))
        } else {
            holder.setBackgroundColor(R.id.tv_name, Color.parseColor("#F2F2F2"))
        }
        holder.setText(R.id.tv_name, item.name)
    }

    /**
     * Notifies the old row, then the new one, so both rebind; moving from 0 to 3 turns row 0 grey
     * and row 3 white.
     */
    fun setNotify(index_new: Int) {
        notifyItemChanged(index)
        this.index = index_new
        notifyItemChanged(index)
    }

}
