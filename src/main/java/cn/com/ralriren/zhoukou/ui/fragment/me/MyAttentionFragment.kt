/*
 * Shows a tabbed pager of three AttentionFragment pages under a tab indicator, with a back button.
 * initView sets dark status-bar text, gives the page list to the pager and binds the indicator to
 * the pager.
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

class MyAttentionFragment: BaseVBFragment<RequestIntegralDetailViewModel, FragmentIntegralDetailBinding>() {
    /**
     * Titles pair with the pages in fragment by index, so both lists must keep the same length and
     * order.
     */
    private val tabTitle = arrayListOf("icity", "杂志", "报纸")
    /**
     * The pages are created with the codes "3", "5" and "14" when this fragment is constructed.
     */
    private val fragment =
        arrayListOf<Fragment>(AttentionFragment.newInstance("3"),AttentionFragment.newInstance("5"),AttentionFragment.newInstance("14"))

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .init()
        binding.viewPager.init(this, fragment)
        binding.magicIndicator.bindViewPager(binding.viewPager, tabTitle)
        initClick()
    }

    private fun initClick(){
        binding.tradBack.setOnClickListener {
            // Back navigates up through jumpByUp, which is passed an empty block.
            nav().jumpByUp {  }
        }
    }
}
