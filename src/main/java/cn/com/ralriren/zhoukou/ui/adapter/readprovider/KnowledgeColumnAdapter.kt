/*
 * Builds the knowledge-base directory: each row is titled by its position (0 thematic, 1 subject,
 * 2 and later vocational) and holds a nested three-column grid of that item's knowledgeColumn.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView

/**
 * 知识库目录
 */
class KnowledgeColumnAdapter : BaseQuickAdapter<KnowledgeList, BaseViewHolder>(R.layout.knowledge_item) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeList) {
        when (holder.layoutPosition) {
            0 -> {
                holder.setText(R.id.title, "主题知识库")
            }
            1 -> {
                holder.setText(R.id.title, "学科知识库")
            }
            else -> {
                holder.setText(R.id.title, "职业知识库")
            }
        }
        val child = holder.getView<RecyclerView>(R.id.irc)
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the previous item's grid.
        child.layoutManager = GridLayoutManager(context, 3)
        val mAdapter = KnowledgeColumnItemAdapter();
        child.adapter = mAdapter
        mAdapter.setList(item.knowledgeColumn)
    }
}
