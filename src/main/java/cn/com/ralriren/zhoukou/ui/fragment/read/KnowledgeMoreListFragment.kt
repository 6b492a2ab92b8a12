/*
 * Hosts two tabbed pages in a view pager: a DesignedZoneFragment with type "1" and a
 * KnowledgeStoreFragment with type "2". initView sets dark status-bar text, fills the pager,
 * attaches the tab indicator and wires the back button.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.databinding.FragmentIntegralDetailBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestIntegralDetailViewModel
import com.gyf.immersionbar.ImmersionBar

class KnowledgeMoreListFragment :
    BaseVBFragment<BaseViewModel, FragmentIntegralDetailBinding>() {

    private val viewModel: RequestIntegralDetailViewModel by viewModels()
    /**
     * Titles are matched to pages by index, so this order must stay in step with the fragment
     * list.
     */
    private val tabTitle = arrayListOf("套餐专区", "知识店铺")
    /**
     * Both pages are created once, when this host fragment is constructed.
     */
    private val fragment = arrayListOf<Fragment>(
        DesignedZoneFragment.newInstance("1"),
        KnowledgeStoreFragment.newInstance("2")
    )

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.viewPager.init(this, fragment)
        // Binds the indicator to the pager after the pager has been filled, using the same
        // two-item order.
        binding.magicIndicator.bindViewPager(binding.viewPager, tabTitle)
        initClick()
    }

    private fun initClick() {
        binding.tradBack.setOnClickListener {
            // Passes an empty block, so going back does nothing extra here.
            jumpByUp(nav()) {
            }
        }
    }
}
