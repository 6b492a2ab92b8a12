/*
 * Shows two tabbed IntegralFragment pages, with arguments "1" and "2", in a view pager tied to an
 * indicator strip with a back button. initView first wraps the pager in a LoadSir load service,
 * then fills the pager, then binds the indicator. Tabs pair with pages by list position.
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
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.databinding.FragmentIntegralDetailBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestIntegralDetailViewModel
import com.kingja.loadsir.core.LoadService

class IntegralDetailFragment : BaseVBFragment<RequestIntegralDetailViewModel,FragmentIntegralDetailBinding>() {

    /**
     * Assigned at the start of initView; any read before that throws, because the property is
     * lateinit.
     */
    private lateinit var loadSir: LoadService<Any>
    private var content: String? = null
    private val viewModel by viewModels<RequestIntegralDetailViewModel>()

    /**
     * Each title must stay at the same index as its page in the list below.
     */
    private var tabTitle: ArrayList<String> = arrayListOf("积分记录","兑换记录")
    private var fragment: ArrayList<Fragment> = arrayListOf(IntegralFragment.newInstance("1"),IntegralFragment.newInstance("2"))

    override fun initView(savedInstanceState: Bundle?) {
        // The callback reads loadSir, which is only set once loadServiceInit returns. If the
        // callback ran during that call, the lateinit read would throw.
        loadSir = loadServiceInit(binding.viewPager) {
            showLoading(loadSir)
        }
        // The pager is filled before the indicator binds to it.
        init(binding.viewPager, this, fragment)
        binding.magicIndicator.bindViewPager(binding.viewPager,tabTitle)
        initClick()
    }

    private fun initClick() {
        // Tapping back navigates up with an empty block.
        binding.tradBack.setOnClickListener { nav().jumpByUp { } }
    }
}
