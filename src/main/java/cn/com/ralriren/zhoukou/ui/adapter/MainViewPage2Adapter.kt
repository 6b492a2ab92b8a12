/*
 * Supplies ViewPager2 pages from a diffed list of classify entries, each of which carries its own
 * fragment.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil

import cn.com.ralriren.zhoukou.app.base.BaseDiffPagerAdapter
import cn.com.ralriren.zhoukou.data.model.bean.ClassifyResponse

class MainViewPage2Adapter(
    fragmentActivity: FragmentActivity
) : BaseDiffPagerAdapter<ClassifyResponse>(fragmentActivity) {

    companion object {
        val diffCallBack = object : DiffUtil.ItemCallback<ClassifyResponse>() {
            override fun areItemsTheSame(oldItem: ClassifyResponse, newItem: ClassifyResponse): Boolean {
                // Two entries count as the same page when their hash codes match, and their
                // contents are compared only by name.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: ClassifyResponse, newItem: ClassifyResponse): Boolean {
                return oldItem.name == newItem.name
            }
        }
    }

    override fun genDiffItemCall(): DiffUtil.ItemCallback<ClassifyResponse> {
        return diffCallBack
    }

    override fun createFragment(position: Int): Fragment {
        // A null fragment on an entry falls back to a new empty Fragment instead of failing.
        return mDiffer.currentList[position].fragment ?: Fragment()
    }
}
