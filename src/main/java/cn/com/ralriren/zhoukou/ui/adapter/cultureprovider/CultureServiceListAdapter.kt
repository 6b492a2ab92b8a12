/*
 * Keeps one selected row in a category list. The row whose layout position equals index gets a
 * white label background, and the others get grey.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import android.graphics.Color
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.IconBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//文旅服务adapter
class CultureServiceListAdapter :
    BaseQuickAdapter<IconBean, BaseViewHolder>(R.layout.item_down_life) {
    /**
     * Starts at 0, so the first row shows as selected before any call to setNotify.
     */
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
     * The old row is notified before index changes, but rebinding runs on a later layout pass, so
     * both rows draw with the new index. Moving from 1 to 3 repaints row 1 grey and row 3 white.
     */
    fun setNotify(index_new: Int,name:String){
        notifyItemChanged(index)
        index=index_new
        this.name=name
        notifyItemChanged(index_new)
    }
}
