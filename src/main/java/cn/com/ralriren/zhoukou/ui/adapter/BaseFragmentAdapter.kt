/*
 * Feeds a pager a list of fragments and optional titles through FragmentPagerAdapter. The
 * three-argument constructor goes through setFragments, which removes any fragments in the current
 * list from the FragmentManager before taking the new list and notifying the pager.
 * instantiateItem compares the fragment the base class returns with the listed one and, when they
 * differ, swaps in the listed one under the same tag.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentAdapter : FragmentPagerAdapter {

    /**
     * Nullable, but getItem, getCount and clear dereference it with !!, so a null list passed in
     * fails on first use.
     */
    var fragmentList: MutableList<Fragment>? = mutableListOf()
    private var mTitles: MutableList<String>? = null
    var fragmentManager: FragmentManager

    constructor(fm: FragmentManager, fragmentList: MutableList<Fragment>?) : super(fm) {
        this.fragmentManager = fm
        this.fragmentList = fragmentList
    }

    constructor(
        fm: FragmentManager,
        fragmentList: MutableList<Fragment>?,
        mTitles: MutableList<String>?
    ) : super(fm) {
        this.fragmentManager = fm
        this.mTitles = mTitles
        setFragments(fm, fragmentList, mTitles)
    }

    private fun setFragments(
        fm: FragmentManager,
        fragments: MutableList<Fragment>?,
        mTitles: MutableList<String>?
    ) {
        this.mTitles = mTitles
        // From the three-argument constructor this still sees the initial empty list, so nothing
        // is removed.
        if (fragmentList != null) {
            val ft = fm.beginTransaction()
            fragmentList!!.forEach { fragment ->
                ft.remove(fragment)
            }
            ft.commitAllowingStateLoss()
            // Runs the commit at once so removals finish before the new list is shown.
            fm.executePendingTransactions()
        }
        this.fragmentList = fragments
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Needs non-null titles; the two-argument constructor leaves mTitles null, so this throws
        // there.
        return if (!TextUtils.isEmpty(mTitles!![position])) {
            mTitles!![position]
        } else {
            ""
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList!![position]
    }

    override fun getCount(): Int {
        return fragmentList!!.size
    }

    fun clear() {
        fragmentList!!.clear()
        // Also requires titles, so clear() fits only the three-argument constructor.
        mTitles!!.clear()
        notifyDataSetChanged();
    }


    /**
     * 实例化页面；若恢复出的 fragment 与当前列表中的不同，则替换为列表中的 fragment
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
        val fragment = super.instantiateItem(container, position) as Fragment
        val tag = fragment.tag
        // A restored fragment is kept only if it is the current item.
        if (fragment == getItem(position)) {
            return fragment
        }
        //移除旧的Fragment
        val transition = fragmentManager.beginTransaction()
        fragmentManager.executePendingTransactions()
        transition.remove(fragment)
        //获取item中新的fragment 并添加到容器
        val childFragment = getItem(position)
        // The old fragment's tag is reused so later lookups by that tag find the new fragment.
        transition.add(container.id, childFragment, tag)
        transition.attach(childFragment)
        transition.commitAllowingStateLoss()
        return childFragment
    }
}
