/*
 * Feeds AdvertisingResponse pages into banner_item_recommend and hands each one to
 * RecommendBannerViewHolder.
 */
package cn.com.ralriren.zhoukou.app.weight.banner

import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import com.zhpan.bannerview.BaseBannerAdapter

class RecommendBannerAdapter : BaseBannerAdapter<AdvertisingResponse, RecommendBannerViewHolder>() {

    override fun createViewHolder(itemView: View, viewType: Int): RecommendBannerViewHolder = RecommendBannerViewHolder(itemView)

    override fun onBind(holder: RecommendBannerViewHolder?, data: AdvertisingResponse?, position: Int, pageSize: Int) {
        // The holder's bindData needs non-null data, so a null item is skipped, and that page
        // keeps its earlier image.
        if (data!=null) holder?.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.banner_item_recommend
}
