/*
 * Binds one delivery address per row: a name line with the phone masked, one line joining the
 * region names and the street address with single spaces, and two markers shown only for the
 * default address.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.DefaultAddressResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressItemListAdapter : BaseQuickAdapter<DefaultAddressResponse, BaseViewHolder>(R.layout.item_address_list) {
    override fun convert(holder: BaseViewHolder, item: DefaultAddressResponse) {
        // The regex hides the middle four of eleven digits in a row, so 12345678901 becomes
        // 123****8901; a phone with no run of eleven digits is shown unchanged.
        holder.setText(R.id.tv_name,item.consignee.plus("  ").plus(item.phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"),"\$1****\$2")))
        holder.setText(R.id.jdAddress,item.provinceName.plus(" ").plus(item.cityName).plus(" ").plus(item.countyName).plus(" ").plus(item.townName).plus(" ").plus(item.address))
        // Only isTacitly equal to 1 counts as default; any other value hides both img_def_address
        // and img_add.
        if (1 ==item.isTacitly){
            holder.getView<View>(R.id.img_def_address).visibility=View.VISIBLE
        }else{
            holder.getView<View>(R.id.img_def_address).visibility=View.GONE
        }
        if (1 ==item.isTacitly){
            holder.setVisible(R.id.img_add,true)
        }else{
            holder.setVisible(R.id.img_add,false)
        }

    }
}
