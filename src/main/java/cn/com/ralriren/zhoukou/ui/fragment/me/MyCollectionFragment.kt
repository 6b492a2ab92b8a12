/*
 * Shows two ForRecordFragment pages, built with "1" and "2", in a view pager with a tab indicator,
 * plus a back button that navigates up. initView sets a dark status-bar font, fills the pager,
 * binds the indicator to it with the titles, then wires the click.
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

class MyCollectionFragment :
    BaseVBFragment<RequestIntegralDetailViewModel, FragmentIntegralDetailBinding>() {
    private val viewModel: RequestIntegralDetailViewModel by viewModels()
    /**
     * Titles match pages by index, so "文章" labels the "1" page and "视频" labels the "2" page.
     */
    private var tabTitle = arrayListOf("文章", "视频")
    private var fragment = arrayListOf<Fragment>(
        ForRecordFragment.newInstance("1"),
        ForRecordFragment.newInstance("2")
    )

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        binding.viewPager.init(this, fragment)
        binding.magicIndicator.bindViewPager(binding.viewPager, tabTitle)

        initClick()
    }

    private fun initClick() {
        binding.tradBack.setOnClickListener {
            nav().jumpByUp {}
        }
    }

}
