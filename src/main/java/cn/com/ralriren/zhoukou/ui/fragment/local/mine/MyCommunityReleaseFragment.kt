/*
 * Builds a two-tab pager of MineReleasedFragment pages with titles from tabTitle, and announces
 * the type of each selected tab on LiveDataBus.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager2
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.databinding.FragmentSystemBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 我的发布: the user's second-hand posts in two tabs, on sale (is_enable 1) and taken down
 * (is_enable 2), each a MineReleasedFragment.
 */
class MyCommunityReleaseFragment : BaseVBFragment<BaseViewModel, FragmentSystemBinding>() {

    /**
     * Titles in page order: index 0 is type 1 and index 1 is type 2.
     */
    private val tabTitle = arrayListOf("在售", "已下架")

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.includeTitle.tvTitleModel.text = "我的发布"
        binding.includeTitle.tvTitleModel.visibility = View.VISIBLE
        binding.includeTitle.imgBack.setOnClickListener { nav().navigateUp() }
        // Hides the include's channel switch, which this screen does not use.
        binding.includeViewpager.switchChannel.visibility = View.GONE
        val fragments = arrayListOf<Fragment>(
            MineReleasedFragment.newInstance(1),
            MineReleasedFragment.newInstance(2)
        )
        binding.includeViewpager.viewPager.init(this, fragments)
        binding.includeViewpager.magicIndicator.bindViewPager2(binding.includeViewpager.viewPager, tabTitle)
        // With two pages the limit is 1, so the page out of view stays alive next to the one in
        // view.
        binding.includeViewpager.viewPager.offscreenPageLimit = fragments.size - 1
        // A chosen tab asks its list (MineReleasedFragment listens on this key) to reload its type.
        binding.includeViewpager.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position plus one is the page's type: tab 0 posts 1 and tab 1 posts 2, the same
                // values passed to newInstance.
                LiveDataBus.getInstance().with("MyCommunityReleaseFragment", Int::class.java).postValue(position + 1)
            }
        })
    }
}
