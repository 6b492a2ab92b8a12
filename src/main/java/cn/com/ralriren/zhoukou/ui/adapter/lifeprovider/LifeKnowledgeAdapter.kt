/*
 * Feeds LifeServiceResponse pages to a banner view. Every page is inflated from life_item_label
 * whatever its view type and wrapped in a LifeKnowledgeBannerViewHolder. It is then bound by
 * passing the item, its position and the page count to the holder's bindData.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import android.view.View

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.banner.LifeKnowledgeBannerViewHolder
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse

import com.zhpan.bannerview.BaseBannerAdapter

class LifeKnowledgeAdapter : BaseBannerAdapter<LifeServiceResponse, LifeKnowledgeBannerViewHolder>() {
    override fun createViewHolder(itemView: View, viewType: Int): LifeKnowledgeBannerViewHolder? {
        return LifeKnowledgeBannerViewHolder(itemView)
    }

    override fun onBind(
        holder: LifeKnowledgeBannerViewHolder?,
        data: LifeServiceResponse,
        position: Int,
        pageSize: Int
    ) {
        holder?.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.life_item_label
    }
}
