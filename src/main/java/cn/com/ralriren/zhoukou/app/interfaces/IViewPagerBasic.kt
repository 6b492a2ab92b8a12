package cn.com.ralriren.zhoukou.app.interfaces

import androidx.recyclerview.widget.DiffUtil

/**
 * Only genDiffItemCall must be implemented. The remove, shift and add methods default to empty
 * bodies, so an implementer that skips them silently ignores those calls and the ViewPager stays
 * unchanged.
 */
interface IViewPagerBasic<T> {
    /**
     * 刷新ViewPager的diff比较
     */
    fun genDiffItemCall() : DiffUtil.ItemCallback<T>

    /**
     * 删除ViewPager中指定的值
     *
     * @param removeFragmentTab ViewPager中每一项的值
     */
    fun removeFragment(removeFragmentTab: T, commitCallback: Runnable? = null) {}


    /**
     * 删除ViewPager中指定序号的一项
     *
     * @param pos 指定移除ViewPager中的序号
     */
    fun removeFragment(pos: Int, commitCallback: Runnable? = null) {}

    /**
     * 在ViewPager中替换指定位置上的值
     *
     * @param insertPos      指定插入位置↓
     * @param insertOtherPos 根据这个位置上的数据来插入
     */
    fun shiftFragment(insertPos: Int = -1, insertOtherPos: Int = -1, commitCallback: Runnable? = null) {}

    /**
     * 在ViewPager 中添加值
     *
     * @param addFragmentTab 要添加的值
     * @param insertPos      在指定的序号中载入指定数据
     */
    fun addFragment(addFragmentTab: T, insertPos: Int = -1, commitCallback: Runnable? = null) {}

}
