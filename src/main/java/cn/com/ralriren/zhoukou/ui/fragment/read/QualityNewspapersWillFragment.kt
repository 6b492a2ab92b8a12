/*
 * Shows a back button above a pager of tabbed category pages. On view setup it darkens the status
 * bar icons, asks the view model for category data with an empty argument, and wires the back
 * button to navigate up. When that request's state arrives, each category adds a tab title and a
 * QualityRightListFragment built from its uniqueCode, and both lists then feed the pager and its
 * indicator; an error state is shown as a message instead.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.databinding.FragmentQualityWillBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestQualityViewModel
import com.gyf.immersionbar.ImmersionBar

class QualityNewspapersWillFragment : BaseVBFragment<RequestQualityViewModel, FragmentQualityWillBinding>() {

    /**
     * Parallel to the fragment list: the title at index i labels the page at index i.
     */
    val tabTitle by lazy { ArrayList<String>() }
    val fragment by lazy { ArrayList<Fragment>() }

    companion object {
        fun newInstance(cid: String): QualityNewspapersWillFragment {
            val bundle = Bundle()
            bundle.putString("cid", cid)
            val fragment = QualityNewspapersWillFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<RequestQualityViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //加载数据
        viewModel.getQualityData("")
        binding.tradBack.setOnClickListener { nav().navigateUp() }
    }

    override fun createObserver() {
        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.upQualityDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { tabBeans ->
                //添加分类界面
                tabTitle.clear()
                // Both lists are cleared first, so a repeated emission replaces the tabs instead
                // of appending duplicates.
                fragment.clear()
                for (item in tabBeans) {
                    tabTitle.add(item.name)
                    //获取单个左侧的UniqueCode
                    fragment.add(
                        QualityRightListFragment.newInstance(item.uniqueCode)
                    )
                }
                binding.viewPager.init(this, fragment)
                binding.magicIndicator.bindViewPager(binding.viewPager, tabTitle)
                // Keeps every other page alive off screen; with 4 categories the limit is 3.
                binding.viewPager.offscreenPageLimit = (tabTitle.size - 1)
            }, {
                showMessage(it.errorMsg)
            })
        }
        appViewModel.userinfo.observeInFragment(this, Observer {

        })
        appViewModel.appColor.observeInFragment(this, Observer {

        })
    }


}
