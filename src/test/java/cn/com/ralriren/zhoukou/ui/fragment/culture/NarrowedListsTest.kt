package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idle
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.read.KnowledgeBaseListFragment
import cn.com.ralriren.zhoukou.ui.fragment.read.ReadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lists the app narrows by a field show the matching records only. */
@RunWith(RobolectricTestRunner::class)
class NarrowedListsTest {

    /** The texts of the views with [id] in the rows [list] shows (those inside the window). */
    private fun shown(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun waitFor(list: RecyclerView, id: Int, expected: List<String>) {
        idleUntil { shown(list, id) == expected }
        assertEquals(expected, shown(list, id))
    }

    /** 文化活动 (type 1) and 惠民活动 (type 2): the same category lists each its own activities, each from its start to its end. */
    @Test
    fun activitiesByType() {
        ScreenHost.prepare()
        for ((isFlag, expected) in listOf(true to listOf("周口视频 2", "周口视频 6"), false to listOf("周口视频 10"))) {
            // as 文化's 文化活动 / 惠民服务 titles open it
            val page = ScreenHost.open(R.id.cultureServiceFragment, bundleOf("index" to 0, "isFlag" to isFlag,
                "region_code" to CacheUtil.getRegionCityId())).screen as CultureServiceFragment
            val left = page.binding.leftListView
            val list = page.binding.includeIrc.recyclerView
            assertTrue(idleUntil { left.childCount > 1 && list.childCount > 0 })
            left.getChildAt(1).findViewById<View>(R.id.tv_name)!!.tap()
            waitFor(list, R.id.tv_title, expected)
            assertEquals(if (isFlag) "2026-12-14 09:02:00—2026-12-14 11:02:00" else "2026-12-06 09:10:00—2026-12-06 11:10:00", shown(list, R.id.tv_open_time)[0])
        }
    }

    /** 首页's three 知识库 groups each show their own columns; a column's 知识库 page its own services and accounts. */
    @Test
    fun knowledgeByParentCode() {
        ScreenHost.logout()
        val home = ScreenHost.open(R.id.fontSizeFragment).page(ReadFragment())
        val groups = home.binding.icrKnowledgeColumn
        assertTrue(idleUntil { groups.childCount == 3 })
        val columns = (0 until 3).map { g ->
            shown(groups.getChildAt(g).findViewById(R.id.irc)!!, R.id.tv_name_read3).sorted()
        }.sortedBy { it.first() }
        assertEquals(listOf(listOf("知识专栏 1", "知识专栏 10", "知识专栏 4", "知识专栏 7"),
            listOf("知识专栏 11", "知识专栏 2", "知识专栏 5", "知识专栏 8"),
            listOf("知识专栏 12", "知识专栏 3", "知识专栏 6", "知识专栏 9")), columns)

        for ((cid, service, accounts) in listOf(Triple("KnowledgeColumn_1", "生活服务 1", listOf("周口融媒 1", "周口融媒 5")),
                Triple("KnowledgeColumn_2", "生活服务 2", listOf("周口融媒 2", "周口融媒 6")))) {
            // as a column of the grid opens it (KnowledgeColumnItemAdapter: its unique_code as cid)
            val page = ScreenHost.open(R.id.knowledgeBaseListFragment, bundleOf("cid" to cid)).screen as KnowledgeBaseListFragment
            waitFor(page.binding.leftListView, R.id.tv_name, listOf(service))
            waitFor(page.binding.includeIrc.recyclerView, R.id.name_item_media, accounts)
        }
    }

    /** Each city card lists its own category and that category's accounts. */
    @Test
    fun cityCardsByCard() {
        ScreenHost.prepare()
        for ((card, service, accounts) in listOf(Triple("KnowledgeColumn_1", "生活服务 1", listOf("周口融媒 1", "周口融媒 5")),
                Triple("KnowledgeColumn_3", "生活服务 3", listOf("周口融媒 3", "周口融媒 7")))) {
            // as 文化's city card row opens it
            val page = ScreenHost.open(R.id.cityCardListFragment, bundleOf("unique_code" to card, "name" to card)).screen as CityCardListFragment
            waitFor(page.binding.leftListView, R.id.tv_name, listOf(service))
            waitFor(page.binding.includeIrc.recyclerView, R.id.name_item_media, accounts)
            idle()
        }
    }
}
