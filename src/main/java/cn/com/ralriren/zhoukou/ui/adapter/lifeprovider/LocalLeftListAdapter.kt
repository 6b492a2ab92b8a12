/*
 * Left-hand region list that highlights the row at index with a white background and paints every
 * other row light grey. setNotify moves the highlight, and the default of 0 highlights the first
 * row.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import android.graphics.Color

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LocalLeftListAdapter : BaseQuickAdapter<RegionResponse, BaseViewHolder>(R.layout.item_down_life) {
    var index: Int = 0

    override fun convert(holder: BaseViewHolder, item: RegionResponse) {
        if (index == holder.layoutPosition) {
            holder.setBackgroundColor(R.id.tv_name,Color.parseColor("#ffffff"))
        } else {
            holder.setBackgroundColor(R.id.tv_name,Color.parseColor("#F2F2F2"))
        }
        holder.setText(R.id.tv_name,item.name)
    }

    fun setNotify(index_new: Int) {
        // Example: with index 2, setNotify(5) marks rows 2 and 5 changed. When they rebind, index
        // already holds 5, so row 2 turns grey and row 5 white.
        notifyItemChanged(index)
        index = index_new
        notifyItemChanged(index_new)
    }
}
