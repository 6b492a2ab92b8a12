/*
 * Binds a recommended item to an activity card, loading its detail poster with corner radius 6 and
 * showing its name. The adapter sets no click handling and keeps no state.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CulturalActivitiesItemAdapter :
    BaseQuickAdapter<VideoRecommendResponse, BaseViewHolder>(R.layout.item_cultural_activities) {

    override fun convert(holder: BaseViewHolder, item:  VideoRecommendResponse) {
        GlideUtils.loadRoundImage(
            context,
            item.detail_poster,
            holder.getView(R.id.img2),
            6
        )
        holder.setText(R.id.tv_book_name,item.name)
    }
}
