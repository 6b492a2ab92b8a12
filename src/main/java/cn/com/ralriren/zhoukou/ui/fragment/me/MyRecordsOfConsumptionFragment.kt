/*
 * Shows a purchase-records page and a recharge-records page, both BuyRecordFragment instances
 * built with "1" and "2", in a view pager under a tab indicator, with a back button that navigates
 * up. initView sets a dark status-bar font, fills the pager, binds the indicator with the titles,
 * then wires the click.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.databinding.FragmentIntegralDetailBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestIntegralDetailViewModel
import com.gyf.immersionbar.ImmersionBar

class MyRecordsOfConsumptionFragment :
    BaseVBFragment<RequestIntegralDetailViewModel, FragmentIntegralDetailBinding>() {

    /**
     * Titles match pages by index, so "购买记录" labels the "1" page and "充值记录" labels the "2" page.
     */
    private var tabTitle = arrayListOf("购买记录", "充值记录")
    private var fragment = arrayListOf<Fragment>(
        BuyRecordFragment.newInstance("1"),
        BuyRecordFragment.newInstance("2")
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
