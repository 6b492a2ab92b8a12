/*
 * Binds the commodities of an order, one row each with the name, the price and a rounded image
 * that GlideUtils loads with the image view's own context.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.JdOrdersCommodityListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.View

class OrderDetailsItemAdapter
    : BaseQuickAdapter<JdOrdersCommodityListResponse, BaseViewHolder>(R.layout.item_jd_order_shop_list) {

    override fun convert(holder: BaseViewHolder, item: JdOrdersCommodityListResponse) {
        holder.setText(R.id.tv_name, item.name)
        // The price follows the full-width ￥ sign, unlike the ¥ used in BookShopItemAdapter.
        holder.setText(R.id.jdPrice, "￥".plus(item.price))
        val context = holder.getView<View>(R.id.image_poster).context
        GlideUtils.loadRoundImage(context, item.imagePath, holder.getView<View>(R.id.image_poster) as ImageView)
    }

}
