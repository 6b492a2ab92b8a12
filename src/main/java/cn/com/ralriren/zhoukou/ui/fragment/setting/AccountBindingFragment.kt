/*
 * Shows and changes the phone and WeChat bindings of the account. initView sets up the title bar,
 * registers the clicks and requests the current bind state. createObserver turns the four LiveData
 * results of the view model into label updates and messages. The WeChat row's label doubles as
 * state: "未绑定" starts Umeng WeChat authorization, whose result reaches callBack as a RequestBody
 * for binding, and any other text unbinds using the stored wechatUnionId. The phone dialog reports
 * back through setChangPhone.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.ext.util.hidePhone
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.ChangingPhoneDialog
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.interfaces.OnUMAuth
import cn.com.ralriren.zhoukou.databinding.FragmentAccountBindingBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestAccountBindViewModel
import cn.com.ralriren.zhoukou.wxapi.UMAuthCallBack
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.legado.app.utils.showDialogFragment
import okhttp3.RequestBody

/**
 *@description: 账号绑定
 */
class AccountBindingFragment : BaseVBFragment<RequestAccountBindViewModel,FragmentAccountBindingBinding>(),
    ChangingPhoneDialog.Callback, OnUMAuth {
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.imgBack.visibility = View.VISIBLE
        binding.includeTitle.tvTitleModel.text = resources.getString(R.string.setting_account_binding)
        binding.includeTitle.searchWhite.visibility = View.GONE
        initClick()
        mViewModel.getBindStateData()
    }


    private fun initClick() {
        //返回
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        //修改手机号
        binding.textView16.setOnClickListener {
            showDialogFragment(ChangingPhoneDialog())
        }
        //微信绑定/解除绑定
        binding.textView17.setOnClickListener {
            // The branch reads the displayed label, which createObserver sets from the fetched
            // bind state. Until that response arrives, the label holds whatever the layout
            // supplies.
            if (binding.tvWeChar.text.toString()=="未绑定"){
                UMShareAPI.get(context).getPlatformInfo(requireActivity(), SHARE_MEDIA.WEIXIN,
                    UMAuthCallBack(true).apply {
                        // Hands this fragment, as OnUMAuth, to the Umeng callback, so the
                        // authorization result can come back through callBack below.
                        onFocusViewClickListener(this@AccountBindingFragment)
                    })
            }else{
                // If wechatUnionId is still null, the click does nothing.
                mViewModel.wechatUnionId.value?.let { mViewModel.getRelieveBindData(it,"2") }
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() = AccountBindingFragment()
    }

    override fun createObserver() {
        mViewModel.meBindStateData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                //是否绑定微信
                 mViewModel.wechatUnionId.value=it.weixin
                if (it.weixin.isNullOrEmpty()){
                    binding.tvWeChar.text = "未绑定"
                }else{
                    binding.tvWeChar.text = "已绑定"
                }
                if (it.phone.isNullOrEmpty()){
                    binding.tvPhone.text = "未绑定"
                }else{
                    // hidePhone masks the number before it is shown.
                    binding.tvPhone.text = hidePhone(it.phone)
                }

            }, {


            })

        })
        //修改手机号
        mViewModel.meChangeBindData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                showMessage("绑定成功","恭喜您")
                binding.tvPhone.text = hidePhone(it.phone)
                // Saves the new phone in CacheUtil as well as updating the label.
                CacheUtil.setPhone(it.phone)
            }, {
                ToastUtils.showShort(it.message)
            })
        })
        //微信绑定
        mViewModel.meBindThirdData.observe(viewLifecycleOwner, Observer {
            parseState(it, {msg->
                showMessage(msg,"恭喜您")
                // After a successful bind, the state is re-fetched rather than the label being set
                // directly. This also refreshes wechatUnionId for a later unbind.
                mViewModel.getBindStateData()
            }, {
                ToastUtils.showShort(it.message)
            })
        })
        //解除绑定
        mViewModel.meRelieveBind.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                showMessage("解绑成功")
                // Only the label changes here and wechatUnionId keeps its old value. Because the
                // label now reads unbound, the next click takes the bind path instead.
                binding.tvWeChar.text = "未绑定"
            }, {
                showMessage(it.errorMsg)
            })
        })
    }
 //修改手机号、
    override fun setChangPhone(phone: String, code: String) {
        // Called by ChangingPhoneDialog through its Callback with the entered phone and
        // verification code. The result arrives in meChangeBindData.
        mViewModel.getChangeBindData(phone,code)
    }

    override fun callBack(requestBody: RequestBody) {
        // Forwards the request body produced by WeChat authorization. The outcome arrives in
        // meBindThirdData.
        mViewModel.getBindThirdData(requestBody)
    }
}
