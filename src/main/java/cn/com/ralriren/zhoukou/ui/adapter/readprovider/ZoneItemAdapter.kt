/*
 * Binds ZoneDetailsResponse entries into the quality_item layout, showing the name and poster with
 * the time field hidden. A click opens journal details with the item's id passed as res_code.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ZoneDetailsResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ZoneItemAdapter() : BaseQuickAdapter<ZoneDetailsResponse, BaseViewHolder>(R.layout.quality_item, null) {

    override fun convert(holder: BaseViewHolder, item: ZoneDetailsResponse) {

        holder.setText(R.id.tv_title, item.name)
        // The time view is hidden on every bind, so this list never shows it.
        holder.getView<TextView>(R.id.tv_time).visibility=View.GONE
        GlideUtils.loadRoundImage(context, item.poster, holder.getView<ImageView>(R.id.img_poster))
        holder.itemView.setOnClickListener {
            it.nav().navigateAction(
                R.id.action_to_journalDetailsFragment,
                Bundle().apply {
                    // Unlike journal rows in TheReadingMoreAdapter, this bundle carries no
                    // reading_code.
                    putString("res_code", item.id)
                })
        }
    }

}
