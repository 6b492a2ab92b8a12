/*
 * Shows snapshot type titles as pills whose look follows item.isSelect; setNotify rebinds a single
 * row after the caller changes that flag.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.graphics.Color

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.SnapshotTypeResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeSnapshotMatterAdapter : BaseQuickAdapter<SnapshotTypeResponse, BaseViewHolder>(R.layout.item_matter_item) {
    override fun convert(holder: BaseViewHolder, item: SnapshotTypeResponse) {
        holder.setText(R.id.tv_top_title,item.title)
        // Both branches set the background and the text color, so a recycled row never keeps the
        // other state's style: selected rows get bg_matter_round with white text, and the rest get
        // the stroke background with black text.
        if (item.isSelect){
            holder.setBackgroundResource(R.id.layout,R.drawable.bg_matter_round)
            holder.setTextColor(R.id.tv_top_title,Color.parseColor("#ffffff"))

        } else {
            holder.setBackgroundResource(R.id.layout,R.drawable.bg_matter_round_stroke)
            holder.setTextColor(R.id.tv_top_title,Color.parseColor("#000000"))
        }
    }
    fun setNotify(index_new: Int) {
        notifyItemChanged(index_new)
    }
}
