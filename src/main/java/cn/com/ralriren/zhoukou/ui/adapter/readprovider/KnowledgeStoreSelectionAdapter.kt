/*
 * Renders daily-selection groups: each row hosts a vertical list of the item's childList, bound by
 * KnowledgeStoreSelectionItemAdapter.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KnowledgeStoreSelectionAdapter : BaseQuickAdapter<KnowledgeListResponse, BaseViewHolder>(R.layout.knowledge_store_day_remmod_item) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeListResponse) {
        val child = holder.getView<RecyclerView>(R.id.irc)
        child.layoutManager = LinearLayoutManager(context)
        // A fresh manager and adapter are made on each bind, so a recycled row shows only its
        // current item's children.
        val mAdapter = KnowledgeStoreSelectionItemAdapter();
        mAdapter.setList(item.childList)
        child.adapter = mAdapter
    }
}
