/*
 * Draws a category list in which the row at position index has a white label background and all
 * other rows are grey. setNotify moves the selection and records the chosen name.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import android.graphics.Color
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.IconBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CultureMapCateListAdapter :
    BaseQuickAdapter<IconBean, BaseViewHolder>(R.layout.item_down_life) {
    var index=0
    var name=""
    override fun convert(holder: BaseViewHolder, item: IconBean) {
        if (index==holder.layoutPosition) {
            holder.setBackgroundColor(R.id.tv_name, Color.parseColor("#ffffff"))
        }else{
            holder.setBackgroundColor(R.id.tv_name, Color.parseColor("#F2F2F2"))
        }
        holder.setText(R.id.tv_name, item.name)

    }



    /**
     * Both the old and new rows are notified so each rebinds against the updated index. Moving
     * from 0 to 2 turns row 0 grey and row 2 white. Passing the current index refreshes that row
     * twice.
     */
    fun setNotify(index_new: Int,name:String){
        notifyItemChanged(index)
        index=index_new
        this.name=name
        notifyItemChanged(index_new)
    }
}
