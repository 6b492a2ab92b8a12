/*
 * Shows snapshot entries as rows with an optional poster, a title and an operator time. Each row
 * also holds a horizontal list that MineSnapshotListItemAdapter fills from that entry's typeList.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.CommunitySnapshotResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 快照时间线图片
 */
class MineSnapshotListAdapter : BaseQuickAdapter<CommunitySnapshotResponse, BaseViewHolder>(R.layout.item_snapshot) {

    override fun convert(holder: BaseViewHolder, item: CommunitySnapshotResponse) {
        GlideUtils.loadRoundImage(context, item.poster, holder.getView<ImageView>(R.id.imageView3))
        // The poster load still starts when poster is empty, but the view is then hidden: poster
        // "" leaves imageView3 gone.
        holder.setGone(R.id.imageView3, TextUtils.isEmpty(item.poster))
        holder.setText(R.id.tv_top_title, item.title)
        holder.setText(R.id.tv_time, item.operator_time)
        val recyclerView: RecyclerView = holder.getView(R.id.irc_matter)
        // A new inner adapter and layout manager are attached to irc_matter on every bind, and
        // setList fills it with this entry's typeList.
        val mAdapter = MineSnapshotListItemAdapter()
        recyclerView.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false), mAdapter)
        mAdapter.setList(item.typeList)
    }

}
