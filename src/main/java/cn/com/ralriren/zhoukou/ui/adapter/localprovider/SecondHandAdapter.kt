/*
 * Binds second-hand listings into rows with a rounded poster, title, price, contact person and
 * time. A tap opens the community article detail screen with the item's code and type.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SecondHandAdapter : BaseQuickAdapter<ReadingGroupResponse, BaseViewHolder>(R.layout.item_second_hand_list) {

    override fun convert(holder: BaseViewHolder, item: ReadingGroupResponse) {

        // The poster is loaded without an empty check, so the image view stays visible even when
        // poster is empty.
        GlideUtils.loadRoundImage(context, item.poster, holder.getView<View>(R.id.img_poster) as ImageView, 10)
        holder.setText(R.id.tv_title, "${item.title}")
        holder.setText(R.id.tv_price, "${item.price}")

        holder.setText(R.id.tv_contact_person, item.user_name)
        holder.setText(R.id.tv_time, item.operator_time)


        holder.itemView.setOnClickListener {

            it.nav().navigateAction(R.id.action_to_communityArticleDetailsFragment, Bundle().apply {
                putString("unique_code", item.unique_code)
                // type is stored with putInt, so the destination has to read it as an Int under
                // this key.
                putInt("type", item.type)
            })
        }
    }
}
