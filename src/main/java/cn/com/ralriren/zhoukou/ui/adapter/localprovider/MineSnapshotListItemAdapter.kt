/*
 * Shows each SnapshotTypeResponse's title in tv_top_title of item_snapshot_item; no other field is
 * bound and no click handling is set here.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.SnapshotTypeResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The matter types of one snapshot, a row of labels. */
class MineSnapshotListItemAdapter : BaseQuickAdapter<SnapshotTypeResponse, BaseViewHolder>(R.layout.item_snapshot_item) {
    override fun convert(holder: BaseViewHolder, item: SnapshotTypeResponse) {
        holder.setText(R.id.tv_top_title, item.title)
    }
}
