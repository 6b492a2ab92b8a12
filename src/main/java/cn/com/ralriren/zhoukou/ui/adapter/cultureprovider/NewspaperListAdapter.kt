/*
 * Numbers catalog rows from 1 by position and shows each title. The "end" marker is shown only on
 * the row whose layoutPosition equals the value given to setSize. For example, setSize(5) marks
 * the sixth row.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import android.view.View
import android.widget.TextView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.BookCatalogResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewspaperListAdapter :
    BaseQuickAdapter<BookCatalogResponse, BaseViewHolder>(R.layout.item_newspager_catalog) {
    /**
     * Defaults to 0, so the first row shows the end marker until setSize is called.
     */
    private var size: Int = 0
    override fun convert(holder: BaseViewHolder, item: BookCatalogResponse) {
        holder.setText(R.id.tv_number, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.tv_title, item.title)
        if (size == holder.layoutPosition) {
            holder.getView<TextView>(R.id.end).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.end).visibility = View.GONE
        }
    }

    fun setSize(size: Int) {
        this.size = size
    }
}
