/*
 * Binds each radio programme entry to a list row showing its poster, station name and current
 * show. A tap on the row navigates to the broadcast screen with that entry's identifiers. Rows
 * keep no state of their own, so everything shown comes from the bound item.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import androidx.core.os.bundleOf
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.FmProgramResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BroadcastListAdapter :
    BaseQuickAdapter<FmProgramResponse, BaseViewHolder>(R.layout.item_broadcast_list) {

    override fun convert(holder: BaseViewHolder, item: FmProgramResponse) {
        GlideUtils.loadRoundImage(context, item.poster, holder.getView(R.id.item_img), 3)
        holder.setText(R.id.tv_name_radio, item.radio_name)
        holder.setText(R.id.tv_content_radio, "正在直播：${item.show_name}")
        holder.itemView.setOnClickListener {
            // The destination reads the code under "id" and the stream address under "url", so
            // these keys must match what it looks up.
            val bundle = bundleOf(
                "id" to item.unique_code,
                "url" to item.radio_url
            )
            it.nav().navigateAction(
                R.id.action_to_broadcastFragment, bundle
            )
        }
    }
}
