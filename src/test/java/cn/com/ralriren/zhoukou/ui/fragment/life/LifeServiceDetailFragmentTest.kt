/*
 * Robolectric tests of the life tab's public numbers. They cover the category list on the main
 * screen and a public number's detail page: its tabs and knowledge base, follow and unfollow as
 * gated by login, and a service tag opening a web page. Checks read shown text through texts(),
 * which walks the view tree, and they wait with idleUntil for loads before asserting.
 */
package cn.com.ralriren.zhoukou.ui.fragment.life

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.lastToast
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifeServiceDetailFragmentTest {

    /** Texts of the views shown under this one. */
    private fun View.texts(): List<String> = when {
        // A hidden view gives no text for itself or its subtree, so text in a category or tab the
        // user cannot see never matches.
        !isShown -> emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOfNotNull((this as? TextView)?.text?.toString())
    }

    /** The life tab's categories each list their own public numbers. */
    @Test
    fun publicNumbersListCategories() {
        val host = ScreenHost.open(R.id.mainfragment)
        val b = host.page(PublicChildFragment.newInstance(0)).binding
        assertTrue(idleUntil { b.root.texts().contains("便民服务 13") })
        // Taps the second category row.
        b.leftListView.getChildAt(1).findViewById<View>(R.id.tv_name)!!.tap()
        assertTrue(idleUntil { b.root.texts().containsAll(listOf("便民服务 2", "便民服务 14")) })
        // 便民服务 13 was shown before the tap, so its absence now shows the list was replaced rather
        // than added to.
        assertFalse(b.root.texts().contains("便民服务 13"))
    }

    /** A public number's page: its two tabs and its own knowledge base. */
    @Test
    fun publicNumberShowsItsOwnKnowledge() {
        val args = Bundle().apply { putString("unique_code", "LifeServiceChildrenResponse_14"); putString("name", "便民服务 14") }
        val b = (ScreenHost.open(R.id.lifeServiceDetailFragment, args).screen as LifeServiceDetailFragment).binding
        // Knowledge entries carry the number's name followed by 知识 and an index, which ties this
        // entry to 便民服务 14.
        assertTrue(idleUntil { b.root.texts().contains("便民服务 14知识 1") })
        assertTrue(b.root.texts().containsAll(listOf("知识库", "问答")))
    }

    /** Following asks for login; then the server's answers mark the public number followed and unfollowed. */
    @Test
    fun publicNumberIsFollowedThenUnfollowed() {
        val args = Bundle().apply { putString("unique_code", "LifeServiceChildrenResponse_2"); putString("name", "便民服务 2") }
        // Logged out, the follow tap stops at the login screen, checked right after the tap.
        CacheUtil.setUser(null)
        ScreenHost.open(R.id.lifeServiceDetailFragment, args).run {
            val b = (screen as LifeServiceDetailFragment).binding
            assertTrue(idleUntil { b.tvTitle.text.toString() == "便民服务 2" })
            b.tvFocus.tap()
            assertEquals("loginFragment", destination)
        }
        login("13700000006")
        val b = (ScreenHost.open(R.id.lifeServiceDetailFragment, args).screen as LifeServiceDetailFragment).binding
        assertTrue(idleUntil { b.tvTitle.text.toString() == "便民服务 2" })
        b.tvFocus.tap()
        // The label changes only after the server answers, so it is waited for.
        assertTrue(idleUntil { b.tvFocus.text.toString() == "已关注" })
        b.tvFocus.tap()
        assertTrue(idleUntil { lastToast() == "取消成功" })
        // Read without a wait: the label must already be back to 关注 once the 取消成功 toast has shown.
        assertEquals("关注", b.tvFocus.text.toString())
    }

    /** A web service's tag opens its own page, not another address. */
    @Test
    fun serviceTagOpensItsOwnPage() {
        val args = Bundle().apply { putString("unique_code", "LifeServiceResponse_2"); putString("name", "生活服务 2") }
        val host = ScreenHost.open(R.id.lifeServiceDetailFragment, args)
        val b = (host.screen as LifeServiceDetailFragment).binding
        fun tag() = (0 until b.flowTagLayout.childCount).map { b.flowTagLayout.getChildAt(it).findViewById<TextView>(R.id.tv_name) }
            .firstOrNull { it?.text?.toString() == "便民服务 14" }
        assertTrue(idleUntil { tag() != null })
        tag()!!.tap()
        assertEquals("webFragment", host.destination)
        // The url must end with the static page named by the tag's own code, not another
        // service's.
        assertTrue(host.screen.arguments!!.getString("url")!!.endsWith("static/LifeServiceChildrenResponse_14.html"))
    }
}
