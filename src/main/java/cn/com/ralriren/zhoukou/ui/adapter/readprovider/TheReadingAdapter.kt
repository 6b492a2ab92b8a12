/*
 * Shows reading categories as sections, each with a tappable title and an inner grid filled by a
 * nested TheReadingMoreAdapter. Each TheReadingResponse's own type picks the section kind, and all
 * kinds share module_all_item. convert builds the inner adapter from a kind code, the shared
 * serviceCode and a grid width, then fills it from item.list. It also wires the title to open the
 * full list for that kind. unique_code and serviceCode are kept for the adapter's life and passed
 * unchanged to every section.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.TheReadingResponse
import cn.com.ralriren.zhoukou.data.model.enums.ViewType

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description: 分类 适配器
 */
class TheReadingAdapter(var unique_code: String, var serviceCode: String) :
    BaseDelegateMultiAdapter<TheReadingResponse, BaseViewHolder>() {

    init {
        setAdapterAnimation(SettingUtil.getListMode())

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<TheReadingResponse>() {
            override fun getItemType(data: List<TheReadingResponse>, position: Int): Int {
                // The choice comes from each row: 3, 4 and 5 give book, listen and video. Any
                // other value, 1 included, falls to journal.
                return when (data[position].type) {
                    3 -> {
                        ViewType.MODULE_BOOK.type
                    }
                    4 -> {
                        ViewType.MODULE_LISTEN.type
                    }
                    5 -> {
                        ViewType.MODULE_VIDEO.type
                    }
                    else -> {
                        ViewType.MODULE_JOURNAL.type
                    }
                }
            }
        })
        // One layout backs all four view types, so the types only pick convert's branch, not which
        // view is inflated.
        getMultiTypeDelegate()?.apply {
            addItemType(
                ViewType.MODULE_BOOK.type,
                R.layout.module_all_item
            )
            addItemType(
                ViewType.MODULE_LISTEN.type,
                R.layout.module_all_item
            )
            addItemType(
                ViewType.MODULE_VIDEO.type,
                R.layout.module_all_item
            )
            addItemType(
                ViewType.MODULE_JOURNAL.type,
                R.layout.module_all_item
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: TheReadingResponse) {

        // tv_irc is the inner RecyclerView inside module_all_item, and tv_name is the section
        // title set on the next line.
        val recyclerView = holder.getView<RecyclerView>(R.id.tv_irc)
        holder.setText(R.id.tv_name, item.name)

        when (holder.itemViewType) {
            ViewType.MODULE_BOOK.type -> {
                // A new inner adapter is built on every bind and passed to init with a fresh grid
                // manager. The kind code 3 matches the type string sent when the title is tapped.
                val rbookAdapter = TheReadingMoreAdapter(3, serviceCode)
                recyclerView.init(GridLayoutManager(context, 3), rbookAdapter, false)
                rbookAdapter.setList(item.list)
                holder.getView<View>(R.id.tv_name).setOnClickListener {
                    // The full-list screen receives type as a string, not an int, along with
                    // unique_code.
                    it.nav().navigateAction(R.id.action_to_readingAllFragment, Bundle().apply {
                        putString("type", "3")
                        putString("unique_code", unique_code)
                    })
                }
            }
            ViewType.MODULE_LISTEN.type -> {
                val rlistenAdapter = TheReadingMoreAdapter(4, serviceCode)
                recyclerView.init(GridLayoutManager(context, 3), rlistenAdapter, false)
                rlistenAdapter.setList(item.list)
                holder.getView<View>(R.id.tv_name).setOnClickListener {
                    it.nav().navigateAction(R.id.action_to_readingAllFragment, Bundle().apply {
                        putString("type", "4")
                        putString("unique_code", unique_code)
                    })
                }
            }
            ViewType.MODULE_VIDEO.type -> {
                val rvideoAdapter = TheReadingMoreAdapter(5, serviceCode)
                // The video section uses two columns, while the other sections use three.
                recyclerView.init(GridLayoutManager(context, 2), rvideoAdapter, false)
                holder.getView<View>(R.id.tv_name).setOnClickListener {
                    it.nav().navigateAction(R.id.action_to_readingAllFragment, Bundle().apply {
                        putString("type", "5")
                        putString("unique_code", unique_code)
                    })
                }
                // Filling the list after adding the listener has no effect on the result, because
                // the listener reads only unique_code.
                rvideoAdapter.setList(item.list)
            }
            ViewType.MODULE_JOURNAL.type -> {
                // Journals use code 1 for both the inner adapter and the full-list screen. This
                // matches the fallback branch in getItemType.
                val mjournalAdapter = TheReadingMoreAdapter(1, serviceCode)
                recyclerView.init(GridLayoutManager(context, 3), mjournalAdapter, false)
                mjournalAdapter.setList(item.list)
                holder.getView<View>(R.id.tv_name).setOnClickListener {
                    it.nav().navigateAction(R.id.action_to_readingAllFragment, Bundle().apply {
                        putString("type", "1")
                        putString("unique_code", unique_code)
                    })
                }
            }
        }
    }
}
