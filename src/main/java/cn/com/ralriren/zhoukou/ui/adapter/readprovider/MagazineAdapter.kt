/*
 * Shows journal issues grouped by year: each row shows the year name with 年 appended. Under it
 * sits a nested three-column grid of that year's issues, drawn by MagazineItemAdapter.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.data.model.bean.JournalListBeanResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MagazineAdapter :

    BaseQuickAdapter<JournalListBeanResponse, BaseViewHolder>(R.layout.item_journal_module) {


    override fun convert(holder: BaseViewHolder, item: JournalListBeanResponse) {
        holder.setText(R.id.tv_name, item.name + "年")
        val recyclerView = holder.getView<RecyclerView>(R.id.tv_irc)
        val adapter = MagazineItemAdapter()
        recyclerView.init(GridLayoutManager(context, 3), adapter)
        // Nested scrolling is turned off so the inner grid does not scroll on its own and
        // scrolling is left to the outer list.
        recyclerView.isNestedScrollingEnabled = false
        // A new inner adapter is created on each bind, so a recycled row shows only this item's
        // data.
        adapter.setList(item.data)
    }


}
