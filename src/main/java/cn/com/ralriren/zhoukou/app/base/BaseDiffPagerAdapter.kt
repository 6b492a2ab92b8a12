package cn.com.ralriren.zhoukou.app.base

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.com.ralriren.zhoukou.app.interfaces.IViewPagerBasic
import java.util.concurrent.Executor

/** A ViewPager2 fragment adapter whose pages are a list updated through DiffUtil. */
abstract class BaseDiffPagerAdapter<T : Any>(fa: FragmentActivity) : FragmentStateAdapter(fa), IViewPagerBasic<T> {

    // the diff runs and applies in the caller: a new list is in before setNewData returns, so a page chosen next finds it
    protected val mDiffer: AsyncListDiffer<T> by lazy {
        val inCaller = Executor { it.run() }
        AsyncListDiffer(AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder(genDiffItemCall()).setBackgroundThreadExecutor(inCaller).setMainThreadExecutor(inCaller).build())
    }

    fun setNewData(list: List<T>?, commitCallback: Runnable? = null) {
        mDiffer.submitList(list?.toMutableList(), commitCallback)
    }

    override fun getItemCount(): Int = mDiffer.currentList.size

    // pages are told apart by their item, so a changed list recreates the right fragments
    override fun getItemId(position: Int): Long = mDiffer.currentList[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = mDiffer.currentList.any { it.hashCode().toLong() == itemId }
}
