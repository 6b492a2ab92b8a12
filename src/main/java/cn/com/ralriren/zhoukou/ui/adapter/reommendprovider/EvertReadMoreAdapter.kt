/*
 * Binds DailyRequiredResponse items in the full reading list using item_read_every, with vertical
 * poster, toHtml content and name. A tap opens book details with the same keys and values as
 * DailyRequireAdapter, so both lists open an item the same way.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.os.Bundle
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.DailyRequiredResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EvertReadMoreAdapter() :
    BaseQuickAdapter<DailyRequiredResponse, BaseViewHolder>(R.layout.item_read_every) {

    override fun convert(holder: BaseViewHolder, item: DailyRequiredResponse) {
        GlideUtils.loadImage(context, item.vertical_poster, holder.getView(R.id.book_img))
        holder.setText(R.id.tv_book_content, item.content.toHtml())
        holder.setText(R.id.tv_book_title, item.name)
        holder.itemView.setOnClickListener {
            // Keep these keys in step with DailyRequireAdapter and BookAdapter, which navigate to
            // the same action.
            val bundle = Bundle().apply {
                putString("res_code", item.res_code)
                putBoolean("isEvery", true)
            }
            nav(it).navigateAction(R.id.action_to_bookDetailsFragment, bundle)
        }
    }
}
