/*
 * Binds VideoRecommendResponse items into cards with a rounded image, a name, and an opening time
 * and city that are shown only when present. A tap passes the whole item as a Parcelable to the
 * culture activity web screen.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ServiceItemAdapter : BaseQuickAdapter<VideoRecommendResponse, BaseViewHolder>(R.layout.iem_cultural_map) {

    override fun convert(holder: BaseViewHolder, item: VideoRecommendResponse) {

        GlideUtils.loadRoundImage(context, item.poster, holder.getView<View>(R.id.img_tirp) as ImageView, 4)

        holder.setText(R.id.tv_title, item.name)

        // The address line is hidden for every item in this list.
        holder.getView<View>(R.id.tv_address).visibility = View.GONE

        // Visibility is set in both branches because rows are recycled. Only start_time decides
        // it, and the text shown is start_time followed directly by end_time.
        if (TextUtils.isEmpty(item.start_time)) {
            holder.getView<View>(R.id.tv_open_time).visibility = View.GONE
        } else {
            holder.setText(R.id.tv_open_time, item.start_time + item.end_time)

            holder.getView<View>(R.id.tv_open_time).visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(item.region_city_name)) {
            holder.getView<View>(R.id.tv_the_city).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.tv_the_city).visibility = View.VISIBLE
            // replace removes every occurrence of the text "null" from the city name; for example,
            // "Citynull" becomes "City".
            holder.setText(R.id.tv_the_city, item.region_city_name.replace("null",""))
        }

        holder.itemView.setOnClickListener {
            it.nav().navigateAction(R.id.action_to_cultureActivityWebFragment, Bundle().apply {
                // putParcelable requires VideoRecommendResponse to implement Parcelable, and the
                // item is stored under the key "videoRecommendResponse".
                putParcelable("videoRecommendResponse", item)
            })
        }
    }

}
