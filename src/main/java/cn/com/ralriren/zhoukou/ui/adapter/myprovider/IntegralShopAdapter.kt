/*
 * Binds one exchange-shop item per row from item_vip_conversion: the name, a rounded poster, and a
 * subtitle with the points cost plus a cash price when one is set. Tapping a row opens the
 * conversion details destination and passes the item's unique_code in a Bundle.
 * IntegralShopListAdapter creates a new instance for the 兑换 section and shows it in a two-column
 * grid.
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
 *  售卖
 */
class IntegralShopAdapter :
    BaseQuickAdapter<IntegralShopResponse, BaseViewHolder>(R.layout.item_vip_conversion) {

    init {
        // Runs once at construction, so each instance keeps the list mode SettingUtil reported
        // when it was created.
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
            // A price of exactly 0.00 shows only points, so integral 50 gives "50积分". Any other
            // price, such as 9.9, gives "¥9.9+50积分".
            holder.setText(R.id.tv_sub_title, "${item.integral}积分")
        } else {
            holder.setText(R.id.tv_sub_title, "¥${item.price}+${item.integral}积分")
        }

        // The listener is set again on every bind, so a recycled row always navigates with the
        // unique_code of the item bound to it now.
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
