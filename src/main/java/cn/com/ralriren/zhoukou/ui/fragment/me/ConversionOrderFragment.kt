/*
 * Shows an order confirmation screen for redeeming an item with points, sometimes plus money, then
 * creates the order through the view model and sends the user to WeChat Pay, to Alipay or straight
 * to the success screen. initView reads the arguments into fields, fills the views, listens on the
 * "wxPay" bus and requests the default address. createObserver handles the address, order and
 * Alipay results. payType is the PayWayDialog callback; it stores a payment code in typePay, which
 * the order observer reads later, so the code must be set before the order request goes out.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.databinding.FragmentConversionOrderBinding
import cn.com.ralriren.zhoukou.viewmodel.request.IntegralShopListModel
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.legado.app.utils.showDialogFragment
import io.legado.app.utils.toastOnUi

class ConversionOrderFragment :
    BaseVBFragment<IntegralShopListModel, FragmentConversionOrderBinding>(),
    PayWayDialog.Callback {
    var price = 0.0
    var integral = 0
    var poster = ""
    var orderType = 0
    var type = 0
    /**
     * Payment code sent with the order and read when the order result arrives: 1 for WeChat, 2 for
     * Alipay, 4 for no external payment.
     */
    var typePay = 0
    /**
     * Stays empty unless type is 1 and an address has been loaded or picked; it is sent with the
     * order request.
     */
    var addressUniqueCode = ""

    private var name = ""
    private var uniqueCode = ""
    private lateinit var loadSir: LoadService<Any>
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // The template turns a missing key into the literal text "null" rather than an empty
            // string.
            name = "${getString("name")}"
            // A missing key gives 0.0, which the rest of the screen treats as a points-only item.
            price = getDouble("price")
            integral = getInt("integral")
            type = getInt("type")
            poster = "${getString("poster")}"
            uniqueCode = "${getString("unique_code")}"
            orderType = getInt("payType")
            // A missing key gives 0, which later blocks redemption as out of stock.
            mViewModel.maxNumber = getInt("maxNumber")
            mViewModel.isBuy = getInt("isBuy")
            GlideUtils.loadRoundImage(binding.imgPoster.context, poster, binding.imgPoster)
            binding.tvTitle.text = name
            binding.tvIntegral.text = "${integral}积分"
            // Type 1 shows the address row and types 2 and 3 hide it; any other value leaves the
            // layout's default visibility.
            when (type) {
                1 -> {
                    binding.layAddress.visibility = View.VISIBLE
                }
                2 -> {
                    binding.layAddress.visibility = View.GONE
                }
                3 -> {
                    binding.layAddress.visibility = View.GONE
                }
            }
            // For example, integral 500 and price 9.9 give "500积分+¥9.9", while price 0.0 gives
            // just "500积分".
            if (price != 0.0) {
                binding.tvIntegralOrPrice.text = "${integral}积分+¥$price"
            } else {
                binding.tvIntegralOrPrice.text = "${integral}积分"
            }
        }
        binding.title.text = "订单确认"
        binding.tvConversion.text = "立即兑换"
        loadSir = binding.layOut.loadServiceInit {
            showLoading(loadSir)
        }
        // A value of 0 on this bus counts as WeChat payment success. It relies on meOrderId having
        // been set by the order observer before the payment started.
        LiveDataBus.getInstance().with("wxPay").observe(viewLifecycleOwner) { obj ->
            if (obj is Int && obj == 0) {
                nav().navigateAction(R.id.action_to_conversionSucceedFragment, Bundle().apply {
                    putString("OrderId", mViewModel.meOrderId)
                    putString("name", binding.tvTitle.text.toString())
                    putDouble("price", price)
                    putInt("integral", integral)
                    putString("poster", poster)
                    putInt("orderType", orderType)
                    putInt("type", type)
                })
            }
        }
        // The result arrives in the meAddressData observer in createObserver.
        mViewModel.getJdAddressData()
        initClick()
    }

    private fun initClick() {
        binding.titleLeftImg.setOnClickListener { nav().navigateUp() }
        binding.layAddress.setOnClickListener {
            nav().navigateAction(R.id.action_to_selectAddressFragment)
        }
        binding.tvConversion.setOnClickListener {
            // The stock check and the purchase-limit check run before the dialog opens, so a
            // blocked item never reaches payType.
            if (mViewModel.maxNumber == 0) {
                ToastUtils.showShort("该商品已没有库存")
                return@setOnClickListener
            }
            if (mViewModel.isBuy == 2) {
                ToastUtils.showShort("该商品已达到购买上限。")
                return@setOnClickListener
            }
            val user = CacheUtil.getUser()
            // For example, price 9.9 and integral 500 give "9.9元+消耗500积分".
            val orderDetails = if (price == 0.0) {
                "消耗${integral}积分"
            } else {
                "${price}元+消耗${integral}积分"
            }
            // If no user is cached, the remaining-points text shows "null".
            showDialogFragment(PayWayDialog(4,
                binding.tvTitle.text.toString(),
                orderDetails,
                "剩余${user?.user_integral}积分"))
        }
    }

    override fun createObserver() {
        mViewModel.meAddressData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                if (data.consignee == null) {
                    // Without a consignee, addressUniqueCode keeps its previous value.
                    binding.tvAddress.text = resources.getString(R.string.no_default_address)
                } else {
                    if (type == 1) {
                        addressUniqueCode = data.uniqueCode
                    }
                    // The regex masks the middle four of eleven digits, so 13812345678 becomes
                    // 138****5678. A string without such a run is shown unchanged.
                    binding.tvAddressUser.text =
                        "${data.consignee}  ${data.phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(),
                            "$1****$2")}"
                    binding.tvAddress.text = "${data.provinceName} ${data.cityName} ${data.countyName} ${data.townName}${data.address}"
                }
            })
        }
        mViewModel.resultStatus.observe(viewLifecycleOwner) {
            // The Alipay outcome is passed on as 9000 on success and -1 otherwise. Navigation to
            // the success screen follows only on success.
            LiveDataBus.getInstance().with("aliPay").postValue(if (it) 9000 else -1)
            showMessage(if (it) "支付成功" else "支付取消")
            if (!it) return@observe
            nav().navigateAction(R.id.action_to_conversionSucceedFragment, Bundle().apply {
                putString("OrderId", mViewModel.meOrderId)
                putString("name", binding.tvTitle.text.toString())
                putDouble("price", price)
                putInt("integral", integral)
                putString("poster", poster)
                putInt("orderType", orderType)
                putInt("type", type)
            })
        }
        mViewModel.mPayOder.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                mViewModel.meOrderId = data.orderid
                // Code 4 means nothing is left to pay, so the screen goes straight to success.
                if (typePay == 4) {
                    nav().navigateAction(R.id.action_to_conversionSucceedFragment,
                        Bundle().apply {
                            putString("OrderId", mViewModel.meOrderId)
                            putString("name", binding.tvTitle.text.toString())
                            putDouble("price", price)
                            putInt("integral", integral)
                            putString("poster", poster)
                            putInt("orderType", orderType)
                            putInt("type", type)
                        })
                    return@parseState
                }
                // If the response carries neither WeChat nor Alipay data, the order is treated as
                // complete and the screen goes to success.
                if (data.appid != null || data.zfbStr != null) {
                    if (typePay == 1) {
                        val iwxapi = WXAPIFactory.createWXAPI(appContext, ThirdPartyConstant.AppId)
                        // All seven signing fields must be non-empty; otherwise the request is not
                        // sent and an order-failure toast is shown.
                        if (data.appid.isNotEmpty() && data.partnerid.isNotEmpty() && data.prepayid.isNotEmpty() && data.packageValue.isNotEmpty() && data.noncestr.isNotEmpty() && data.timestamp.isNotEmpty() && data.sign.isNotEmpty()) {
                            if (iwxapi.isWXAppInstalled) {
                                val req = PayReq()
                                req.appId = data.appid
                                req.partnerId = data.partnerid
                                req.prepayId = data.prepayid
                                req.packageValue = data.packageValue
                                req.nonceStr = data.noncestr
                                req.timeStamp = data.timestamp
                                req.sign = data.sign
                                // No navigation happens here. Success continues only when the
                                // "wxPay" observer in initView receives 0.
                                iwxapi.sendReq(req)
                            } else {
                                this.toastOnUi("请检查是否已安装微信客户端")
                            }
                        } else {
                            this.toastOnUi("订单失败")
                        }
                    } else if (typePay == 2) {
                        if (data.zfbStr.isNotEmpty()) {
                            // The PayTask is built from the hosting activity and handed to the
                            // view model. Its outcome comes back through resultStatus.
                            val alipay = PayTask(activity)
                            mViewModel.getAliPayOrder(data.zfbStr, alipay)
                        } else {
                            this.toastOnUi("订单失败")
                        }
                    }
                } else {
                    nav().navigateAction(R.id.action_to_conversionSucceedFragment,
                        Bundle().apply {
                            putString("OrderId", mViewModel.meOrderId)
                            putString("name", binding.tvTitle.text.toString())
                            putDouble("price", price)
                            putInt("integral", integral)
                            putString("poster", poster)
                            putInt("orderType", orderType)
                            putInt("type", type)
                        })
                }
            }, {
                // On failure the server's message is shown and the screen stays where it is.
                this.toastOnUi(it.errorMsg)
            })
        }
        // Receives an address picked on the address selection screen, updates the display and
        // caches it. A null value shows the no-default-address text instead.
        appViewModel.userinfoAddress.observeInFragment(this, { data ->
            data?.let { address ->
                binding.tvAddressUser.text =
                    "${address.consignee}  ${address.phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(),
                        "$1****$2")}"
                binding.tvAddress.text = "${address.provinceName} ${address.cityName} ${address.countyName} ${address.townName}${address.address}"
                if (type == 1) {
                    addressUniqueCode = address.uniqueCode
                }
                CacheUtil.setAddress(address)
            } ?: let {
                binding.tvAddress.text = resources.getString(R.string.no_default_address)
            }
        })
    }

    /**
     * Left empty, so the dialog's points checkbox has no effect on this screen.
     */
    override fun payIsCheckIntegral(isCheck: Boolean, view: TextView, price: TextView) {
    }

    /**
     * Dialog choice 1 maps to typePay 1 and choice 2 to typePay 2, and either is forced to 4 when
     * the price is 0.0 or orderType is 1. For example, choice 2 with price 0.0 gives 4, so the
     * order is created and the success screen opens without Alipay. Any other choice sends no
     * request.
     */
    override fun payType(type: Int) {
        if (type == 1) {
            typePay = 1
            if (price == 0.0) {
                typePay = 4
            }
            if (orderType == 1) {
                typePay = 4
            }
            //微信
            mViewModel.getConversionOrderData(uniqueCode,
                addressUniqueCode,
                price,
                integral,
                typePay,
                orderType)
        } else if (type == 2) {
            typePay = 2
            if (price == 0.0) {
                typePay = 4
            }
            if (orderType == 1) {
                typePay = 4
            }
            mViewModel.getConversionOrderData(uniqueCode,
                addressUniqueCode,
                price, integral, typePay, orderType)
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(type: String): ConversionOrderFragment {
            val bundle = Bundle().apply {
                // Only type is set, so every other argument takes its Bundle default. A string
                // such as "3" gives 3, and one that is not a number gives 0.
                putInt("type", type.toIntOrNull() ?: 0)
            }
            return ConversionOrderFragment().apply { arguments = bundle }
        }
    }
}
