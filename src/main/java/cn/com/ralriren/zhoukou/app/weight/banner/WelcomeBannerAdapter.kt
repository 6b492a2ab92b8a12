/*
 * Feeds plain String pages into banner_itemwelcome and hands each string to
 * WelcomeBannerViewHolder.
 */
package cn.com.ralriren.zhoukou.app.weight.banner

import android.view.View
import cn.com.ralriren.zhoukou.R
import com.zhpan.bannerview.BaseBannerAdapter

class WelcomeBannerAdapter: BaseBannerAdapter<String, WelcomeBannerViewHolder>() {

    override fun createViewHolder(itemView: View, viewType: Int): WelcomeBannerViewHolder = WelcomeBannerViewHolder(itemView)

    /**
     * The String is non-null here; only a null holder is skipped.
     */
    override fun onBind(holder: WelcomeBannerViewHolder?, data: String, position: Int, pageSize: Int) {
        holder?.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.banner_itemwelcome


}
