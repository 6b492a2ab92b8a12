/*
 * Binds one tile of a directory grid with the column name, a rounded poster and a line of resource
 * and follow counts. Tapping the tile opens the knowledge-base list for the column's unique_code.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.os.Bundle
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.util.getPlayNumber
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeColumn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  知识库目录中item
 */
class KnowledgeColumnItemAdapter : BaseQuickAdapter<KnowledgeColumn, BaseViewHolder>(R.layout.item_read_konw) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeColumn) {
        holder.setText(R.id.tv_name_read3, item.name)
        GlideUtils.loadRoundImage(context, item.poster, holder.getView(R.id.img3))
        // Both counts are formatted by getPlayNumber and joined into one line of the form "N资源 |
        // M关注".
        holder.setText(R.id.tv_number_read3, "${item.source_num.getPlayNumber()}资源 | ${item.follow_num.getPlayNumber()}关注")
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The list screen receives the column through the "cid" key.
            bundle.putString("cid", item.unique_code)
            nav(it).navigateAction(R.id.action_to_knowledgeBaseListFragment, bundle)
        }
    }
}
