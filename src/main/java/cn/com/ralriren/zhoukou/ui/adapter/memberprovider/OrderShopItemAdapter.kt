/*
 * Binds each BookShopListResponse line of an order to item_jd_order_shop_list, showing the name,
 * the price after a "￥" sign, the quantity after " x ", and a rounded poster image. An
 * out-of-stock notice is shown only when isStock is false.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.view.View

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderShopItemAdapter(private val type: Int) :
    BaseQuickAdapter<BookShopListResponse, BaseViewHolder>(R.layout.item_jd_order_shop_list) {

    private var addressCode:String? = null

    override fun convert(holder: BaseViewHolder, item: BookShopListResponse) {
        holder.setText(R.id.tv_name, item.commodityName)
        holder.setText(R.id.jdPrice, "￥" + item.jdPrice.price)
        holder.setText(R.id.tv_number, " x " + item.commodityNum)
        GlideUtils.loadRoundImage(
            holder.getView<View>(R.id.image_poster).context,
            item.jdBook.imagePath,
            holder.getView(R.id.image_poster)
        )
        // Visibility is set in both branches because recycled holders keep the previous row's
        // state. A row in stock must hide a notice that a reused view may still be showing.
        if(item.isStock){
            holder.setVisible(R.id.tv_stock,false)
        }else{
            holder.setVisible(R.id.tv_stock,true)
            holder.setText(R.id.tv_stock, "很抱歉！库存不足")
        }
        holder.itemView.setOnClickListener {
            when (type) {
            }
        }
    }
    fun setAddressCode(addressCode: String?) {
        this.addressCode = addressCode
    }
}
