/*
 * Builds MagicIndicator tab strips and links them to a ViewPager or a ViewPager2 in both
 * directions. tabNavigator sets the titles, colours and underline, and a tapped title sets the
 * pager's currentItem. The page-change listener then forwards scrolling and selection back to the
 * indicator, so the underline follows swipes. It also reports each selected page to action.
 */
package cn.com.ralriren.zhoukou.app.ext

import android.content.Context
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.com.ralriren.ext.util.toHtml
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * ARGB colours for the selected and normal titles; the underline also uses the selected one.
 */
private const val TAB_SELECTED = 0xFFE02020.toInt()
private const val TAB_NORMAL = 0xFF606266.toInt()

/** A tab strip of [titles]; a tap selects its page through [select]. */
private fun MagicIndicator.tabNavigator(titles: List<String>, textSize: Float, select: (Int) -> Unit) {
    val navigator = CommonNavigator(context)
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            ColorTransitionPagerTitleView(context).apply {
                text = titles[index].toHtml()
                this.textSize = textSize
                normalColor = TAB_NORMAL
                selectedColor = TAB_SELECTED
                setOnClickListener { select(index) }
            }

        override fun getIndicator(context: Context): IPagerIndicator =
            LinePagerIndicator(context).apply {
                // MODE_WRAP_CONTENT makes the line as wide as the title's text rather than the
                // whole tab.
                mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // The line is 3dp tall in pixels, for example 9px at density 3.0. Half of that as
                // the corner radius gives fully rounded ends.
                lineHeight = 3 * context.resources.displayMetrics.density
                roundRadius = lineHeight / 2
                setColors(TAB_SELECTED)
            }
    }
    this.navigator = navigator
}

fun MagicIndicator.bindViewPager(
    viewPager: ViewPager,
    mStringList: List<String> = arrayListOf(),
    textSize: Float = 16f,
    action: (index: Int) -> Unit = {}
) {
    // With the default empty title list, the strip has no tabs.
    tabNavigator(mStringList, textSize, { viewPager.currentItem = it })
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Without forwarding these three callbacks, the indicator would stay on its first tab
            // while the pager moves.
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager.onPageSelected(position)
            // action runs after the indicator has updated, once for each selected page.
            action.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager.onPageScrollStateChanged(state)
        }
    })
}

/**
 * Java-callable twin that uses the default text size and no action.
 */
@JvmName("bindViewPagerOf")
fun bindViewPager(indicator: MagicIndicator, viewPager: ViewPager, mStringList: List<String> = arrayListOf()) =
    indicator.bindViewPager(viewPager, mStringList)

fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String> = arrayListOf(),
    action: (index: Int) -> Unit = {}
) {
    // ViewPager2 tabs always use 16f text, since this variant takes no textSize.
    tabNavigator(mStringList, 16f, { viewPager.currentItem = it })
    // Each call registers another callback, so binding the same pager twice forwards every event
    // twice.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager2.onPageSelected(position)
            action.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}
