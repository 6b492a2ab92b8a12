/*
 * Binds article list rows, picking a layout per item by whether it has a poster, then filling in
 * the title, subtitle, release time and delete-menu visibility. The delegate set up in init
 * chooses TYPE1 or TYPE2 before convert runs. convert reads that choice back through itemViewType
 * and loads the poster only on the picture layout. Tapping a row packs the item's fields into a
 * Bundle and navigates to the article details destination.
 */
package cn.com.ralriren.zhoukou.ui.adapter.articleprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.NewTimeUtil
import cn.com.ralriren.zhoukou.data.model.bean.ArticleAs
import cn.com.ralriren.zhoukou.data.model.enums.UserType

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ArticleDetailsAdapter : BaseDelegateMultiAdapter<ArticleAs, BaseViewHolder>() {
    companion object {
        const val TYPE1 = 0
        const val TYPE2 = 1
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleAs>() {
            // A non-empty poster selects TYPE2 (item_top_pic); a null or empty poster selects
            // TYPE1 (item_top_no_pic).
            override fun getItemType(data: List<ArticleAs>, position: Int): Int {
                return if (!TextUtils.isEmpty(data[position]?.poster)) {
                    TYPE2
                } else {
                    TYPE1
                }
            }

        })
        getMultiTypeDelegate()!!.addItemType(TYPE1, R.layout.item_top_no_pic)
            .addItemType(TYPE2, R.layout.item_top_pic)

    }

    override fun convert(holder: BaseViewHolder, item: ArticleAs) {
        /**
         * 此时的 holder 是一个继承 RecyclerView.ViewHolder 的实体类。
         * 相关 api 请查看 BaseViewHolder 源码
         */
        holder.setText(R.id.tv_top_title, item.title)
        holder.getView<TextView>(R.id.textView3).visibility = View.GONE
        // Both branches set visibility explicitly, so a recycled row never keeps the delete menu
        // from an earlier binding. The menu shows only when the cached user's type equals
        // SuperVip, and a missing user hides it.
        if (UserType.SuperVip.type == CacheUtil.getUser()?.app_user_type) {
            holder.setVisible(R.id.menu_delete_top,true)
        }else {
            holder.setVisible(R.id.menu_delete_top,false)
        }
        // Rows of type "4" show the author as subtitle and leave tv_release_time unset; every
        // other type shows the category name and a release time.
        if (item.type == "4"){
            holder.setText(R.id.tv_top_sub_title, item.author_name)
        }else{
            // When update_time_string is empty the row shows a fixed text; otherwise the text
            // comes from NewTimeUtil.convert applied to update_time.
            if (!TextUtils.isEmpty(item.update_time_string)){
                holder.setText(
                    R.id.tv_release_time,
                    NewTimeUtil.convert(item.update_time)
                )
            }else {
                holder.setText(R.id.tv_release_time,"刚刚")
            }
            holder.setText(R.id.tv_top_sub_title, item.cate_name)
        }
        holder.itemView.setOnClickListener {
            val controller = it.nav()
            val bundle = Bundle()
            bundle.putString("res_code", item.unique_code)
            bundle.putString("type", item.type)
            bundle.putString("web_url", item.content)
            bundle.putString("author_name", item.author_name)
            bundle.putString("author_poster", item.author_poster)
            bundle.putString("title", item.title)
            bundle.putString("author_unique_code", item.author_unique_code)
            // The "author" key carries the category name; author_name travels under its own key
            // above.
            bundle.putString("author", item.cate_name)
            controller.navigateAction(
                R.id.action_to_articleDetailsFragment,
                bundle
            )
        }
        if (holder.itemViewType === TYPE2) {
            setItemValues2(holder, item)
        }
    }

    private fun setItemValues2(
        baseViewHolder: BaseViewHolder,
        msgBean: ArticleAs
    ) {
        GlideUtils.loadImage(
            context,
            msgBean.poster,
            baseViewHolder.getView(R.id.top_image_poster)
        )
    }
}
