/*
 * Shows a community's electronic access pass: it sets a dark status-bar font and the page title,
 * wires the back arrow, then asks the view model to load the pass for the unique and region codes
 * found in the arguments. If either argument is missing, Kotlin's toString on null turns it into
 * the text "null" before it is sent.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.home

import android.os.Bundle
import android.view.View
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.databinding.FragmentCommunityAccessCardBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestElectronicAccessCardModel
import com.gyf.immersionbar.ImmersionBar

class AccessCardShowFragment : BaseVBFragment<RequestElectronicAccessCardModel, FragmentCommunityAccessCardBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        binding.includeTitle.tvTitleModel.text="电子出入证展示"
        binding.includeTitle.tvTitleModel.visibility=View.VISIBLE
        initClick()
        // The community's codes come from the arguments, read as ElectronicAccessCardFragment
        // reads them for the same request.
        mViewModel.getCommunityElectronicShow(arguments?.getString("unique_code").toString(), arguments?.getString("region_code").toString())

    }

    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener {
            // The back arrow hands navigation to jumpByUp with an empty block, so nothing else
            // runs on that click.
            nav().jumpByUp {

            }
        }
    }

    override fun createObserver() {
    }
}
