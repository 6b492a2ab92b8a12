package cn.com.ralriren.zhoukou.app.ext

import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FocusExtTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun followButtonsShowTheServerState() {
        val tv = TextView(context)
        tv.isFocus("1")
        assertEquals("已关注", tv.text.toString())
        assertTrue(tv.isSelected)
        isFocus(tv, "2")
        assertEquals("关注", tv.text.toString())
        assertFalse(tv.isSelected)
        tv.isFocus2("1")
        assertEquals("已关注", tv.text.toString())
        isFocus2(tv, "0")
        assertEquals("关注", tv.text.toString())
    }

    @Test
    fun joinButtonShowsJoinedOnlyForOne() {
        val tv = TextView(context)
        isFocus3(tv, "1")
        assertEquals("已加入", tv.text.toString())
        tv.isFocus3("3")
        assertEquals("加入", tv.text.toString())
    }

    @Test
    fun collectAndPraiseIconsAreSelectedWhenSet() {
        val collect = ImageView(context)
        val praise = ImageView(context)
        collect.isFollow("1")
        praise.isPraise("2")
        assertTrue(collect.isSelected)
        assertFalse(praise.isSelected)
        collect.isFollow("2")
        assertFalse(collect.isSelected)
    }
}
