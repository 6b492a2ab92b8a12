/*
 * Feeds AdvertisingResponse items to a banner. The library inflates banner_itemhome from
 * getLayoutId, wraps it with createViewHolder and then calls onBind for each page.
 */
package cn.com.ralriren.zhoukou.app.weight.banner

import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import com.zhpan.bannerview.BaseBannerAdapter

class HomeBannerAdapter: BaseBannerAdapter<AdvertisingResponse, HomeBannerViewHolder>() {

    override fun createViewHolder(itemView: View, viewType: Int): HomeBannerViewHolder = HomeBannerViewHolder(itemView)

    override fun onBind(holder: HomeBannerViewHolder?, data: AdvertisingResponse?, position: Int, pageSize: Int) {
        // A null holder is skipped; null data is still passed on, and the holder then leaves its
        // image untouched.
        holder?.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.banner_itemhome
}
