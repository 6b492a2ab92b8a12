/*
 * Binds BookResponse items into the shared journal-list row layout and shows poster, author and
 * name. A tap opens the book details screen. The tap passes the item's id under "res_code" and
 * sets "isEvery" to false, while the daily-reading adapters open the same destination with true.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 传统媒体  电子书
 */
class BookAdapter() :
    BaseQuickAdapter<BookResponse, BaseViewHolder>(R.layout.item_journal_list) {

    override fun convert(holder: BaseViewHolder, item: BookResponse) {
        // When the poster is empty, no load is started and the ImageView is left as it is.
        if (!TextUtils.isEmpty(item.poster)) {
            GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.img2))
        }
        holder.setText(R.id.tv_author, item.author)
        holder.setText(R.id.tv_bookname, item.name)

        holder.itemView.setOnClickListener {
            val bundle = Bundle().apply {
                putString("res_code", item.id)
                putBoolean("isEvery", false)
            }
            nav(it).navigateAction(R.id.action_to_bookDetailsFragment, bundle)
        }
    }
}
