/*
 * Hosts a tabbed screen with a single "文章" tab whose page is a ReadFragment for type code "1".
 * initView darkens the status-bar text, fills the view pager with the page list and binds the tab
 * indicator to it with the title list. The back button navigates up.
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
import cn.com.ralriren.zhoukou.viewmodel.request.RequestRecentlyReadViewModel
import com.gyf.immersionbar.ImmersionBar

class RecentlyReadFragment : BaseVBFragment<RequestRecentlyReadViewModel, FragmentIntegralDetailBinding>() {
    private val viewModel: RequestRecentlyReadViewModel by viewModels()
    /**
     * Titles and pages are listed in matching order; adding a tab means adding to both lists.
     */
    private var tabTitle = arrayListOf("文章")
    private var fragment: ArrayList<Fragment> =
        arrayListOf(
            ReadFragment.newInstance("1")
        )

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status-bar text suits a light top area.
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
            // The empty lambda adds nothing to the upward navigation.
            nav().jumpByUp { }
        }
    }


}
