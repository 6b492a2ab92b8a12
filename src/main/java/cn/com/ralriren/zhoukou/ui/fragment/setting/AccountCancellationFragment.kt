/*
 * Shows the account cancellation agreement and lets the user cancel their account. initView sets
 * up the title bar, both back controls and the agreement text. The cancel button opens a
 * confirmation dialog whose confirm action calls getLogOutData. createObserver watches
 * meCancellationData: on success it clears the login state and leaves the screen, and a failure is
 * ignored here.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import android.os.Bundle
import android.view.View
import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.network.NetworkApi
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.databinding.FragmentAccountCancellationBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestAccountCancelModel
import java.util.Objects

/**
 * 帐号注销
 */
class AccountCancellationFragment :
    BaseVBFragment<RequestAccountCancelModel, FragmentAccountCancellationBinding>() {


    /**
     * Taken from the application-wide provider on first use, so the userinfo it holds is shared
     * with other screens; it is first read in the success callback.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        // Throws with this message when the application is not a BaseApp, so the !! below never
        // receives null.
        Objects.requireNonNull(
            app,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app!!.getAppViewModelProvider()[AppViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.imgBack.visibility = View.VISIBLE
        binding.includeTitle.tvTitleModel.text = resources.getString(R.string.setting_account_cancellation)
        binding.includeTitle.searchWhite.visibility = View.GONE
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        // The agreement is set in code, replacing any text the layout gives this view.
        binding.tvCancell.text = "帐号注销协议\n" +
                "您在申请注销流程中点击同意前，应当认真阅读《帐号注销协议》（以下简称“本协议”）。特别提醒您，当您成功提交注销申请后，即表示您已充分阅读、理解并接受本协议的全部内容。阅读本协议的过程中，如果您不同意相关任何条款，请您立即停止帐号注销程序。\n" +
                "1. 如果您仍欲继续注销帐号，您的帐号需同时满足以下条件：帐号不在处罚状态中，且能正常登录；\n" +
                "2.您应确保您有权决定该帐号的注销事宜，不侵犯任何第三方的合法权益，如因此引发任何争议，由您自行承担。\n" +
                "3.您理解并同意，账号注销后我们无法协助您重新恢复前述服务。请您在申请注销前自行备份您欲保留的本帐号信息和数据。\n" +
                "4.帐号注销后，已绑定的手机号、邮箱将会被解除绑定。\n" +
                "5.注销帐号后，您将无法再使用本帐号，也将无法找回您帐号中及与帐号相关的任何内容或信息，包括但不限于：\n" +
                "（1）您将无法继续使用该帐号进行登录；\n" +
                "（2）您帐号的个人资料和历史信息（包含昵称、头像、消息记录等）、收藏记录、购买记录、充值记录、阅读数据等都将无法找回；\n" +
                "（3）您理解并同意，注销帐号后，您曾获得的充值余额、会员服务、礼品券及其他虚拟财产等将视为您自愿、主动放弃，无法继续使用，由此引起一切纠纷由您自行处理，我们不承担任何责任。\n" +
                "6.在帐号注销期间，如果您的帐号被他人投诉、被国家机关调查或者正处于诉讼、仲裁程序中，我们有权自行终止您的帐号注销程序，而无需另行得到您的同意。\n" +
                "7.请注意，注销您的帐号并不代表本帐号注销前的帐号行为和相关责任得到豁免或减轻。\n" +
                "8.如您对本协议有任何疑问，可拨打我们的客服电话。\"\n"

        binding.back.setOnClickListener {
            nav().navigateUp()
        }
        binding.tvCancellAccount.setOnClickListener {
            // No request is sent until the dialog's confirm action runs; the cancel button has no
            // action attached.
            showMessage("注销账号后将退出登陆及所拥有权益将全部失效，请谨慎操作。确认注销吗？", "温馨提示您", "确认", { mViewModel.getLogOutData() }, "取消")
        }
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so results stop arriving once this fragment's view is
        // destroyed.
        mViewModel.meCancellationData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { ver->
                NetworkApi.INSTANCE.cookieJar.clear()
                CacheUtil.setUser(null)
                appViewModel.userinfo.value = null
                nav().navigateUp()
            }, { })

        }
    }



    companion object {
        @JvmStatic
        fun newInstance(): AccountCancellationFragment {
            return AccountCancellationFragment()
        }
    }
}
