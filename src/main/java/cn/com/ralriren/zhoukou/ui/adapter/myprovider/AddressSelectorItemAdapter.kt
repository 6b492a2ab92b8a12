/*
 * Renders the leaf rows of the address picker, showing one fullName per row.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.AddressSelectionResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressSelectorItemAdapter :
    BaseQuickAdapter<AddressSelectionResponse, BaseViewHolder>(R.layout.item_selector_address_item) {
    override fun convert(holder: BaseViewHolder, item: AddressSelectionResponse) {
        holder.setText(R.id.tv_title, item.fullName)
        // The row layout contains an irc_city list, and these rows always hide it.
        holder.getView<View>(R.id.irc_city).visibility = View.GONE
    }
}
