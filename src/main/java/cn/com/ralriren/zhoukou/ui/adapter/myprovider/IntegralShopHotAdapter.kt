/*
 * Binds one hot-exchange item per row from item_hot_selling. It shows the same name, rounded
 * poster and points subtitle as IntegralShopAdapter, and tapping a row also opens the details
 * destination; only the layout differs. IntegralShopListAdapter shows it in a three-column grid
 * for the 热销兑换 section.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.os.Bundle
import android.widget.ImageView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.IntegralShopResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  热卖
 */
class IntegralShopHotAdapter :
    BaseQuickAdapter<IntegralShopResponse, BaseViewHolder>(R.layout.item_hot_selling) {

    init {
        setAdapterAnimation(this, SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: IntegralShopResponse) {
        holder.setText(R.id.tv_title, item.name)
        //图片
        GlideUtils.loadRoundImage(
            holder.getView<ImageView>(R.id.img_book).context,
            item.poster,
            holder.getView<ImageView>(R.id.img_book)
        )
        //副标题
        if (item.price == 0.00) {
            // With price 0.00 only the points show, for example "30积分". A price of 12.5 with 30
            // points gives "¥12.5+30积分".
            holder.setText(R.id.tv_sub_title, "${item.integral}积分")
        } else {
            holder.setText(R.id.tv_sub_title, "¥${item.price}+${item.integral}积分")
        }

        // Setting the listener on each bind ties the navigation Bundle to the item currently in
        // this row.
        holder.itemView.setOnClickListener {
            Bundle().apply {
                putString("unique_code", item.unique_code)
                holder.itemView.nav().navigateAction(
                    R.id.action_to_conversionDetailsFragment,
                    this
                )
            }
        }
    }
}
