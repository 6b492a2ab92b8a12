/*
 * Binds journal entries in a load-more list and gives each entry either a layout with a cover
 * picture or a text-only one. The delegate set up in init picks the type from CoverImg, and
 * convert fills the matching layout through holder.itemViewType, so both steps depend on the same
 * TYPE1 and TYPE2 values. Tapping a row opens the web fragment for that journal.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.JournalResponse
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreIntegralShopAdapter :BaseDelegateMultiAdapter<JournalResponse, BaseViewHolder>(), LoadMoreModule {
    companion object {
        val TYPE1 = 1
        val TYPE2 = 2
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<JournalResponse>() {
            override fun getItemType(data: List<JournalResponse>, position: Int): Int {
                // items without a cover image use the text-only layout
                return if (TextUtils.isEmpty(data[position].CoverImg))
                    TYPE2
                else
                    TYPE1
            }
        })
        // TYPE1 maps to the picture layout and TYPE2 to the text-only one; convert looks up
        // textView3, tv_top_title and tv_top_sub_title for either type, so both layouts must
        // contain them.
        getMultiTypeDelegate()?.addItemType(TYPE1, R.layout.item_top_pic)?.addItemType(TYPE2, R.layout.item_top_no_pic)
    }

    override fun convert(holder: BaseViewHolder, item: JournalResponse) {
        holder.setGone(R.id.textView3,true)
        when (holder.itemViewType) {
            TYPE1 -> {
                GlideUtils.loadImage(context, item.CoverImg, holder.getView<View>(R.id.top_image_poster) as ImageView)
                holder.setText(R.id.tv_top_title, item.Title)
                // The subtitle is MagazineName, two spaces, then Year followed by 年 and Issue
                // followed by 期.
                holder.setText(R.id.tv_top_sub_title, item.MagazineName.plus("  ").plus(item.Year).plus("年").plus(item.Issue).plus("期"))
            }
            TYPE2 -> {
                holder.setText(R.id.tv_top_title, item.Title)
                holder.setText(R.id.tv_top_sub_title, item.MagazineName.plus("  ").plus(item.Year).plus("年").plus(item.Issue).plus("期"))
            }
        }
        // Each bind replaces the listener and captures the current item; the bundle carries that
        // item as journalData with NoOpenVip set to true.
        holder.itemView.setOnClickListener {
            val navController = it.nav()
            val bun = Bundle()
            bun.putParcelable("journalData", item)
            bun.putBoolean("NoOpenVip", true)
            navController.navigateAction(R.id.action_to_webFragment, bun)
        }
    }
}
