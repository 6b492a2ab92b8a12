/*
 * Binds a cultural map entry whose row holds a poster and a nested vertical list of the entry's
 * children. Every bind builds a fresh MoreNewTripAdapter and layout manager for the inner
 * RecyclerView and hands both to init. It then fills the inner list from item.child.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.CulturalResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CulturalMapAdapter :
    BaseQuickAdapter<CulturalResponse, BaseViewHolder>(R.layout.item_culture_map) {

    override fun convert(holder: BaseViewHolder, item: CulturalResponse) {
        val recyclerView = holder.getView<RecyclerView>(R.id.irc)
        val newTripAdapter = MoreNewTripAdapter()
        recyclerView.init(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),newTripAdapter)
        newTripAdapter.setList(item.child)

        // Uses the item's cross poster, not its regular poster field.
        GlideUtils.loadImage(context, item.cross_poster, holder.getView(R.id.img2))

    }
}
