/*
 * Hosts a four-page community ViewPager2 driven by a bottom navigation bar. initView first reads
 * the region code, unique code and name from the arguments, because the pager setup needs all
 * three. It then maps each tab to a page and wires the exit button. createObserver keeps the
 * bottom bar themed with the app-wide color.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initMainCommunity
import cn.com.ralriren.zhoukou.app.ext.interceptLongClick
import cn.com.ralriren.zhoukou.app.ext.setUiTheme
import cn.com.ralriren.zhoukou.databinding.FragmentCommunityMainMoudleBinding
import cn.com.ralriren.zhoukou.viewmodel.state.MainViewModel

class CommunityMainFragment :
        BaseVBFragment<MainViewModel, FragmentCommunityMainMoudleBinding>() {
    /**
     * These stay empty strings until initView reads the arguments, and other classes can read
     * them.
     */
    var regionCode:String = ""
    var uniqueCode:String = ""
    var name:String = ""
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            regionCode = it.getString("region_code").toString()
            uniqueCode = it.getString("unique_code").toString()
            name = it.getString("name").toString()
        }

        // Sets dark status-bar text for the first page; each tab selection below reapplies the
        // same setting.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //初始化 viewpager2
        binding.mainViewpager.initMainCommunity(this,regionCode,uniqueCode,name)
        // Each menu id maps to a fixed page index from 0 to 3, so the menu order and the pager
        // page order must stay in step.
        binding.mainBottom.init {
            when (it) {
                R.id.menu_main_community -> {
                    // Passing false switches pages instantly, without a scroll animation.
                    binding.mainViewpager.setCurrentItem(0, false)
                    ImmersionBar.with(this).statusBarDarkFont(true).init()
                }
               R.id.menu_video_community -> {
                    binding.mainViewpager.setCurrentItem(1, false)
                    ImmersionBar.with(this).statusBarDarkFont(true).init()

                }
               R.id.menu_project_community -> {
                    binding.mainViewpager.setCurrentItem(2, false)
                    ImmersionBar.with(this).statusBarDarkFont(true).init()
                }
                 R.id.menu_system_community -> {
                    binding.mainViewpager.setCurrentItem(3, false)
                     ImmersionBar.with(this).statusBarDarkFont(true).init()
                }
            }

        }

        //去除底部导航栏长按弹出Toast
        binding.mainBottom.interceptLongClick(
            R.id.menu_main_community,
            R.id.menu_video_community,
            R.id.menu_project_community,
            R.id.menu_system_community
        )

        // Leaves this screen by navigating up through the navigation controller.
        binding.exit.setOnClickListener {
            nav().navigateUp()
        }
    }

    override fun createObserver() {


        // Applies each app color emitted by the shared view model to the bottom navigation bar.
        appViewModel.appColor.observeInFragment(this) {
            setUiTheme(it, binding.mainBottom)
        }
    }




}
