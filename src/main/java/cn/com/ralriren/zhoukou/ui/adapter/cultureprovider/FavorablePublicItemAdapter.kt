/*
 * Binds a recommended item to a card showing its poster with corner radius 6 and its name. Unlike
 * the activity card, it reads the regular poster field. The adapter sets no click handling and
 * keeps no state.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FavorablePublicItemAdapter :
    BaseQuickAdapter<VideoRecommendResponse, BaseViewHolder>(R.layout.item_favorable_public) {

    override fun convert(holder: BaseViewHolder, item:  VideoRecommendResponse) {
        GlideUtils.loadRoundImage(
            context,
            item.poster,
            holder.getView(R.id.img2),
            6
        )
        holder.setText(R.id.tv_book_name,item.name)
    }
}
