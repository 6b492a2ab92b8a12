/*
 * Runs a checkout screen for book items passed in the fragment arguments: it prices them, checks
 * stock, submits an order and starts a WeChat payment. initView reads the address and items and
 * asks the view model for the amount. The pay button sets submitOnStock and asks for stock. The
 * stock observer then either submits the order or lists the items that are out. The order observer
 * stores the order fields and opens PayWayDialog, whose payType callback asks for payment
 * parameters, and openVip turns those into a PayReq. addressCode, data, integraldeductionPrice,
 * amountPrices and integral are shared fields that every request body reads.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.OrderSellOutDialog
import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse
import cn.com.ralriren.zhoukou.data.model.bean.DefaultAddressResponse
import cn.com.ralriren.zhoukou.data.model.bean.JdAmountResponse
import cn.com.ralriren.zhoukou.data.model.bean.JdShopAmountResponse
import cn.com.ralriren.zhoukou.data.model.bean.PayOrderResponse
import cn.com.ralriren.zhoukou.databinding.FragmentPayListBinding
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.OrderShopItemAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.BookStoppingCartModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.legado.app.utils.showDialogFragment
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Implements PayWayDialog.Callback, so the dialog opened after an order is created reports its
 * choices back through payType and payIsCheckIntegral.
 */
class ShoppingPayListFragment :
    BaseVBFragment<BookStoppingCartModel, FragmentPayListBinding>(), PayWayDialog.Callback {
    /**
     * Set only by payIsCheckIntegral to the dialog's price view, which then shows the last known
     * total.
     */
    private var price: TextView? = null
    /**
     * Address unique code written into every request body; while it is empty, the pay button opens
     * address selection instead of checking stock.
     */
    private var addressCode = ""
    /**
     * Created in initView and read by openVip, so payment must not start before initView has run.
     */
    private lateinit var msaApoi: IWXAPI
    /**
     * The items being bought; the stock observer sets isStock to false on the ones that are
     * unavailable.
     */
    private var data = arrayListOf<BookShopListResponse>()
    var playDialog: AlertDialog? = null
    /**
     * Tells the stock observer whether the check came from a pay tap (submit the order) or from an
     * address change (only report stock).
     */
    private var submitOnStock = false
    private val orderShopItemAdapter: OrderShopItemAdapter by lazy { OrderShopItemAdapter(1) }
    var integral = 0
    /**
     * Offer from the integral query; integraldeductionPrice below is either this value or 0.0,
     * depending on the checkbox.
     */
    var deductionPrice = 0.000
    var amountPrices = 0.000
    var integraldeductionPrice = 0.000
    /**
     * Offer text shown in layIntegral and passed to PayWayDialog; it is empty when the user has no
     * integral.
     */
    var txt_integralOrPrice = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Stays disabled until a successful amount response in createObserver enables it.
        binding.tvPay.isEnabled = false
        binding.tvPay.isClickable = false
        addressCode= arguments?.getString("addressCode") ?: ""
        // When logged in, a cached address overrides the addressCode argument.
        if(CacheUtil.isLogin()){
            val  user  =  CacheUtil.getAddress()
            if(user!=null){
                addressCode =   user.uniqueCode
                binding.address.setText(  user.provinceName + " " + user.cityName + " " + user.countyName + " " + user.townName)
            }
        }
        // The fragment must be opened with a serialized list under "data", or this non-null cast
        // fails.
        data= arguments?.getSerializable("data") as ArrayList<BookShopListResponse>
        binding.ircOrder.init(LinearLayoutManager(context), orderShopItemAdapter)
        orderShopItemAdapter.setAddressCode(addressCode)
        msaApoi = WXAPIFactory.createWXAPI(context, ThirdPartyConstant.AppId)
        binding.imageBack.setOnClickListener {
            nav().navigateUp()
        }
        // With no items, nothing is priced and the pay button stays disabled.
        if (data.size>0){
            binding.imgBg.setText("共"+data.size+"件商品")
            orderShopItemAdapter.setList(data)
            mViewModel.getAmountShopData(setBody(data))
        }
         // When the "wxPay" bus posts the Int -2, this opens the cancel-order screen with the
         // current order code and pay_type 2; other values are ignored.
         LiveDataBus.getInstance().with("wxPay"  ).observe(viewLifecycleOwner, Observer {
             if (it is Int) {
                when (it) {
                    -2 -> {
                        nav().navigateAction(
                            R.id.action_to_cancelOrderFragment,
                            Bundle().apply {
                                putString("order", mViewModel.orderCode)
                                putInt("pay_type", 2)
                            }
                        )

                    }
                }
            }
        })
        binding.selectAddress.setOnClickListener {
            nav().navigateAction(R.id.action_to_selectAddressFragment)
        }
        binding.tvPay.setOnClickListener {

            if (TextUtils.isEmpty(addressCode)) {
                nav().navigateAction(R.id.action_to_selectAddressFragment)
            } else {
                // Disabling the button blocks repeat taps until a stock, order or error response
                // enables it again.
                binding.tvPay.isEnabled = false
                binding.tvPay.isClickable = false
                showLoading("订单生成中...")
                // Must be set before the stock request so that its observer knows to submit the
                // order.
                submitOnStock = true
                mViewModel.getProductStockData(setAmountBody(data))
            }
        }

        // Switches the deduction on or off and reprices; when it is switched off, the amount
        // observer runs the integral query again.
        binding.tvCheckbox.setOnCheckedChangeListener{ compoundButton, b ->
            if(b){
                integraldeductionPrice=deductionPrice
            }else{
                integraldeductionPrice=0.000
            }
            mViewModel.getAmountShopData(setBody(data))
        }
        // Hidden until the integral query returns a nonzero integral.
        binding.layIntegral.visibility = View.GONE

    }

    override fun createObserver() {
        // Refetches the JD shop list only when the new address text differs from what is shown. It
        // then reprices and rechecks stock, and because submitOnStock is false, no order is
        // submitted.
        appViewModel.userinfoAddress.observeInFragment(this, Observer {
          if (it != null) {
              if(( it.provinceName + " "+ it.cityName + " " + it.countyName + " " + it.townName+it.address)!=binding.tvDq.text.toString()){
                  mViewModel.getJdShopListData(it.uniqueCode)
              }
              binding.tvDq.text = it.provinceName + " " + it.cityName + " " + it.countyName + " " + it.townName+it.address
                CacheUtil.setAddress(it)
                addressCode = it.uniqueCode
              mViewModel.getAmountShopData(setBody(data))
                mViewModel.getProductStockData(setAmountBody(data))
          } else {
              // A null address hides the phone and address views and shows the no-default-address
              // text.
              binding.phoneNumber.visibility = View.GONE
              binding.address.visibility = View.GONE
              binding.tvDq.text = resources.getString(R.string.no_default_address)
          }
        })

        mViewModel.meIntegralData.observe(viewLifecycleOwner, Observer {
            parseState(it, { it ->
                Log.d("积分","查询积分"+txt_integralOrPrice)
                // A zero integral clears the offer text and hides the panel, so nothing about
                // integral is passed to PayWayDialog.
                integral = it.integral
                if (integral == 0) {
                    txt_integralOrPrice = ""
                    binding.layIntegral.visibility = View.GONE
                } else {
                    binding.layIntegral.visibility = View.VISIBLE
                    integral=it.integral
                    deductionPrice=it.deductionPrice
                    txt_integralOrPrice = "可用" + integral + "积分抵扣" + deductionPrice + "元"
                    binding.tvIntegral.text=txt_integralOrPrice
                }
            }, {})
        })
        // The result is a raw JSON string that is parsed here rather than through parseState.
        mViewModel.meProductData.observe(viewLifecycleOwner, Observer { result ->
            val submitOrder = submitOnStock
            submitOnStock = false
            try {
                val jsonObject = JSONObject(result)
                Log.d("库存","获取"+jsonObject)
                // Only code "1" is treated as success; any other code shows the server's message
                // and enables the pay button again.
                if ("1" == jsonObject.getString("code")) {
                    showLoading("检测库存中...")
                    val jsonObject1 = jsonObject.getJSONObject("data")
                    var s_list = arrayListOf<BookShopListResponse>()
                    for (i in 0 until data.size){
                        // A commodityId missing from the response data makes getJSONObject throw,
                        // which ends in the JSONException branch and the stock-failure toast.
                        val jsonObject2 = jsonObject1.getJSONObject(data[i].commodityId)
                        val stockStateId: Int = jsonObject2.getInt("stockStateId")
                        val stockStateDesc: String = jsonObject2.getString("stockStateDesc")
                        // An item counts as available only when its state id is 33, 39 or 40 and
                        // its description is exactly "有货"; every other case adds it to s_list. For
                        // example, id 33 with any other description is listed as out.
                        if (stockStateId == 33 || stockStateId == 39 || stockStateId == 40) {
                            if ("有货" != stockStateDesc) {
                                data[i].isStock=false
                                s_list.add(data[i])
                            }
                        } else {
                            data[i].isStock=false
                            s_list.add(data[i])
                        }
                    }
                    // If no items are out, a check from an address change just ends the loading,
                    // while a check from a pay tap submits the order. If any item is out, the
                    // sell-out dialog is shown.
                    if(s_list.size==0 && !submitOrder){
                        dismissLoading()
                    } else if(s_list.size==0){
                        showLoading("提交订单中...")
                        mViewModel.getSubmitOrderShopData(setBody(data))
                    }
                    else {
                        dismissLoading()
                        if (playDialog != null) {
                            if (playDialog!!.isShowing()) {
                                playDialog!!.dismiss()
                            }
                        }
                        binding.tvPay.isEnabled = true
                        binding.tvPay.isClickable = true
                        // The dialog receives only the unavailable items, and the pay button is
                        // enabled again so the user can retry.
                        showDialogFragment(
                            OrderSellOutDialog(
                                0,
                               s_list
                            ))
                    }
                } else {
                    dismissLoading()
                    binding.tvPay.isEnabled = true
                    binding.tvPay.isClickable = true
                    if (playDialog != null) {
                        if (playDialog!!.isShowing()) {
                            playDialog!!.dismiss()
                        }
                    }
                    ToastUtils.showShort("很抱歉：" + jsonObject.getString("message"))
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
                dismissLoading()
                binding.tvPay.isEnabled = true
                binding.tvPay.isClickable = true
                ToastUtils.showShort("库存检测失败")
            }
        })

        // On success, the order code, type, price and user code are stored in the view model; the
        // "wxPay" cancel route reads orderCode from there.
        mViewModel.meOrderData.observe(viewLifecycleOwner, Observer {
            parseState(it, { it ->
                dismissLoading()
                binding.tvPay.isEnabled = true
                binding.tvPay.isClickable = true
                if (playDialog != null) {
                    if (playDialog!!.isShowing()) {
                        playDialog!!.dismiss()
                    }
                }
                Log.d("库存订单","订单"+it)
                mViewModel.orderCode = it.orderCode.toString()
                mViewModel.orderType = it.orderType.toString()
                mViewModel.payPrice = it.payPrice.toString()
                mViewModel.userCode = it.userCode.toString()
                // The dialog receives the price returned by the server and the current offer text.
                showDialogFragment(PayWayDialog(3, "图书商品", mViewModel.payPrice,txt_integralOrPrice))
            }, {
                dismissLoading()
                binding.tvPay.isEnabled = true
                binding.tvPay.isClickable = true
                showMessage(it.errorMsg)
            })
        })
        // Successful payment parameters go to openVip; a failure shows both the error message and
        // the log text.
        mViewModel.mePayData.observe(viewLifecycleOwner, Observer {
            parseState(it, { it ->
               openVip(it)
            }, {
                showMessage(it.errorMsg + it.errorLog)
            })
        })
        // Enables the pay button. "免运费" is shown only when the freight's string form is exactly
        // "0.0"; any other value, such as 5.0, is shown as "¥5.0".
        mViewModel.meAmountData.observe(viewLifecycleOwner, Observer {
            parseState(it, { it ->
                binding.tvPay.isEnabled = true
                binding.tvPay.isClickable = true
                amountPrices=it.amountPrices
                binding.tvAmount.setText("¥"+amountPrices)
                if ("0.0"==it.freightPrices.toString()){
                    binding.tvFreight.setText("免运费")
                }else{
                    binding.tvFreight.setText("¥"+it.freightPrices)
                }
                binding.tvGoods.setText("¥"+it.goodsPrices)
                // The integral query runs only while no deduction is applied. For example, after
                // the checkbox applies a 2.5 deduction, the next amount response does not query
                // again.
                if (integraldeductionPrice==0.000){
                    mViewModel.getIntegralCalculate(amountPrices)
                }
            }, {})
        })
    }

    /**
     * Called from PayWayDialog; it reprices with or without the deduction, like the checkbox does.
     */
    override fun payIsCheckIntegral(isCheck: Boolean, view: TextView, price: TextView) {
        this.price = price
        if (isCheck) {
            integraldeductionPrice=deductionPrice
            ToastUtils.showShort("已选中抵扣,敬请期待接口开发")
        }else{
            integraldeductionPrice=0.000
        }
        mViewModel.getAmountShopData(setBody(data))
        // This is set right away from the previous amountPrices, before the repricing requested
        // above has answered.
        price.text="¥"+amountPrices
    }

    /**
     * Builds a JSON body holding only the address code and the sku/quantity list.
     */
    private fun setBody(dataBeans: List<BookShopListResponse>): RequestBody {
        val jdAmountResponse=JdShopAmountResponse()
        jdAmountResponse.addressUniqueCode = addressCode
        jdAmountResponse.skuNums = getNewList(dataBeans)
        val json: String = Gson().toJson(jdAmountResponse)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
    }

    /**
     * Joins commodity ids with commas and no trailing comma: ids "a" and "b" give "a,b", and an
     * empty list gives "".
     */
    private fun getSkuIdsList(mList:List<BookShopListResponse>):String{
        var skuId = ""
        for (i in mList.indices) {
            skuId += if (i == mList.size - 1) {
                mList[i].commodityId
            } else {
                mList[i].commodityId + ","
            }
        }
        return skuId
    }
    /**
     * Each item becomes {"skuId", "num"}, and an item whose put throws is skipped. Since a string
     * is returned, Gson writes it as a string value inside the outer body.
     */
    private fun getNewList(mList:List<BookShopListResponse>):String{
        val jsonArray = JSONArray()
        for (i in mList.indices) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("skuId", mList[i].commodityId)
                jsonObject.put("num", mList[i].commodityNum)
                jsonArray.put(jsonObject)
            } catch (ignored: JSONException) {
            }
        }
        return jsonArray.toString()
    }
    //订单生成参数
    private fun setBody(dataBeans: ArrayList<BookShopListResponse>):
            RequestBody {
        // The order body combines the sku list, address, user code, last total, joined ids,
        // deduction, integral, region city id and app number from CacheUtil.
        val jdAmountResponse = JdAmountResponse(
            getNewList(dataBeans),
            addressCode,
            CacheUtil.getUserCode(),
            amountPrices,
            getSkuIdsList(dataBeans),integraldeductionPrice,integral,CacheUtil.getRegionCityId(),CacheUtil.getAppNumber()
            )
        val json: String = Gson().toJson(jdAmountResponse)
        Log.d("库存提交订单", json)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

    }
    //库存参数
    private fun setAmountBody(dataBeans: ArrayList<BookShopListResponse>):
            RequestBody {
        // The stock body differs from the amount body only in also carrying the current deduction.
        val jdAmountResponse= JdShopAmountResponse()
        jdAmountResponse.addressUniqueCode = addressCode
        jdAmountResponse.skuNums = getNewList(dataBeans)
        jdAmountResponse.deductionPrice = integraldeductionPrice
        val json: String = Gson().toJson(jdAmountResponse)
        Log.d("库存参数", json)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

    }

    /**
     * Type 1 sets pay to 1 and requests payment parameters right away. Type 2 only sets pay to 5
     * and sends no request, and other types do nothing.
     */
    override fun payType(type: Int) {
        when (type) {
            1 -> {
                mViewModel.pay = 1
                mViewModel.getPayOrderShopData()
            }
            2 -> {
                mViewModel.pay = 5
            }
        }
    }
    fun openVip(payBean: PayOrderResponse) {
        // All seven WeChat fields must be non-empty before a PayReq is built; otherwise only a
        // toast is shown.
        if (TextUtils.isEmpty(payBean.appid) || TextUtils.isEmpty(payBean.partnerid)
            || TextUtils.isEmpty(payBean.prepayid) || TextUtils.isEmpty(payBean.packageValue)
            || TextUtils.isEmpty(payBean.noncestr) || TextUtils.isEmpty(payBean.timestamp)
            || TextUtils.isEmpty(payBean.sign)
        ) {
            ToastUtils.showShort("")
        } else {
            if (msaApoi.isWXAppInstalled) {
                if (msaApoi.isWXAppInstalled) {
                    // The server's fields are copied one-to-one into the SDK request, and msaApoi
                    // sends it to the WeChat app.
                    val req = PayReq()
                    req.appId = payBean.appid
                    req.partnerId = payBean.partnerid
                    req.prepayId = payBean.prepayid
                    req.packageValue = payBean.packageValue
                    req.nonceStr = payBean.noncestr
                    req.timeStamp = payBean.timestamp
                    req.sign = payBean.sign
                    msaApoi.sendReq(req)
                }
            } else {
                // Shown when the WeChat client is not installed, in which case no request is sent.
                ToastUtils.showShort("请检查是否已安装微信客户端")
            }
        }

    }

}
