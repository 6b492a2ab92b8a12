/*
 * A ViewPager whose touch paging can be switched off. scrollable starts as false, so swiping stays
 * disabled until setScrollable(true) is called.
 */
package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

//能够禁止滑动的viewPager
class CustomScrollViewPager : ViewPager {
    private var scrollable = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable

    }
    /**
     * When disabled, both intercept and touch handling return false, so this pager never claims
     * the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            super.onInterceptTouchEvent(ev);// 可以左右滑动
        } else {
            false // 不能左右滑动
        }
    }
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            super.onTouchEvent(ev);// 可以左右滑动
        } else {
            false  // 不能左右滑动
        }
    }

}
