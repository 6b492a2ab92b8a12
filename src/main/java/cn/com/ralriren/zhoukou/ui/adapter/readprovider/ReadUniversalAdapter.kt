/*
 * Renders knowledge columns, each with a poster, a title, a RadioGroup of tabs and a nested grid
 * previewing one of the column's lists. Every bind starts on the detail list. Choosing a tab
 * rebuilds the nested RecyclerView with a new ListenRecommendAdapter, where the argument is 1 for
 * detail, 2 for book, 3 for radio and 4 for video. An empty list for the chosen tab hides the
 * whole row, tabs included.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeColumn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReadUniversalAdapter : BaseQuickAdapter<KnowledgeColumn, BaseViewHolder>(R.layout.universal_item) {
    override fun convert(holder: BaseViewHolder, item: KnowledgeColumn) {
        GlideUtils.loadRoundImage(
            context,
            item.poster,
            holder.getView<ImageView>(R.id.img_poster)
        )
        holder.setText(R.id.title, item.name)
        // The listener is removed before clearCheck. Otherwise clearing would fire the listener
        // left by the previous item bound to this recycled holder.
        holder.getView<RadioGroup>(R.id.button_gp).setOnCheckedChangeListener(null)
        holder.getView<RadioGroup>(R.id.button_gp).clearCheck()
        setDetailValues(holder, item)


        // clearCheck reports -1, and any unknown id also lands in the else branch, which shows the
        // detail list.
        holder.getView<RadioGroup>(R.id.button_gp).setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.button_ao ->setRadioValues(holder, item)
                R.id.button_bk ->setBookValues(holder, item)
                R.id.button_vo ->setVideoValues(holder, item)
                else -> setDetailValues(holder, item)

            }

        }

    }

    private fun setRadioValues(helper: BaseViewHolder, column: KnowledgeColumn) {
        // The preview is filled whenever there are entries, and then at most the first three are
        // shown. An empty list hides the whole row.
        if (column.radioList.isNotEmpty()){
            helper.itemView.visibility=View.VISIBLE
            helper.getView<RecyclerView>(R.id.irc).apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(this@ReadUniversalAdapter.context, 3)
                // Each call builds a new adapter with mode 3 and attaches it, replacing whatever
                // adapter the grid held.
                var mTheRadioAdapter = ListenRecommendAdapter(3).apply {
                    adapter = this
                }
                mTheRadioAdapter.setList(column.radioList.take(3))
            }

        }else if (column.radioList.isEmpty()){
            // GONE applies to the whole row, so its tabs disappear too until a later bind or tab
            // change shows it again.
            helper.itemView.visibility=View.GONE
        }
    }
    /**
     * Same pattern as the radio tab, using mode 2 and at most three books in a three-column grid.
     */
    private fun setBookValues(helper: BaseViewHolder, column: KnowledgeColumn) {
        if (column.bookList.isNotEmpty()){
            helper.itemView.visibility=View.VISIBLE
            helper.getView<RecyclerView>(R.id.irc).apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(this@ReadUniversalAdapter.context, 3)
                var mTheBookAdapter = ListenRecommendAdapter(2).apply {
                    adapter = this
                }
                mTheBookAdapter.setList(column.bookList.take(3))
            }

        }else if (column.bookList.isEmpty()){
            helper.itemView.visibility=View.GONE
        }
    }
    /**
     * This is the view each bind shows first: mode 1 with up to three detail entries.
     */
    private fun setDetailValues(helper: BaseViewHolder, column: KnowledgeColumn) {
        if (column.detailList.isNotEmpty()){
            helper.itemView.visibility=View.VISIBLE
            helper.getView<RecyclerView>(R.id.irc).apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(this@ReadUniversalAdapter.context, 3)
                var mTheJournalAdapter = ListenRecommendAdapter(1).apply {
                    adapter = this
                }
                mTheJournalAdapter.setList(column.detailList.take(3))
            }

        }else if (column.detailList.isEmpty()){
            helper.itemView.visibility=View.GONE
        }
    }
    private fun setVideoValues(helper: BaseViewHolder, column: KnowledgeColumn) {
        if (column.videoList.isNotEmpty()){
            helper.itemView.visibility=View.VISIBLE
            helper.getView<RecyclerView>(R.id.irc).apply {
                isNestedScrollingEnabled = false
                // Video uses two columns and take(2), so the preview fills exactly one grid row.
                layoutManager = GridLayoutManager(this@ReadUniversalAdapter.context, 2)
                var mTheVideoAdapter = ListenRecommendAdapter(4).apply {
                    adapter = this
                }
                mTheVideoAdapter.setList(column.videoList.take(2))
            }

        }else if (column.videoList.isEmpty()){
            helper.itemView.visibility=View.GONE
        }
    }
    /**
     * Replaces the item's layout params. A visible row matches the parent's width and wraps its
     * height, while a hidden row is sized 0×0 so it takes no space in the list.
     */
    fun setVisibility(isVisible: Boolean, itemView: View){
        val param = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        if (isVisible) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT
            param.width = RecyclerView.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            param.height = 0
            param.width = 0
            itemView.visibility = View.GONE
        }
        itemView.layoutParams = param
    }

}
