/*
 * Shows three tabbed pages, each an UpArticleListFragment made with its own string argument,
 * inside a view pager with a tab indicator and a back button. initView sets up the pager with the
 * pages, then binds the indicator to it, then attaches the back click.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.databinding.FragmentIntegralDetailBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestIntegralDetailViewModel
import com.gyf.immersionbar.ImmersionBar

class MyReleaseFragment : BaseVBFragment<RequestIntegralDetailViewModel,FragmentIntegralDetailBinding>() {
    private val viewModel: RequestIntegralDetailViewModel by viewModels()

    private var tabTitle: ArrayList<String> =
        arrayListOf("分类广告", "美文推荐", "创作投稿")

    /**
     * Kept in the same order as tabTitle, so both lists hold three entries.
     */
    private var fragment: ArrayList<Fragment> =
        arrayListOf(
            UpArticleListFragment.newInstance("10afda1"),
            UpArticleListFragment.newInstance("10afda2"),
            UpArticleListFragment.newInstance("10afda3")
        )

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.viewPager.init(this,fragment)
        binding.magicIndicator.bindViewPager(binding.viewPager, tabTitle)
        // With three pages, a limit of two keeps every page created from any tab.
        binding.viewPager.offscreenPageLimit = 2
        initClick()
    }

    private fun initClick() {
        // The back button navigates up with an empty callback.
        binding.tradBack.setOnClickListener {
            nav().jumpByUp {  }
        }
    }
}
