package cn.com.ralriren.zhoukou.app.weight.banner

import android.view.View
import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import com.zhpan.bannerview.BaseViewHolder

/**
 * The view must be non-null; a null view throws here through !!.
 */
class HomeBannerViewHolder(view: View?) : BaseViewHolder<AdvertisingResponse>(view!!) {

    override fun bindData(data: AdvertisingResponse?, position: Int, pageSize: Int) {
        val image = itemView.findViewById<ImageView>(R.id.bannerhome_img)
        // A null item loads nothing, so a reused page keeps its previous image.
        data?.let {
            GlideUtils.loadRoundImage(image.context, it.poster, image)
        }
    }
}
