/*
 * Sets up the main screen, which has a ViewPager prepared by initMain and a bottom navigation bar.
 * Choosing a bar item switches to its page without animation and sets a dark-font status bar
 * again. The five tab ids are also passed to interceptLongClick. createObserver restyles the
 * bottom bar each time the shared app color changes.
 */
package cn.com.ralriren.zhoukou.ui.fragment

import android.os.Bundle

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initMain
import cn.com.ralriren.zhoukou.app.ext.interceptLongClick
import cn.com.ralriren.zhoukou.app.ext.setUiTheme
import cn.com.ralriren.zhoukou.databinding.FragmentMainMoudleBinding
import cn.com.ralriren.zhoukou.viewmodel.state.MainViewModel

import com.gyf.immersionbar.ImmersionBar

class MainFragment : BaseVBFragment<MainViewModel, FragmentMainMoudleBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // initMain must run before the bar's listener can switch pages, because the page indices
        // below depend on the adapter that it attaches.
        binding.mainViewpager.initMain(this)
        // The lambda gets the id of the selected menu item, and ids that are not listed do
        // nothing.
        binding.mainBottom.init {
            when (it) {
                R.id.menu_main -> {
                    binding.mainViewpager.setCurrentItem(0, false)
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init()
                }
                R.id.menu_project -> {
                    binding.mainViewpager.setCurrentItem(1, false)
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init()
                }
                R.id.menu_public -> {
                    // menu_public opens page 3 while menu_system opens page 2, so the page indices
                    // do not follow the order of the branches here.
                    binding.mainViewpager.setCurrentItem(3, false)
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init()
                }
                R.id.menu_system -> {
                    binding.mainViewpager.setCurrentItem(2, false)
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init()
                }
                R.id.menu_member -> {
                    binding.mainViewpager.setCurrentItem(4, false)
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init()
                }

            }
        }

        // These are the same five ids as in the when above. A new tab needs adding in both places.
        binding.mainBottom.interceptLongClick(
            R.id.menu_main,
            R.id.menu_project,
            R.id.menu_system,
            R.id.menu_public,
            R.id.menu_member
        )

    }

    /**
     * Each appColor value is passed to setUiTheme with the bottom bar, so the bar follows color
     * changes made anywhere in the app.
     */
    override fun createObserver() {
        appViewModel.appColor.observeInFragment(this) {
            setUiTheme(it, binding.mainBottom)
        }
    }
}
