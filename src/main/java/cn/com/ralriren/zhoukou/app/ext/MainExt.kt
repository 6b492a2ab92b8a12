package cn.com.ralriren.zhoukou.app.ext

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import cn.com.ralriren.zhoukou.ui.fragment.culture.CultureFragment
import cn.com.ralriren.zhoukou.ui.fragment.life.PublicNumberFragment
import cn.com.ralriren.zhoukou.ui.fragment.local.CommunityHomeFragment
import cn.com.ralriren.zhoukou.ui.fragment.local.CommunityMatterFragment
import cn.com.ralriren.zhoukou.ui.fragment.local.CommunityMineFragment
import cn.com.ralriren.zhoukou.ui.fragment.local.CommunityNeighborFragment
import cn.com.ralriren.zhoukou.ui.fragment.member.MemberFragment
import cn.com.ralriren.zhoukou.ui.fragment.news.ProjectFragment
import cn.com.ralriren.zhoukou.ui.fragment.read.ReadFragment

/**
 * The main screen's pages, one a bottom tab: 0 home, the reading page on the home binding and view
 * model (menu_main), 1 news (menu_project), 2 culture (menu_system, on the tree view model),
 * 3 life (menu_public), 4 member (menu_member). Swiping is off; the tabs switch pages.
 */
fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    this.isUserInputEnabled = false
    this.offscreenPageLimit = 5
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ReadFragment()
                1 -> ProjectFragment()
                2 -> CultureFragment()
                3 -> PublicNumberFragment()
                else -> MemberFragment()
            }
        }

        override fun getItemCount() = 5
    }
    return this
}

/**
 * A community's pages: 0 home, 1 neighbours, 2 matters, 3 mine, each for the community given by
 * its region code, unique code and name.
 */
fun ViewPager2.initMainCommunity(fragment: Fragment, regionCode: String, uniqueCode: String, name: String): ViewPager2 {
    this.isUserInputEnabled = false
    this.offscreenPageLimit = 4
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> CommunityHomeFragment(regionCode, uniqueCode, name)
                1 -> CommunityNeighborFragment(regionCode, uniqueCode, name)
                2 -> CommunityMatterFragment(regionCode, uniqueCode, name)
                else -> CommunityMineFragment(regionCode, uniqueCode, name)
            }
        }

        override fun getItemCount() = 4
    }
    return this
}

/** Bottom tabs with their labels shown; a selected tab calls the action with its item id. */
fun BottomNavigationView.init(navigationItemSelectedAction: (Int) -> Unit): BottomNavigationView {
    labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    setOnItemSelectedListener {
        navigationItemSelectedAction.invoke(it.itemId)
        true
    }
    return this
}

/** Long-pressing these tabs does nothing (no tooltip toast). */
fun BottomNavigationView.interceptLongClick(vararg ids: Int) {
    val bottomNavigationMenuView: ViewGroup = (this.getChildAt(0) as ViewGroup)
    for (index in ids.indices) {
        bottomNavigationMenuView.getChildAt(index).findViewById<View>(ids[index])?.setOnLongClickListener {
            true
        }
    }
}
