/*
 * Lists contact entries from CommunityAboutUsResponse in item_phone_number rows. The phone and the
 * contact name go into one text view. The item's type picks a bundled mipmap, which GlideUtils
 * loads with rounded corners into the tv_top_title image view.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.CommunityAboutUsResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MinePhoneNumberListAdapter : BaseQuickAdapter<CommunityAboutUsResponse, BaseViewHolder>(R.layout.item_phone_number) {

    override fun convert(helper: BaseViewHolder, item: CommunityAboutUsResponse) {
        // Phone and name are joined with two spaces, so contact_phone "123" and contact_user "A"
        // give "123  A".
        helper.setText(R.id.tv_time, item.contact_phone + "  " + item.contact_user)
        // Only types 2 through 7 have a branch, each with its own drawable; any other type loads
        // no image in this method.
        when (item.type) {
            2 -> {
                val drawable = context.resources.getDrawable(R.mipmap.icon_zatj)
                // The drawable is read from resources on every bind and handed to
                // GlideUtils.loadRoundImageRes; the cast means tv_top_title must be an ImageView
                // in this layout.
                GlideUtils.loadRoundImageRes(context, drawable, helper.getView(R.id.tv_top_title) as ImageView)
            }
            3 -> {
                val drawable = context.resources.getDrawable(R.mipmap.icon_ggws)
                GlideUtils.loadRoundImageRes(context, drawable, helper.getView(R.id.tv_top_title) as ImageView)
            }
            4 -> {
                val drawable = context.resources.getDrawable(R.mipmap.icon_hjws)
                GlideUtils.loadRoundImageRes(context, drawable, helper.getView(R.id.tv_top_title) as ImageView)
            }
            5 -> {
                val drawable = context.resources.getDrawable(R.mipmap.icon_wtjy)
                GlideUtils.loadRoundImageRes(context, drawable, helper.getView(R.id.tv_top_title) as ImageView)
            }
            6 -> {
                val drawable = context.resources.getDrawable(R.mipmap.icon_shfl)
                GlideUtils.loadRoundImageRes(context, drawable, helper.getView(R.id.tv_top_title) as ImageView)
            }
            7 -> {
                val drawable = context.resources.getDrawable(R.mipmap.icon_shbz)
                GlideUtils.loadRoundImageRes(context, drawable, helper.getView(R.id.tv_top_title) as ImageView)
            }
        }
    }

}
