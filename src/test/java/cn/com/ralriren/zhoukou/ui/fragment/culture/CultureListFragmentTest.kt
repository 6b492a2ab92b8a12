/*
 * Opens CultureListFragment with index 0 and the name 文化场馆 1. It waits until the rows shown list
 * exactly three venue titles in order.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.os.Bundle
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CultureListFragmentTest {

    /** 文化地图, opened from 文化's map poster (its position 0), lists the first category's venues. */
    @Test
    fun opensOnTheFirstCategorysVenues() {
        // The arguments are set as they would be when the map poster at position 0 opens the list.
        val list = (ScreenHost.open(R.id.cultureListFragment, Bundle().apply { putInt("index", 0); putString("name", "文化场馆 1") })
            .screen as CultureListFragment).binding.includeIrc.recyclerView
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        // The comparison is exact, so an extra row or a different order fails as well as a missing
        // one.
        assertTrue(idleUntil { names() == listOf("文化场馆 1", "文化场馆 5", "文化场馆 9") })
    }
}
