/*
 * Lays out a store page as a vertical list of sections, where each section's recommend_poster_type
 * picks one of three layouts (1 and 2 keep their value, anything else becomes 3). Every section
 * gets the same header binding and the same horizontal inner list, for_your_selection. Only the
 * inner adapter and its data shape differ by type. Type 1 regroups the children into pages of
 * three for KnowledgeStoreSelectionAdapter, while types 2 and 3 pass childList unchanged to the
 * update and recommend adapters.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeListResponse

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KnowledgeStoreTypeAdapter : BaseDelegateMultiAdapter<KnowledgeListResponse, BaseViewHolder>() {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<KnowledgeListResponse>() {
            // Unknown, zero or missing poster types fall through to 3, so every item maps to one
            // of the three layouts registered below.
            override fun getItemType(data: List<KnowledgeListResponse>, position: Int): Int {
                return when (data[position].recommend_poster_type) {
                    1 -> 1
                    2 -> 2
                    else -> 3
                }
            }
        })
        // The ids added here must match the values returned by getItemType, or the delegate has no
        // layout for that type.
        getMultiTypeDelegate()
            ?.addItemType(3, R.layout.recommed_layout)
            ?.addItemType(1, R.layout.today_layout)
            ?.addItemType(2, R.layout.month_layout)
    }


    /**
     * Each bind builds a fresh layout manager and inner adapter, so a recycled holder never keeps
     * the previous section's children.
     */
    override fun convert(holder: BaseViewHolder, item: KnowledgeListResponse) {
        when (holder.itemViewType) {
            1 -> {
                initAdapter(holder, item)
                listenMore(holder, item)
                val rl = holder.getView<RecyclerView>(R.id.for_your_selection)
                rl.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL, false
                )
                val mAdapter = KnowledgeStoreSelectionAdapter()
                // Each page wraps its slice in a new KnowledgeListResponse through childList
                // alone; subList returns a view over datas, not a copy.
                val datas = item.childList
                // group the children into pages of three
                val list: MutableList<KnowledgeListResponse> = ArrayList()
                var i = 0
                while (i < datas.size) {
                    // toIndex is the slice length, not an end index; with 7 children, i=0 and i=3
                    // take 3 each, and i=6 takes 7-6=1, giving pages of 3, 3 and 1. An empty
                    // childList gives no pages.
                    val toIndex = if (i + 3 >= datas.size) datas.size - i else 3
                    list.add(
                        KnowledgeListResponse(childList = datas.subList(i, i + toIndex))
                    )
                    i += 3
                }
                mAdapter.setList(list)
                rl.adapter = mAdapter


            }
            2 -> {
                initAdapter(holder, item)
                listenMore(holder, item)
                val rl = holder.getView<RecyclerView>(R.id.for_your_selection)
                rl.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL, false
                )
                val mAdapter = KnowledgeStoreUpdateAdapter()
                mAdapter.setList(item.childList)
                rl.adapter = mAdapter
            }
            3 -> {

                initAdapter(holder, item)
                listenMore(holder, item)
                val rl = holder.getView<RecyclerView>(R.id.for_your_selection)
                rl.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL, false
                )
                val mAdapter = KnowledgeStoreRecommendAdapter()
                mAdapter.setList(item.childList)
                rl.adapter = mAdapter


            }

        }
    }

    private fun listenMore(holder: BaseViewHolder, item: KnowledgeListResponse) {

        val imgMore = holder.getView<View>(R.id.img_more)
        imgMore.setOnClickListener { v: View? ->
        }
    }

    private fun initAdapter(holder: BaseViewHolder, item: KnowledgeListResponse) {

        // Only is_recommend == 1 shows img_more; every other value, including 0, hides it.
        if (item.is_recommend == 1) {
            //显示查看全部
            holder.setVisible(R.id.img_more, true)
        } else {
            //隐藏查看全部
            holder.setVisible(R.id.img_more, false)
        }
        // Concatenating with "" always yields a String, so a null name is shown as the text
        // "null".
        holder.setText(R.id.tv_menuName, "" + item.name)
    }

}
