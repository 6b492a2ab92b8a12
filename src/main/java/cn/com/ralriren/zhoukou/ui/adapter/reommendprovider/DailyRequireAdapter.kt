/*
 * Binds DailyRequiredResponse items for the daily reading row: vertical poster, content passed
 * through toHtml, and name. A tap on the row opens book details with the item's res_code and
 * isEvery set to true. A tap on textView2 opens the more-reading list without arguments.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.os.Bundle
import android.view.View
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.DailyRequiredResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DailyRequireAdapter() :
    BaseQuickAdapter<DailyRequiredResponse, BaseViewHolder>(R.layout.item_daily_require) {


    override fun convert(holder: BaseViewHolder, item: DailyRequiredResponse) {

        GlideUtils.loadImage(context, item.vertical_poster, holder.getView(R.id.img_poster))
        holder.setText(R.id.tv_content, item.content.toHtml())
        holder.setText(R.id.tv_name_read, item.name)
        holder.itemView.setOnClickListener {
            val bundle = Bundle().apply {
                putString("res_code", item.res_code)
                // isEvery true sets this source apart from BookAdapter, which opens the same
                // destination with false and passes its id as res_code.
                putBoolean("isEvery", true)
            }
            nav(it).navigateAction(R.id.action_to_bookDetailsFragment, bundle)
        }

        //其它书目
        holder.getView<View>(R.id.textView2).setOnClickListener {
            nav(it).navigateAction(R.id.action_to_everyReadMoreFragment)
        }
    }
}
