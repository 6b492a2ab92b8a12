/*
 * Shows the "about us" screen for one community. initView reads the region and unique codes from
 * the arguments, asks the view model for the about-us data and wires the clicks. createObserver
 * puts the returned service phone and WeChat text into the views. The phone text shown there is
 * the number later passed to the dialer.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.data.model.Constant
import cn.com.ralriren.zhoukou.data.model.bean.MyServiceResponse
import cn.com.ralriren.zhoukou.databinding.FragmentMineAboutUsBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestAboutUsViewModel

import com.gyf.immersionbar.ImmersionBar

import io.legado.app.lib.permission.PermissionsCompat

class MineAboutUsFragment :
    BaseVBFragment<RequestAboutUsViewModel, FragmentMineAboutUsBinding>() {

    private var regionCode = ""
    private var uniqueCode = ""
    private var isFlag = false
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key gives the text "null" rather than an empty string, because toString is
            // called on a nullable result.
            regionCode = it.getString("region_code").toString()
            uniqueCode = it.getString("unique_code").toString()
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val myServices by lazy { ArrayList<MyServiceResponse>() }
        // Must run after the arguments are read, so the request carries the codes just parsed
        // rather than the empty defaults.
        mViewModel.getCommunityAboutUs(regionCode, uniqueCode)
        binding.includeTitle.tvTitleModel.text = "关于我们"
        binding.includeTitle.tvTitleModel.visibility = View.VISIBLE
        initClick()
    }

    private fun initClick() {
        binding.apply {
            includeTitle.imgBack.setOnClickListener {
                nav().jumpByUp {}
            }
            tvPrivacyPolicy.setOnClickListener {
                // The web fragment receives the page address under "url" and its title under
                // "name".
                nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                    putString("url", Constant.PRIVACY_AGREEMENT)
                    putString("name", "隐私协议")
                })
            }
            tvServicePhone.setOnClickListener {
                // Dialing runs only after CALL_PHONE is granted and jumpByLogin passes. The dialer
                // gets whatever the phone view shows at that moment, so it has no number until the
                // data has loaded.
                PermissionsCompat.Builder(this@MineAboutUsFragment)
                    .addPermissions("android.permission.CALL_PHONE")
                    .rationale("使用电话")
                    .onGranted {
                        nav().jumpByLogin {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data =
                                Uri.parse("tel:" + tvServicePhone.text)
                            startActivity(intent)
                        }
                    }
                    .request()
            }
        }
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime.
        mViewModel.meData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { it ->
                binding.tvServicePhone.text = it.region_phone
                binding.tvServiceWechar.text = it.customer_service_weixin
            }) { }
        }
    }
}
