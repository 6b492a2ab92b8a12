/*
 * Shows recommended book products, each with an image, the jdPrice price, a struck-through market
 * price and a name, and opens a product detail screen when the image is tapped. The address values
 * kept in the adapter's fields come from setAddressCode and are put into the bundle on each tap.
 * If setAddressCode was never called, those keys carry null. When CacheUtil.isLogin() is false,
 * the tap goes to the login screen instead.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.RecommendJdBookResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipTypeBookAdapter: BaseQuickAdapter<RecommendJdBookResponse,BaseViewHolder>(R.layout.vip_club_no_item) {
    private var addressCode: String? = null
    private var name_phone: String? = null
    private var address: String? = null
    private var city_address: String? = null
    /**
     * Parameter order differs from the field order, with city_address second, before name_phone.
     * The fields are read at tap time, so a later call also affects rows already bound.
     */
    fun setAddressCode(addressCode: String?,
                       city_address :String?,
                       name_phone:String?, address:String?) {
        this.addressCode = addressCode
        this.name_phone = name_phone
        this.address = address
        this.city_address = city_address
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecommendJdBookResponse) {
        GlideUtils.loadImage(context, item.imageUrl, holder.getView<View>(R.id.img2) as ImageView)
        holder.setText(R.id.tv_ly_price, "¥" + item.jdPrice.price)
        holder.getView<TextView>(R.id.tv_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        holder.setText(R.id.tv_price, "¥" + item.jdPrice.marketPrice)
        holder.setText(R.id.tv_name, item.wareName)
        holder.getView<View>(R.id.img2).setOnClickListener {

            if (CacheUtil.isLogin()) {
                var bundle = Bundle()
                bundle.putString("sku", item.wareId)
                bundle.putString("addressCode", addressCode)
                bundle.putString("name_phone", name_phone)
                bundle.putString("city_address", city_address)
                bundle.putString("address", address)
                it.nav().navigateAction(R.id.action_to_bookShopDetailFragment, bundle)
            } else {
                it.nav().navigateAction(R.id.action_to_loginFragment)
            }
        }
    }
}
