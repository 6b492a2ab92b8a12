/*
 * Loads the advertisement's poster into banner_text as a rounded image. Unlike the home banner, it
 * passes 8 as an extra argument to loadRoundImage.
 */
package cn.com.ralriren.zhoukou.app.weight.banner

import android.view.View
import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import com.zhpan.bannerview.BaseViewHolder

class RecommendBannerViewHolder(view: View) : BaseViewHolder<AdvertisingResponse>(view) {

    override fun bindData(data: AdvertisingResponse, position: Int, pageSize: Int) {
        // findView comes from the library's BaseViewHolder and looks up the id inside itemView.
        val image = findView<ImageView>(R.id.banner_text)
        GlideUtils.loadRoundImage(image.context, data.poster, image, 8)
    }
}
