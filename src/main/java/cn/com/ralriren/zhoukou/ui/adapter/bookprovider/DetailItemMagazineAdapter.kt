/*
 * Binds catalog rows of a book or magazine, choosing a layout by whether the item has a
 * description and marking early rows with a try-read icon. The type passed to the constructor and
 * the isFlag switch are both read in convert. isFlag can be set through the property or through
 * isFlag(), and changing it affects only rows bound afterwards.
 */
package cn.com.ralriren.zhoukou.ui.adapter.bookprovider

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookCatalogResponse

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DetailItemMagazineAdapter constructor(type: Int) :
    BaseDelegateMultiAdapter<BookCatalogResponse, BaseViewHolder>() {
    companion object {
        const val TYPE1 = 1
        const val TYPE2 = 2
    }

    public var isFlag:Boolean = false

    private var type: Int = 1

     init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BookCatalogResponse>() {
            override fun getItemType(data: List<BookCatalogResponse>, position: Int): Int {
                // Items without a description use TYPE2 (item_two_book); items with one use TYPE1
                // (item_two_magazine).
                return if (TextUtils.isEmpty(data[position]?.describes)) {
                     TYPE2
                } else {
                    TYPE1
                }
            }
        })
        getMultiTypeDelegate()!!.addItemType(TYPE1, R.layout.item_two_magazine)
            .addItemType(TYPE2, R.layout.item_two_book)
        this.type = type;
    }

    fun isFlag(isFlag: Boolean) {
        this.isFlag = isFlag
    }

    override fun convert(holder: BaseViewHolder, item: BookCatalogResponse) {
        holder.setText(R.id.tv_title, item?.title)
        if (!TextUtils.isEmpty(item.describes)){
            val spanned = Html.fromHtml(item.describes)
            // 将描述的HTML转为文本并去除首尾空白
            holder.setText(
                R.id.tv_content,
                spanned.trim()
            )
        }
        val view = holder.getView<TextView>(R.id.tv_title)
        val drawable = view.context.getDrawable(R.mipmap.try_read_icon)
        // Every branch sets the compound drawables, which clears any icon left on a recycled view.
        // The icon appears only when the constructor type is not 2, the row sits at layout
        // position 0 to 2, the user is not VIP and isFlag is false.
        if (type == 2){
            view.setCompoundDrawables(null,null,null,null)
        }else if (holder.layoutPosition > 2) {
            view.setCompoundDrawables(null, null, null, null)
        }else {
            if (CacheUtil.isVip() || isFlag) {
                view.setCompoundDrawables(null, null, null, null)
            }else{
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable!!.setBounds(0, 0, drawable!!.getMinimumWidth(), drawable!!.getMinimumHeight())
                view.setCompoundDrawables(null, null, drawable, null)
            }
        }
        // Magazine rows hide the tv_item card.
        if (holder!!.itemViewType === TYPE1) {
            val tvItem = holder.getView<CardView>(R.id.tv_item)
            tvItem.visibility = View.GONE
        }
    }
}
