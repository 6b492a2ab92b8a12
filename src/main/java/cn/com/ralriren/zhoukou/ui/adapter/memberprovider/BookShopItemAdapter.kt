/*
 * Binds a shop item row with its name, stock notice, quantity, selection icon, current and
 * struck-through market price, a discount figure and a rounded cover image. The stock block in
 * convert uses jdStock and isDelete to decide whether the add icon and the quantity stay enabled
 * and whether the overlay view covers the row. setDelete changes isDelete and rebinds every row,
 * so the same data can be redrawn in either mode. getItemViewType returns the position, so each
 * position has its own view type and RecyclerView pools holders by type.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.NumberFormat

class BookShopItemAdapter : BaseQuickAdapter<BookShopListResponse, BaseViewHolder>(R.layout.item_jdshop_list) {
    /**
     * When true, sold-out rows keep img_add_def enabled and the overlay hidden instead of being
     * locked.
     */
    private var isDelete = false
    fun setDelete(delete: Boolean) {
        isDelete = delete
        notifyDataSetChanged()
    }

    /**
     * Keeps at most one decimal digit, so 7.46 prints as 7.5 and 7.0 prints as 7.
     */
    private val nf: NumberFormat = NumberFormat.getNumberInstance()

    init {
        nf.maximumFractionDigits = 1
    }

    private var addressCode: String = ""

    override fun convert(holder: BaseViewHolder, item: BookShopListResponse) {
        holder.setText(R.id.tv_name, item.commodityName)
        // With no stock data or an empty description, the row takes the last branch: no stock
        // notice, no overlay, only the quantity.
        if (item.jdStock != null && !TextUtils.isEmpty(item.jdStock!!.stockStateDesc)) {
            holder.setVisible(R.id.tv_num, true)
            // Only this exact description counts as in stock; any other non-empty text takes the
            // sold-out branch below.
            if ("有货" == item.jdStock!!.stockStateDesc) {
                holder.setVisible(R.id.view, false)
                holder.setText(R.id.number, item.commodityNum.toString())
                holder.getView<View>(R.id.img_add_def).isClickable = true
                holder.getView<View>(R.id.number).isClickable = true
                holder.getView<View>(R.id.img_add_def).isEnabled = true
                holder.getView<View>(R.id.number).isEnabled = true
                // A remainNum of -1 hides the notice and 0 is treated as sold out; any other
                // value, for example 3, shows "仅剩3件".
                if (-1 == item.jdStock!!.remainNum || 0==item.jdStock!!.remainNum) {
                    if (item.jdStock!!.remainNum==0){
                        // In delete mode a sold-out row stays selectable through img_add_def;
                        // otherwise img_add_def and number are both disabled and the overlay view
                        // is shown.
                        if (isDelete){
                            holder.setText(R.id.tv_num, "已售馨")
                            holder.getView<View>(R.id.img_add_def).isClickable = true
                            holder.getView<View>(R.id.img_add_def).isEnabled = true
                            holder.setVisible(R.id.view, false)
                        }else{
                            holder.setText(R.id.tv_num, "已售馨")
                            holder.getView<View>(R.id.img_add_def).isClickable = false
                            holder.getView<View>(R.id.number).isClickable = false
                            holder.getView<View>(R.id.img_add_def).isEnabled = false
                            holder.getView<View>(R.id.number).isEnabled = false
                            holder.setVisible(R.id.view, true)
                        }

                    }else{
                        holder.setVisible(R.id.tv_num, false)
                    }

                } else {
                    holder.setText(R.id.tv_num, "仅剩".plus(item.jdStock!!.remainNum).plus("件"))
                }
            } else {
                if (isDelete) {
                    holder.setText(R.id.tv_num, "已售馨")
                    holder.getView<View>(R.id.img_add_def).isClickable = true
                    holder.getView<View>(R.id.img_add_def).isEnabled = true
                    holder.setVisible(R.id.view, false)
                } else {
                    holder.setVisible(R.id.tv_num, true)
                    holder.setText(R.id.tv_num, "已售馨")
                    holder.getView<View>(R.id.img_add_def).isClickable = false
                    holder.getView<View>(R.id.number).isClickable = false
                    holder.getView<View>(R.id.img_add_def).isEnabled = false
                    holder.getView<View>(R.id.number).isEnabled = false
                    holder.setVisible(R.id.view, true)
                    // Writes into the bound item itself, so the icon below shows the add drawable
                    // and the item keeps isSelected 2 after this bind.
                    item.isSelected = 2
                }

            }
        } else {
            holder.setVisible(R.id.tv_num, false)
            holder.setVisible(R.id.view, false)
            holder.setText(R.id.number, item.commodityNum.toString())
        }


        // Only isSelected 1 shows the checked icon; 0, 2 or any other value shows the add icon.
        if (1 == item.isSelected) {
            holder.setImageResource(R.id.img_add_def, R.drawable.jd_check_circle)
        } else {
            holder.setImageResource(R.id.img_add_def, R.drawable.add_jd_book)
        }

        holder.setText(R.id.jdPrice, "¥" + item.jdPrice.price)
        holder.setText(R.id.marketPrice, "¥" + item.jdPrice.marketPrice)
        // Price over market price, times ten, followed by 折: with 36.0 against 48.0 this gives
        // 7.5折.
        holder.setText(R.id.discount, "${nf.format(item.jdPrice.price * 10 / item.jdPrice.marketPrice)}折")
        // OR-ing the flag keeps the other paint flags, so binding the row again gives the same
        // result.
        holder.getView<TextView>(R.id.marketPrice).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        val context = holder.getView<View>(R.id.image_poster).context
        // The image view's own context goes to the loader; jdBook must be non-null here, or the !!
        // throws during the bind.
        GlideUtils.loadRoundImage(context, item.jdBook!!.imagePath, holder.getView<ImageView>(R.id.image_poster))
    }

    fun setAddressCode(addressCode: String) {
        this.addressCode = addressCode
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
