/*
 * Binds each CulturalResponse to a row of R.layout.iem_cultural_map. The row shows a rounded
 * poster, the name, an optional opening time and an optional city name, and the address view is
 * always hidden. A tap opens one of two detail screens, chosen by scenic_type_name. Both screens
 * get author_unique_code under the key "cid".
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.CulturalResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreNewTripAdapter : BaseQuickAdapter<CulturalResponse, BaseViewHolder>(R.layout.iem_cultural_map) {

    override fun convert(holder: BaseViewHolder, item: CulturalResponse) {
        // The last argument, 4, is the corner radius handed to GlideUtils.loadRoundImage.
        GlideUtils.loadRoundImage(this.context, item.poster, holder.getView<ImageView>(R.id.img_tirp), 4)
        holder.setText(R.id.tv_title, item.name)      //设置标题
        holder.getView<View>(R.id.tv_address).visibility = View.GONE     //不要距离设置不可见
        // Both branches set visibility so that a recycled holder does not keep the previous row's
        // hidden or shown state.
        if (TextUtils.isEmpty(item.open_time)) {  //判断是否有开放时间
            holder.getView<View>(R.id.tv_open_time).visibility = View.GONE //不设置可见
        } else {
            holder.getView<View>(R.id.tv_open_time).visibility = View.VISIBLE
            holder.setText(R.id.tv_open_time, item.open_time)//设置开放时间
        } //判断是否有城市名字
        if (TextUtils.isEmpty(item.region_city_name)) { //没有城市名字
            holder.getView<View>(R.id.tv_the_city).visibility = View.GONE//不设置可见
        } else {
            holder.getView<View>(R.id.tv_the_city).visibility = View.VISIBLE
            // Every literal "null" inside the text is removed, so "周口null" shows as "周口". A value
            // of exactly "null" passes the empty check and leaves a visible but blank view.
            holder.setText(R.id.tv_the_city, item.region_city_name.replace("null", "")) //如果不是null显示城市名
        }
        holder.itemView.setOnClickListener {
            // Only these three exact type names open the museum detail screen. Any other value,
            // including an unexpected one, opens the self-media detail screen.
            when (item.scenic_type_name) {
                "博物馆", "书店", "图书馆" -> {
                    val bundle = Bundle()
                    bundle.putString("cid", item.author_unique_code)
                    it.nav().navigateAction(R.id.action_to_museumMediaDetailFragment, bundle) //跳转博物馆详情
                }
                else -> {
                    val bundle = Bundle()
                    bundle.putString("cid", item.author_unique_code)
                    it.nav().navigateAction(R.id.action_to_selfMediaDetailFragment, bundle)    //跳转自媒体
                }
            }
        }
    }
}
