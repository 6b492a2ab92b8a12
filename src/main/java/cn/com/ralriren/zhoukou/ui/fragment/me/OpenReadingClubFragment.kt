/*
 * Shows the reading-club membership price, lets the user pick a payment way, creates an order and
 * hands it to WeChat or Alipay. initView reads the arguments, wraps the scroll view in a retryable
 * load state and requests the price. createObserver keeps the returned price and code in the view
 * model, and payType needs both to request an order. The order result is routed by typePay, which
 * payType sets before it asks for the order. WeChat success comes back on the "wxPay" bus channel,
 * and the Alipay outcome comes back through resultStatus.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.viewModels

import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.databinding.FragmentOpenReadingClubBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestReadingClubViewModel

import com.alipay.sdk.app.PayTask
import com.kingja.loadsir.core.LoadService
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.legado.app.utils.showDialogFragment
import io.legado.app.utils.toastOnUi

/**
 * @Description:    开通读书会页面
 */
class OpenReadingClubFragment : BaseVBFragment<RequestReadingClubViewModel, FragmentOpenReadingClubBinding>(),
    PayWayDialog.Callback {


    /**
     * 状态管理
     */
    lateinit var loadSir: LoadService<Any>

    private val viewModel by viewModels<RequestReadingClubViewModel>()

    /**
     * 读书会编码
     */
    private var readingCode = ""


    /**
     * 支付方式 1 微信 5 支付宝
     */
    var typePay = 1


    override fun initView(savedInstanceState: Bundle?) {
        //开通类型
        viewModel.initData(arguments)
        arguments?.let {
            readingCode = it.getString("reading_code").toString()
        }
        // The retry callback shows the loading state and asks for the price again with the same
        // argument 1 as the first request.
        loadSir = binding.nestedScrollview.loadServiceInit {
            loadSir.showLoading()
            viewModel.getReadClubPrice(1)
        }


        viewModel.getReadClubPrice(1)


        //微信支付成功回调
        LiveDataBus.getInstance().with("wxPay").observe(viewLifecycleOwner) {
            // Only an Int equal to 0 counts as success. Any other value leaves the page open.
            if (it is Int && it == 0) {
                viewModel.getUserData()
                nav().navigateUp()
            }
        }
        initClick()

    }


    private fun initClick() {
        binding.apply {
            titleLeftImg.setOnClickListener {
                nav().navigateUp()
            }
            open.setOnClickListener {
                // An empty price means the query has not answered yet, so the user gets a wait
                // toast.
                if (viewModel.vipPrice.value == "") {
                    toastOnUi("查询价格中...请稍等")
                }
                // A null price opens no dialog.
                viewModel.vipPrice.value?.let { vipPrice ->
                    showDialogFragment(PayWayDialog(1, "读书会会员", vipPrice))
                }
            }
        }
    }


    override fun createObserver() {
        //价格查询
        viewModel.meData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                loadSir.showSuccess()
                binding.tvPrice.text = it.price
                // The price and unique code are stored in the view model so payType can send them
                // with the order request.
                viewModel.vipPrice.value = it.price
                viewModel.vipCode.value = it.unique_code
            }, {
                loadSir.showError(it.errorMsg)
            })
        }


        //生成订单回调
        viewModel.mPayOder.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // typePay holds 1 or 5, set by payType before the order was requested. Any other
                // value does nothing.
                when (typePay) {
                    1 -> {
                        val iwxapi = WXAPIFactory.createWXAPI(appContext, ThirdPartyConstant.AppId)
                        // A PayReq is built only when all seven signing fields are non-empty.
                        // Otherwise an order-failure toast is shown.
                        if (!it.appid.isNullOrEmpty() && !it.partnerid.isNullOrEmpty() && !it.prepayid.isNullOrEmpty() && !it.packageValue.isNullOrEmpty() && !it.noncestr.isNullOrEmpty() && !it.timestamp.isNullOrEmpty() && !it.sign.isNullOrEmpty()) {
                            val isPaySupported = iwxapi.isWXAppInstalled
                            if (isPaySupported) {
                                val req = PayReq()
                                req.appId = it.appid
                                req.partnerId = it.partnerid
                                req.prepayId = it.prepayid
                                req.packageValue = it.packageValue
                                req.nonceStr = it.noncestr
                                req.timeStamp = it.timestamp
                                req.sign = it.sign
                                iwxapi.sendReq(req)
                            } else {
                                toastOnUi("请检查是否已安装微信客户端")
                            }
                        } else {
                            toastOnUi("订单失败")
                        }

                    }
                    5 -> {
                        if (!it.zfbStr.isNullOrEmpty()) {
                            //开启支付宝支付
                            val task = PayTask(activity)
                            // The PayTask is built on the hosting activity. Its outcome comes back
                            // through resultStatus, not here.
                            viewModel.getAliPayOrder(it.zfbStr, task)
                        } else {
                            toastOnUi("订单失败")
                        }
                    }
                }
            }, {
                toastOnUi(it.errorMsg)
            })
        }

        // A true status refreshes user data and posts 9000 on the "aliPay" channel. A false status
        // posts -1 and shows a cancel toast.
        viewModel.resultStatus.observe(viewLifecycleOwner) { status ->
            if (status) {//没错误刷新用户信息
                viewModel.getUserData()
            }
            LiveDataBus.getInstance().with("aliPay").postValue(if (status) 9000 else -1)
            toastOnUi(if (status) "支付成功" else "支付取消")
        }

    }

    /**
     * Maps the dialog choice to a payment code: choice 1 gives 1 and choice 2 gives 5. Any other
     * choice keeps the previous typePay, which starts at 1.
     */
    override fun payType(type: Int) {
        when (type) {
            1 -> {
                typePay = 1
            }
            2 -> {
                typePay = 5
            }
        }
        // No order is requested while the price is null.
        viewModel.vipPrice.value?.let { vipPrice ->
            viewModel.getVipPriceOrder(
                typePay,
                vipPrice,
                readingCode,
                viewModel.vipCode.value!!
            )
        }
    }

    /**
     * Integral selection from the dialog is ignored on this page.
     */
    override fun payIsCheckIntegral(isCheck: Boolean, Integral: TextView, price: TextView) {
    }


    companion object {


        /**
         * 说明： kotlin 伴生对象 java 静态方法
         */
        fun newInstance(type: String) = OpenReadingClubFragment().apply {
            // The only argument stored is the given type, under the key "type".
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }

}
