/*
 * Binds FmProgramResponse items as followed radio programmes. It hides the title and small poster,
 * shows the program name and a start-end time range, and fixes the follow label to a followed
 * state in grey. A tap on the row opens the broadcast screen with unique_code as id and radio_url
 * as url.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.FmProgramResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 广播电台
 */
class FmProTopAdapter(
) : BaseQuickAdapter<FmProgramResponse, BaseViewHolder>(R.layout.item_attention_gb) {


    override fun convert(holder: BaseViewHolder, item: FmProgramResponse) {
        holder.setVisible(R.id.tv_title, false)
        holder.setVisible(R.id.img_poster, false)
        holder.setText(R.id.tv_content, item.program_name)
        // Start and end are joined with a hyphen, so 08:00 and 09:00 show as 08:00-09:00.
        holder.setText(R.id.tv_time, item.start_time + "-" + item.end_time)
        // Label and colour are set on every bind, so each row shows as followed whatever the item
        // holds.
        holder.setText(R.id.tv_attention, "已关注")
        holder.setTextColor(R.id.tv_attention, Color.parseColor("#646464"))
        GlideUtils.loadImage(context, item.radio_poster, holder.getView<ImageView>(R.id.img_top))
        holder.getView<View>(R.id.all_guanzhu).setOnClickListener {

        }
        holder.itemView.setOnClickListener {
            val bundle = Bundle().apply {
                putString("id", item.unique_code)
                putString("url", item.radio_url)
            }
            nav(it).navigateAction(R.id.action_to_broadcastFragment, bundle)
        }

    }
}
