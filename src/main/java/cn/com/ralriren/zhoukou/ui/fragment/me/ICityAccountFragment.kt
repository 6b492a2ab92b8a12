/*
 * Shows three tabbed pages in a view pager, with an indicator strip for switching tabs and a back
 * button. Each page is an AttentionFragment given its own string argument. In initView the pager
 * is filled first and then linked to the indicator with the titles, so tab and page are paired by
 * list position.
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

class ICityAccountFragment : BaseVBFragment<RequestIntegralDetailViewModel,FragmentIntegralDetailBinding>() {


    private val viewModel by viewModels<RequestIntegralDetailViewModel>()
    /**
     * Titles pair with pages by index, so this list must keep the same length and order as the
     * fragment list.
     */
    private var tabTitle: ArrayList<String> = arrayListOf("icity","杂志","报纸")
    /**
     * All three pages are built once, when this fragment is constructed.
     */
    private var fragment: ArrayList<Fragment> = arrayListOf(AttentionFragment.newInstance("3"),AttentionFragment.newInstance("5"),AttentionFragment.newInstance("14"))

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar icons suit a light background at the top of this screen.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        init(binding.viewPager, this, fragment)
        binding.magicIndicator.bindViewPager(binding.viewPager,tabTitle)
        initClick()
    }

    private fun initClick() {
        // The back button navigates up, passing an empty block to jumpByUp.
        binding.tradBack.setOnClickListener { nav().jumpByUp { } }
    }

}
