/*
 * Binds VideoRecommendResponse items as culture activity cards with poster, title, name and
 * activity time. Tapping the card opens the activity web screen and passes the whole item as a
 * Parcelable. Tapping the tv_look text opens the culture service screen instead.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 发现  文化  文化主页 文化活动
 */
class CultureServiceAdapter() :
    BaseQuickAdapter<VideoRecommendResponse, BaseViewHolder>(R.layout.item_service_culture) {

    override fun convert(holder: BaseViewHolder, item: VideoRecommendResponse) {
        if (!TextUtils.isEmpty(item.poster)) {
            GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.img_poster))
        }
        holder.setText(R.id.tv_sub_name, item.title)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_open_time, item.activity_time)
        //活动详情
        holder.itemView.setOnClickListener {
            val bundle = bundleOf()
            // unique_code is overwritten with id before the item is parceled, so the receiving
            // screen finds the id under unique_code. The change also stays on the item held in
            // this adapter's list.
            item.unique_code = item.id
            bundle.putParcelable("videoRecommendResponse", item)
            nav(it).navigateAction(R.id.action_to_cultureActivityWebFragment, bundle)
        }

        holder.getView<TextView>(R.id.tv_look).setOnClickListener {
            // index 0 and an empty region_code are fixed values, so the service screen opens the
            // same way from any row.
            val bundle = bundleOf(
                "index" to 0,
                "region_code" to ""
            )
            nav(it).navigateAction(R.id.action_to_cultureServiceFragment, bundle)
        }
    }
}
