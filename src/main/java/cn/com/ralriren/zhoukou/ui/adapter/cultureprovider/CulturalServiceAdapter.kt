/*
 * Binds a cultural service item to a card with poster, title, open-time range and city. The time
 * and city views are hidden when their source text is empty. A tap opens one of two web screens,
 * chosen by isFlag, and passes the whole item under a single bundle key.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CulturalServiceAdapter :
    BaseQuickAdapter<VideoRecommendResponse, BaseViewHolder>(R.layout.item_cultural_service) {
    /**
     * Read when a row is tapped, not when it is bound, so setType changes where rows already on
     * screen lead without rebinding them. The default true selects the activity screen.
     */
    var  isFlag = true
    override fun convert(holder: BaseViewHolder, item: VideoRecommendResponse) {
        GlideUtils.loadRoundImage(
            context,
            item.poster,
            holder.getView(R.id.img_tirp),
            4
        )
        holder.setText(R.id.tv_title,item.name)
        if (TextUtils.isEmpty(item.start_time)){
            holder.getView<View>(R.id.tv_open_time).visibility=View.GONE
        }else{
            holder.getView<View>(R.id.tv_open_time).visibility=View.VISIBLE
            holder.setText(R.id.tv_open_time,item.start_time+"—"+item.end_time)
        }
        if (TextUtils.isEmpty(item.region_city_name)){
            holder.getView<View>(R.id.tv_the_city).visibility=View.GONE
        }else{
            holder.getView<View>(R.id.tv_the_city).visibility=View.VISIBLE
            // Removes every literal "null" substring, so a value like "Xnull" shows as "X".
            holder.setText(R.id.tv_the_city,item.region_city_name.replace("null",""))

        }

        holder.itemView.setOnClickListener {
            if (isFlag){
                it.nav().navigateAction(R.id.action_to_cultureActivityWebFragment, bundleOf("videoRecommendResponse" to item))
            }else {
                it.nav().navigateAction(R.id.action_to_cultureSaleWebFragment, bundleOf("videoRecommendResponse" to item))

            }

        }

    }
    fun setType(isFlag: Boolean) {
         this.isFlag = isFlag

    }
}
