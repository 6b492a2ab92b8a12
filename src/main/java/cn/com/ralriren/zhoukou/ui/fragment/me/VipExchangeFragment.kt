/*
 * Shows a redeem-code screen for activating VIP. initView sets dark status-bar text, fills the
 * avatar and name from fragment arguments, then wires the clicks. Submitting sends the trimmed
 * code to getExchangeData. createObserver reacts to meData by toasting success or the error
 * message, and on success asks for user data again. The meUserData result is stored into
 * appViewModel.userinfo.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.Constant
import cn.com.ralriren.zhoukou.databinding.FragmentRedeemCodeBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestExchangeViewModel
import com.gyf.immersionbar.ImmersionBar
import io.legado.app.utils.toastOnUi

/**
 * @Description vip兑换码
 */
class VipExchangeFragment : BaseVBFragment<RequestExchangeViewModel,
        FragmentRedeemCodeBinding>() {

    /**
     * Fragment-scoped instance: the redeem request goes through it, and createObserver watches its
     * meData and meUserData.
     */
    private val viewModel: RequestExchangeViewModel by viewModels()
    private var userPhoto: String? = null
    private var userName: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        arguments?.let {
            // A missing key leaves the value null, so the matching load below is skipped.
            userPhoto = it.getString("user_photo")
            userName = it.getString("user_name")
        }

        // The image view's own context is used for loading, so no separate context is needed.
        userPhoto?.let { GlideUtils.loadCircleImage(binding.imgMediaitem.context, it, binding.imgMediaitem) }
        userName?.let { binding.nameMediaitem.setText(it) }

        initClick()
    }

    private fun initClick(){
        binding.backMall.setOnClickListener {
            // The back button leaves through jumpByUp, passing an empty block.
            nav().jumpByUp {  }
        }

        binding.protocol.setOnClickListener {
            nav().navigateAction(
                R.id.action_to_webFragment,
                Bundle().apply {
                    // The agreement value is passed under the key "VipPayFragment" for the web
                    // destination to read.
                    putString("VipPayFragment", Constant.vipAgreement)
                }
            )
        }

        binding.tvLogn.setOnClickListener {
            // The emptiness check and the value sent to the request both use the trimmed text.
            if (binding.Activate.text.toString().trim().isNotEmpty()){
                viewModel.getExchangeData(binding.Activate.text.toString().trim())
            }else{
                toastOnUi("兑换码不能为空")
            }

        }
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // stacking observers when the view is recreated.
        viewModel.meData.observe(viewLifecycleOwner) {
            parseState(it, {
                toastOnUi("激活成功!")
                //重新获取个人信息
                mViewModel.getUserData()
            }, {
                // On failure, the error's errorMsg is shown as is.
                toastOnUi(it.errorMsg)
            })
        }

        viewModel.meUserData.observe(viewLifecycleOwner){
            // Failures are ignored here, so a failed refresh leaves the shared userinfo unchanged.
            parseState(it, { result ->
                //赋值,存储用户信息
                appViewModel.userinfo.value = result
            }, {

            })
        }
    }

}
