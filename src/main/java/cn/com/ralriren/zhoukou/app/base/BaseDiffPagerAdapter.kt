package cn.com.ralriren.zhoukou.app.base

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.com.ralriren.zhoukou.app.interfaces.IViewPagerBasic

/** A ViewPager2 fragment adapter whose pages are a list updated through DiffUtil. */
abstract class BaseDiffPagerAdapter<T : Any>(fa: FragmentActivity) : FragmentStateAdapter(fa), IViewPagerBasic<T> {

    protected val mDiffer: AsyncListDiffer<T> by lazy { AsyncListDiffer(this, genDiffItemCall()) }

    fun setNewData(list: List<T>?, commitCallback: Runnable? = null) {
        mDiffer.submitList(list?.toMutableList(), commitCallback)
    }

    override fun getItemCount(): Int = mDiffer.currentList.size

    // pages are told apart by their item, so a changed list recreates the right fragments
    override fun getItemId(position: Int): Long = mDiffer.currentList[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = mDiffer.currentList.any { it.hashCode().toLong() == itemId }
}
