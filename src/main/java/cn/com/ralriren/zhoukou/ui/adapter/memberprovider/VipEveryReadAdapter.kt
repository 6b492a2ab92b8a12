/*
 * Lists daily required reading items with a vertical poster and a name. Tapping tv_item, not the
 * poster, opens the book details screen with the item's res_code and name.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.os.Bundle
import android.view.View

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.DailyRequiredResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 每日必读
 */
class VipEveryReadAdapter : BaseQuickAdapter<DailyRequiredResponse, BaseViewHolder>(R.layout.vip_every_read_item) {

    override fun convert(holder: BaseViewHolder, item: DailyRequiredResponse) {
        GlideUtils.loadImage(context, item.vertical_poster, holder.getView(R.id.img2))
        holder.setText(R.id.tv_name, item.name)
        holder.getView<View>(R.id.tv_item).setOnClickListener {
            it.nav().navigateAction(R.id.action_to_bookDetailsFragment,Bundle().apply {
                putString("res_code", item.res_code)
                putString("name", item.name)
                // isEvery is always true here. VipRecommendJournalAdapter opens the same
                // destination with false, which lets that screen tell the two sources apart.
                putBoolean("isEvery",true)
            })
        }
    }
}
