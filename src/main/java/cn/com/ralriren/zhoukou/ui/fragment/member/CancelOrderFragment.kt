/*
 * Shows one order and runs its follow-up actions. initView reads the order code and pay_type,
 * shows the matching action bar and requests the details. The detail observer fills the item list,
 * prices and state title, and for an unpaid order it also requests the integral calculation on the
 * pay price. The pay button submits an order body built from the loaded detail. payType, the
 * PayWayDialog.Callback method, starts payment, and openVip hands a pay response to the WeChat
 * SDK. Cancel and delete both send the order code to the delete request, and each result goes to
 * its own handler object.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse
import cn.com.ralriren.zhoukou.data.model.bean.JdAmountResponse
import cn.com.ralriren.zhoukou.data.model.bean.PayOrderResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecordsOrderResponse
import cn.com.ralriren.zhoukou.databinding.FragmentOrderCancelBinding
import cn.com.ralriren.zhoukou.viewmodel.request.BookStoppingCartModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * One JD book order ("order" = order code, "pay_type" = its state): the items, prices and, by
 * state, pay again (2 未支付), cancel (3 待发货) or delete (0 已取消).
 */
class CancelOrderFragment : BaseVBFragment<BookStoppingCartModel, FragmentOrderCancelBinding>(),
    PayWayDialog.Callback {
    private var order = ""
    private var payType = 0
    /**
     * Null until the detail arrives; the pay button and setBody both read it.
     */
    private var detail: RecordsOrderResponse? = null
    /**
     * Created in initView, so openVip must not run before initView has run.
     */
    private lateinit var msaApoi: IWXAPI
    private val orderDetailsItemAdapter by lazy { OrderDetailsItemAdapterFactory() }
    var playDialog: AlertDialog? = null
    var txt_integralOrPrice = ""

    override fun initView(savedInstanceState: Bundle?) {
        order = arguments?.getString("order") ?: ""
        // getInt also returns 0 when the key is absent, so a missing pay_type shows the delete
        // bar.
        payType = arguments?.getInt("pay_type") ?: 0
        msaApoi = WXAPIFactory.createWXAPI(context, ThirdPartyConstant.AppId)
        binding.ircOrder.init(LinearLayoutManager(context), orderDetailsItemAdapter)
        binding.imageBack.setOnClickListener { nav().navigateUp() }
        // Each code shows at most one bar: 2 shows includeCancel, 3 includeOrder, 5 or 6
        // includePay and 0 includeTimeout; 1, 4 and any other value show none.
        binding.includeCancel.root.visibility = if (payType == 2) View.VISIBLE else View.GONE
        binding.includeOrder.root.visibility = if (payType == 3) View.VISIBLE else View.GONE
        binding.includePay.root.visibility = if (payType == 5 || payType == 6) View.VISIBLE else View.GONE
        binding.includeTimeout.root.visibility = if (payType == 0) View.VISIBLE else View.GONE
        binding.includeCancel.tvWeixin.setOnClickListener {
            // Until the detail has loaded, or when the detail has no extend list, a tap does
            // nothing.
            val data = detail?.jdOrdersExtendList ?: return@setOnClickListener
            // Disabled before the submit so that a second tap cannot send another submit.
            binding.includeCancel.tvWeixin.isEnabled = false
            binding.includeCancel.tvWeixin.isClickable = false
            showLoading("订单生成中...")
            mViewModel.getSubmitOrderShopData(setBody(data))
        }
        binding.includeOrder.tvCancelOrder.setOnClickListener { mViewModel.getDeleteOrderShopData(order) }
        binding.includeTimeout.tvDeleteOrder.setOnClickListener { mViewModel.getDeleteOrderShopData(order) }
        mViewModel.getOrderDetailsData(order)
    }

    override fun createObserver() {
        mViewModel.meOrderDetailsData.observe(viewLifecycleOwner, Observer {
            parseState(it, { it ->
                detail = it
                orderDetailsItemAdapter.setList(it.jdOrdersCommodityList)
                // The title follows the loaded state, not the pay_type argument; any state outside
                // the five listed, including 0 and 4, reads 已取消.
                binding.tvTitlePay.text = when (it.state) {
                    2 -> "未支付"
                    3 -> "待发货"
                    5 -> "已发货"
                    6 -> "已收货"
                    1 -> "已支付"
                    else -> "已取消"
                }
                binding.tvOrderNumber.text = it.orderCode
                binding.tvOrderTime.text = it.createTime
                binding.tvGoods.text = "¥" + it.originalPrice
                binding.tvDiscountPrice.text = "-¥" + it.discountPrice
                // Only exactly 0.0 reads 免运费; a freight of 8.0 shows as ¥8.0, using Kotlin's
                // Double text.
                binding.tvYunfei.text = if (it.freightPrice == 0.0) "免运费" else "¥" + it.freightPrice
                binding.tvPayPrice.text = "¥" + it.payPrice
                // The integral is calculated only for unpaid orders, and on the pay price.
                if (it.state == 2) {
                    mViewModel.getIntegralCalculate(it.payPrice)
                }
            }, CancelErrorIgnored)
        })
        mViewModel.meIntegralData.observe(viewLifecycleOwner, Observer {
            parseState(it, IntegralLoadedObserver(this), QueryErrorIgnored)
        })
        mViewModel.meOrderData.observe(viewLifecycleOwner, Observer {
            parseState(it, SubmitOrderObserver(this), SubmitErrorIgnored(this))
        })
        mViewModel.mePayData.observe(viewLifecycleOwner, Observer {
            parseState(it, PayOrderObserver(this), PayErrorMessage(this))
        })
        mViewModel.meDeleteOrderData.observe(viewLifecycleOwner, Observer {
            parseState(it, DeleteSucceededObserver(this), DeleteErrorToast)
        })
    }

    override fun payIsCheckIntegral(isCheck: Boolean, view: TextView, price: TextView) {
    }

    /** Type 1 pays by WeChat; the others are not offered for book orders. */
    override fun payType(type: Int) {
        if (type == 1) {
            mViewModel.pay = 1
            mViewModel.getPayOrderShopData()
        }
    }

    /** The order body, as ShoppingPayListFragment builds it, from the order's items. */
    private fun setBody(dataBeans: ArrayList<BookShopListResponse>): RequestBody {
        // For example, items (a, 1) and (b, 2) give [{"skuId":"a","num":1},{"skuId":"b","num":2}]
        // and skuIds "a,b": the last id gets no comma, and an empty list gives [] and "".
        val jsonArray = JSONArray()
        var skuIds = ""
        for (i in dataBeans.indices) {
            jsonArray.put(JSONObject().put("skuId", dataBeans[i].commodityId).put("num", dataBeans[i].commodityNum))
            skuIds += if (i == dataBeans.size - 1) dataBeans[i].commodityId else dataBeans[i].commodityId + ","
        }
        // The pay price falls back to 0.0 when no detail is loaded, and the address code falls
        // back to an empty string when no address is cached.
        val jdAmountResponse = JdAmountResponse(
            jsonArray.toString(), CacheUtil.getAddress()?.uniqueCode ?: "", CacheUtil.getUserCode(),
            detail?.payPrice ?: 0.0, skuIds, 0.0, 0, CacheUtil.getRegionCityId(), CacheUtil.getAppNumber()
        )
        // Sent as JSON serialized by Gson, with a UTF-8 JSON media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(jdAmountResponse))
    }

    fun openVip(payBean: PayOrderResponse) {
        // All seven fields must be non-empty; one missing field stops the payment with a toast.
        if (TextUtils.isEmpty(payBean.appid) || TextUtils.isEmpty(payBean.partnerid)
            || TextUtils.isEmpty(payBean.prepayid) || TextUtils.isEmpty(payBean.packageValue)
            || TextUtils.isEmpty(payBean.noncestr) || TextUtils.isEmpty(payBean.timestamp)
            || TextUtils.isEmpty(payBean.sign)
        ) {
            ToastUtils.showShort("支付信息获取失败")
        } else if (msaApoi.isWXAppInstalled) {
            // Reached only when the WeChat app is installed; the request carries the response's
            // fields one for one.
            val req = PayReq()
            req.appId = payBean.appid
            req.partnerId = payBean.partnerid
            req.prepayId = payBean.prepayid
            req.packageValue = payBean.packageValue
            req.nonceStr = payBean.noncestr
            req.timeStamp = payBean.timestamp
            req.sign = payBean.sign
            msaApoi.sendReq(req)
        } else {
            ToastUtils.showShort("请检查是否已安装微信客户端")
        }
    }
}
