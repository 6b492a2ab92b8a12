/*
 * Binds a single MediaResponse through ListAttentionAdapter into a real view holder and checks the
 * texts its row shows. bind gives the adapter a themed RecyclerView as parent and sets a one-item
 * list. It then creates and binds the holder for position 0 by hand, so no layout pass is needed.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.ListAttentionAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListAttentionAdapterTest {
    /**
     * The row layout is inflated from this context, so it needs AppTheme's attributes and not only
     * the bare application's.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun bind(item: MediaResponse): BaseViewHolder {
        val adapter = ListAttentionAdapter()
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        parent.adapter = adapter
        adapter.setList(listOf(item))
        // View type 0 is passed directly; the holder is not attached to the parent.
        val holder = adapter.createViewHolder(parent, 0)
        adapter.bindViewHolder(holder, 0)
        return holder
    }

    private fun BaseViewHolder.text(id: Int) = getView<TextView>(id).text.toString()

    @Test
    fun rowShowsTheAuthorAndItsFollowState() {
        // Fifth field "" shows 已关注 and sixth field "30" shows "30人关注". The fourth field
        // "abc周口新闻12" is expected to show only "周口新闻".
        val followed = bind(MediaResponse("c1", "", "周口日报", "abc周口新闻12", "", "30"))
        assertEquals("周口日报", followed.text(R.id.name_item_media))
        assertEquals("30人关注", followed.text(R.id.content_item_media))
        assertEquals("已关注", followed.text(R.id.tv_focus))
        assertEquals("周口新闻", followed.text(R.id.tv_contentiten))

        // A fifth field of "2" gives the unfollowed label 关注.
        assertEquals("关注", bind(MediaResponse("c2", "", "b", "", "2", "0")).text(R.id.tv_focus))
    }
}
