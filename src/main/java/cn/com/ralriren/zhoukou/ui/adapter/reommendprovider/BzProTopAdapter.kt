/*
 * Multi-type adapter for the newspaper topic second-level page. A delegate maps each
 * NewPaperResponse to view type TYPE1 or TYPE5, init binds each type to its own layout, and
 * convert switches on the holder's type. TYPE1 rows show one contentObj as a titled card with a
 * rounded poster, or collapse to zero size when its content is empty. TYPE5 rows host a nested
 * RecyclerView that a fresh BzProTopListAdapter fills from contentObjList. The delegate is set
 * before the layouts are registered, because the safe call on getMultiTypeDelegate would otherwise
 * skip registration.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.NewPaperResponse
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 报纸专题二级页面适配器
 */
class BzProTopAdapter(
) : BaseDelegateMultiAdapter<NewPaperResponse, BaseViewHolder>(null) {

    init {
        //设置 IMultiTypeDelegate 实现
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<NewPaperResponse>() {
            // A type of 2 becomes 1, with or without a poster. TYPE5 passes through; every other
            // type falls back to 1. Only TYPE1 and TYPE5 get layouts below.
            override fun getItemType(data: List<NewPaperResponse>, position: Int): Int {
                return if (data[position].type.toInt() == 2) {
                    //这儿判断 如果没有图片 返回type1
                    if (TextUtils.isEmpty(data[position].contentObj.poster)) {
                        1
                    } else {
                        TYPE1
                    }
                } else {
                    if (data[position].type.toInt() == TYPE5) TYPE5 else TYPE1
                }
            }
        })

        //绑定 layout 对应的 ViewType
        getMultiTypeDelegate()?.apply {
            // getItemType only ever returns 1 or 5, so every row lands on one of these two
            // layouts.
            addItemType(TYPE1, R.layout.item_top_pic)
            addItemType(TYPE5, R.layout.item_bz_lits)
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, dataBean: NewPaperResponse) {
        when (baseViewHolder.itemViewType) {
            TYPE1 -> {
                val childObj = dataBean.contentObj
                // Empty content hides the whole row through setVisibility(false), and title,
                // author and poster are then not bound.
                if (TextUtils.isEmpty(childObj.content)) {
                    setVisibility(false, baseViewHolder.itemView)
                } else {
                    // Visibility is restored on every visible bind, because a recycled holder may
                    // have been collapsed for an earlier item.
                    setVisibility(true, baseViewHolder.itemView)
                    baseViewHolder.setText(R.id.tv_top_title, childObj.title) //标题
                    baseViewHolder.setText(R.id.tv_top_sub_title, childObj.author)
                    GlideUtils.loadRoundImage(
                        context,
                        childObj.poster,
                        baseViewHolder.getView<ImageView>(R.id.top_image_poster),
                        5
                    )

                }
                baseViewHolder.itemView.setOnClickListener {

                }
            }
            TYPE5 -> {
                // Each bind creates a new BzProTopListAdapter, attaches it in place of whatever
                // adapter the recycled holder had, and then fills it with this item's
                // contentObjList.
                val lists = baseViewHolder.getView<RecyclerView>(R.id.irc)
                val adapter = BzProTopListAdapter()
                lists.adapter = adapter
                adapter.setList(dataBean.contentObjList)

            }
        }
    }


    /**
     * Replaces the row's layout params instead of editing them. Visible gives MATCH_PARENT width
     * and WRAP_CONTENT height; hidden gives 0 by 0 plus GONE, so a collapsed row takes no space in
     * the list.
     */
    private fun setVisibility(
        isVisible: Boolean,
        itemView: View
    ) {
        val params = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (isVisible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            params.height = 0
            params.width = 0
            itemView.visibility = View.GONE
        }
        itemView.layoutParams = params
    }

    companion object {
        /**
         * TYPE5 is also compared against the raw type value in getItemType, so changing it changes
         * which items get the nested list.
         */
        const val TYPE1 = 1
        const val TYPE5 = 5
    }
}
