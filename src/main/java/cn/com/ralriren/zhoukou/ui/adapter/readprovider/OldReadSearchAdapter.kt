/*
 * Shows search results as titled sections, each holding a nested grid of entries. A delegate maps
 * the item's numeric type to a ViewType. All four view types inflate the same layout, so the type
 * only separates recycling pools. convert builds a new TheReadSearchAdapter for each bind, keyed
 * by the section type. It uses two grid columns for type 5 and three for all others.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.ReadSearchResponse
import cn.com.ralriren.zhoukou.data.model.enums.ViewType
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OldReadSearchAdapter : BaseDelegateMultiAdapter<ReadSearchResponse, BaseViewHolder>() {
    init {
        // The list animation mode is read from settings once, when the adapter is created.
        setAdapterAnimation(SettingUtil.getListMode())

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ReadSearchResponse>() {
            // Types other than 1, 3, 4 and 5 (for example 2) fall through to the video view type.
            override fun getItemType(data: List<ReadSearchResponse>, position: Int): Int {
                return when (data[position].type) {
                    1 -> ViewType.MODULE_JOURNAL.type //期刊
                    3 -> ViewType.MODULE_BOOK.type //书籍
                    4 -> ViewType.MODULE_LISTEN.type //听书
                    5 -> ViewType.MODULE_VIDEO.type //视频
                    else -> ViewType.MODULE_VIDEO.type
                }
            }
        })

        // 设置不同的 Item 布局，type 与 getItemType 方法中的对应
        getMultiTypeDelegate()?.apply {
            // All four registrations use item_journal_module, so the row layout never differs
            // between section types.
            addItemType(ViewType.MODULE_JOURNAL.type, R.layout.item_journal_module)
            addItemType(ViewType.MODULE_BOOK.type, R.layout.item_journal_module)
            addItemType(ViewType.MODULE_LISTEN.type, R.layout.item_journal_module)
            addItemType(ViewType.MODULE_VIDEO.type, R.layout.item_journal_module)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReadSearchResponse) {
        holder.setText(R.id.tv_name, item.name)
        // This lazy is local to convert, so each bind creates a fresh nested adapter rather than
        // reusing one.
        val mAdapter by lazy {
            TheReadSearchAdapter(item.type)
        }
        var recyclerView = holder.getView<RecyclerView>(R.id.tv_irc)
        // Type 5 gets a two-column grid; any other type, for example 3, gets three columns.
        if (item.type == 5) {
            recyclerView.init(GridLayoutManager(context, 2), mAdapter)
        } else {
            recyclerView.init(GridLayoutManager(context, 3), mAdapter)
        }
        // The list is set after init attaches the adapter, and it replaces the nested content for
        // this section.
        mAdapter.setList(item.list)
    }
}
