/*
 * Hosts a three-tab screen, titled "icity", "杂志" and "报纸", whose pages are AttentionFragment
 * instances for type codes "3", "5" and "14". initView darkens the status-bar text, loads the
 * pages into the view pager and binds the tab indicator to it with the title list. The back button
 * navigates up. It reuses the same layout binding as RecentlyReadFragment.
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

class ShoppingFragment : BaseVBFragment<RequestIntegralDetailViewModel, FragmentIntegralDetailBinding>() {
    private val viewModel: RequestIntegralDetailViewModel by viewModels()
    /**
     * Each title pairs by position with the page at the same index below, so the two lists must
     * keep the same length and order.
     */
    private var tabTitle = arrayListOf("icity","杂志","报纸")
    private var fragment: ArrayList<Fragment> =
        arrayListOf(AttentionFragment.newInstance("3"),
            AttentionFragment.newInstance("5"),
            AttentionFragment.newInstance("14")
        )

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        binding.viewPager.init(
            this,
            fragment
        )
        binding.magicIndicator.bindViewPager(binding.viewPager, tabTitle)
        initClick()
    }


    private fun initClick() {
        binding.tradBack.setOnClickListener {
            nav().jumpByUp { }
        }
    }


}
