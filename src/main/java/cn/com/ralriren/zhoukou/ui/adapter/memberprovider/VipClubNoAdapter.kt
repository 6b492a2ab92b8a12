/*
 * Lists member bookstore records with a poster, the current price, the market price struck
 * through, and the name. Tapping the poster opens the book shop detail screen for a logged-in
 * user, or the login screen otherwise. The address values stored by setAddressCode are read when
 * the tap happens, not when the row is bound. So a call made after rows are shown still reaches
 * their clicks, and rows tapped before any call pass nulls.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.VipRecordsResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 会员书店
 */
class VipClubNoAdapter : BaseQuickAdapter<VipRecordsResponse, BaseViewHolder>(R.layout.vip_club_no_item) {

    private var addressCode: String? = null
    private var name_phone: String? = null
    private var address: String? = null
    private var city_address: String? = null


    /**
     * The parameter order (code, city_address, name_phone, address) differs from the field order,
     * so callers must match arguments by position carefully.
     */
    fun setAddressCode(addressCode: String?,city_address: String?, name_phone:String?,address:String?) {
        this.addressCode = addressCode
        this.name_phone = name_phone
        this.address = address
        this.city_address = city_address
    }

    override fun convert(holder: BaseViewHolder, item: VipRecordsResponse) {
        GlideUtils.loadImage(context, item.jdBook.imagePath, holder.getView(R.id.img2))
        holder.setText(R.id.tv_ly_price, "¥" + item.jdBook.jdPrice.price)
        // Set on every bind, so every row, recycled or not, shows the market price struck through.
        holder.getView<TextView>(R.id.tv_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.setText(R.id.tv_price, "¥" + item.jdBook.jdPrice.marketPrice)
        holder.setText(R.id.tv_name, item.name)
        holder.getView<View>(R.id.img2).setOnClickListener {
            if (CacheUtil.isLogin()) {
                // The sku comes from the tapped item, while the four address values are shared by
                // all rows of this adapter.
                it.nav().navigateAction(R.id.action_to_bookShopDetailFragment,Bundle().apply {
                    putString("sku",item.sku_id)
                    putString("addressCode", addressCode)
                    putString("name_phone", name_phone)
                    putString("city_address", city_address)
                    putString("address", address)
                })
            } else {
                it.nav().navigateAction(R.id.action_to_loginFragment)
            }
        }
    }
}
