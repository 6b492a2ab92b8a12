/*
 * Binds BookResponse items as journal issues, using the same row layout as BookAdapter. A missing
 * poster falls back to the book_bg drawable, and the author line shows year and issue instead of
 * an author. A tap opens the journal details screen and passes only the item's id under res_code.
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
 * 传统媒体  期刊
 */
class JournalAdapter() :
    BaseQuickAdapter<BookResponse, BaseViewHolder>(R.layout.item_journal_list) {

    override fun convert(holder: BaseViewHolder, item: BookResponse) {
        if (!TextUtils.isEmpty(item.poster)) {
            GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.img2))
        } else {
            // Because of this fallback, every bind sets the image; BookAdapter instead skips the
            // load when the poster is empty.
            GlideUtils.loadImage(context, R.drawable.book_bg, holder.getView<ImageView>(R.id.img2))
        }
        // The author slot is reused for a label built from the item's year and issue, with the 年
        // and 期 markers after each.
        holder.setText(R.id.tv_author, "${item.year}年${item.issue}期")
        holder.setText(R.id.tv_bookname, item.name)
        holder.itemView.setOnClickListener {
            val bundle = Bundle().apply {
                putString("res_code", item.id)
            }
            nav(it).navigateAction(R.id.action_to_journalDetailsFragment, bundle)
        }
    }
}
