/*
 * Shows a combo's detail page: a header with name, count, description, poster and price, a
 * three-column grid of its items with pull-to-refresh and load-more, and a payment flow driven by
 * PayWayDialog callbacks. initView reads the arguments, fires the detail and list requests and
 * wires the views. createObserver turns view-model results into UI and stores code, price,
 * integral and deduction back into the view model. Those stored values feed payIsCheckIntegral,
 * which requests a deduction quote, and payType, which places the order whose result launches
 * WeChat or Alipay. A successful payment, reported over LiveDataBus or resultStatus, triggers a
 * user-data refresh.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.databinding.FragmentZoneDetailsBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.ZoneItemAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestZoneDetailsViewModel

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.legado.app.utils.showDialogFragment

import kotlin.math.abs

class ZoneDetailsFragment : BaseVBFragment<RequestZoneDetailsViewModel, FragmentZoneDetailsBinding>(),
    PayWayDialog.Callback {

    private var comboName = ""
    private var listPoster = ""
    private var uniqueCode: String = ""
    /**
     * Assigned only in payIsCheckIntegral; the deduction observer writes into it, so the dialog's
     * callback must run before a deduction result arrives.
     */
    lateinit var price: TextView
    /**
     * Last integral choice from the dialog; read by the deduction observer and by payType to
     * decide whether points go with the order.
     */
    var isCheck: Boolean = false
    var typePay: Int = 1 //默认1微信，5支付宝
    /**
     * Footer returned by initFooter, whose callback requests the next page.
     */
    private var footView: DefineLoadMoreView? = null
    private var isFlag = false
    private lateinit var loadSir: LoadService<Any>
    val viewModel: RequestZoneDetailsViewModel by viewModels()

    private val zoneItemAdapter: ZoneItemAdapter by lazy { ZoneItemAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.initData(arguments)
        arguments?.let {
            // A missing key gives getString null, and toString turns that into the text "null",
            // not an empty string.
            uniqueCode = it.getString("uniqueCode").toString()
            comboName = it.getString("comboName").toString()
            listPoster = it.getString("listPoster").toString()
        }
        // The retry callback repeats both startup requests, so a failed page reloads header and
        // list together.
        loadSir = binding.tvComboNumber.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            viewModel.getZoneDetailsData(uniqueCode)
            viewModel.getZoneDetailsListData(uniqueCode, true)
        }

        viewModel.getZoneDetailsData(uniqueCode)
        // true is passed here and from pull-to-refresh, while the footer's load-more passes false.
        viewModel.getZoneDetailsListData(uniqueCode, true)
        binding.includeIrc.recyclerView.init(GridLayoutManager(context, 3), zoneItemAdapter).addItemDecoration(
            SpaceItemDecoration(0, ConvertUtils.dp2px(0F))
        )
        footView = binding.includeIrc.recyclerView.initFooter {
            viewModel.getZoneDetailsListData(uniqueCode, false)
        }
        binding.includeIrc.swipeRefresh.init {
            viewModel.getZoneDetailsListData(uniqueCode, true)
        }
        // A value of 0 on the "wxPay" bus is the only case handled, and it refreshes user data
        // after a WeChat payment.
        LiveDataBus.getInstance().with("wxPay").observe(viewLifecycleOwner) {
            if (it is Int && it == 0) {
                viewModel.getUserData()
            }
        }
        initClick()
    }


    /**
     * 初始化点击事件
     */
    private fun initClick() {
        binding.includeTitle.imgBack.visibility = View.INVISIBLE
        binding.includeTitle.imgBackWhite.visibility = View.VISIBLE
        binding.includeTitle.imgBackWhite.setOnClickListener { nav().navigateUp() }
        binding.includeTitle.imgBack.setOnClickListener { nav().navigateUp() }

        // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
        // collapses.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 当verticalOffset为0的时候，说明这时候CoordinatorLayout还没有生效,这时需要开启下拉刷新。
            // 否则则反之。
            if (verticalOffset >= 0) {
                // 开启下拉刷新
                if (!binding.includeIrc.swipeRefresh.isEnabled)
                    // Swipe refresh is enabled only while the bar is fully open, so a pull gesture
                    // refreshes only then and not while the header is still collapsing.
                    binding.includeIrc.swipeRefresh.isEnabled = true
                binding.includeTitle.imgBack.visibility = View.INVISIBLE
                binding.includeTitle.imgBackWhite.visibility = View.VISIBLE
                ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init()
            } else {
                // 关闭下拉刷新
                if (binding.includeIrc.swipeRefresh.isEnabled)
                    binding.includeIrc.swipeRefresh.isEnabled = false
                binding.includeTitle.imgBackWhite.visibility = View.INVISIBLE
                binding.includeTitle.imgBack.visibility = View.VISIBLE
                // Once collapsed, the title bar fades to white, so the status bar switches to dark
                // icons and the dark back icon replaces the white one.
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init()
            }
            // Fraction of collapse from 0 to 1; with totalScrollRange 300 and offset -150 it is
            // 0.5, giving a half-transparent white bar and half-transparent black title.
            val alphaPercent = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            val alphaColor1 = changeAlpha(resources.getColor(R.color.white), alphaPercent)
            val alphaColor2 = changeAlpha(resources.getColor(R.color.black), alphaPercent)
            binding.includeTitle.tvTitleModel.setTextColor(alphaColor2)
            binding.includeTitle.layout.setBackgroundColor(alphaColor1)
        }

        binding.layComboPrice.setOnClickListener {
            // An empty price only shows a wait message; the dialog below still opens only when
            // both comboPrice and txt_integralOrPrice are non-null.
            if (viewModel.comboPrice.value == "") {
                showMessage("查询价格中...请稍等")
            }
            viewModel.comboPrice.value?.let { it1 ->
                viewModel.txt_integralOrPrice.value?.let { it2 ->
                    showDialogFragment(
                        PayWayDialog(
                            2, binding.tvComboName.text.toString(), it1,
                            it2
                        )
                    )
                }
            }
        }
    }

    /**
     * 按比例调整颜色的透明度
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Scales the color's own alpha; opaque white (255) at fraction 0.5 gives 127.
        var alpha = (Color.alpha(color) * fraction).toInt()
        // -0x1 is opaque white (0xFFFFFFFF); alpha only reaches 255 here when fraction is at least
        // 1, so it is capped at 255.
        if (alpha >= 0xff && color == -0x1) {
            alpha = 255
        }
        return Color.argb(alpha, red, green, blue)
    }


    override fun createObserver() {
        // On success the header is filled and the code, price, integral and deduction are copied
        // into the view model, where the dialog and payType read them.
        viewModel.meKnowledgeStoreData.observe(viewLifecycleOwner) {
            parseState(it, {
                binding.tvComboNumber.text = "套餐数量" + it.journalCount
                binding.tvComboNumberTitle.text = it.journalCount.toString()
                binding.tvComboName.text = it.comboName
                binding.includeTitle.tvTitleModel.text = it.comboName
                binding.tvDescribes.text = it.describes
                binding.tvComboPrice.text = "价格:" + it.comboPrice.toString()
                viewModel.uniqueCode.value = it.uniqueCode
                viewModel.comboPrice.value = it.comboPrice.toString()
                viewModel.payPrice.value = it.comboPrice.toString()
                viewModel.integral.value = it.integral
                viewModel.deductionPrice.value = it.deductionPrice
                GlideUtils.loadRoundImage(
                    binding.imgDetailPoster.context,
                    it.listPoster,
                    binding.imgDetailPoster
                )
                // With no points the dialog's offer text is empty; otherwise integral 100 and
                // deductionPrice 1.0 give "可用100积分抵扣1.0元".
                if (it.integral == 0) {
                    viewModel.txt_integralOrPrice.value = ""
                } else {
                    viewModel.txt_integralOrPrice.value =
                        "可用" + it.integral + "积分抵扣" + it.deductionPrice + "元"
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
        viewModel.meZoneDetailsData.observe(viewLifecycleOwner, Observer {
            it.loadListData(zoneItemAdapter, loadSir, binding.includeIrc.recyclerView, binding.includeIrc.swipeRefresh)
        })
        viewModel.meIntegralDeductionData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // A checked box shows the server's userPayAmount as the pay price; unchecked falls
                // back to the full comboPrice, so payPrice always matches what the dialog shows.
                if (isCheck) {
                    price.text = it.userPayAmount.toString() + "元"
                    viewModel.payPrice.value = it.userPayAmount.toString()
                } else {
                    price.text = viewModel.comboPrice.value.toString() + "元"
                    viewModel.payPrice.value = viewModel.comboPrice.value
                }
            }, {
                // On failure the points choice is reset and the full price restored, so a later
                // order goes without deduction.
                isCheck = false
                price.text = viewModel.comboPrice.value.toString() + "元"
                viewModel.payPrice.value = viewModel.comboPrice.value
                showMessage(it.errorMsg)
            })
        })
        viewModel.mPayOder.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // typePay was set by payType just before the order request; 1 means WeChat, 5
                // Alipay, and 4 is treated as already paid.
                when (typePay) {
                    1 -> { //微信
                        val msgApi = WXAPIFactory.createWXAPI(appContext, ThirdPartyConstant.AppId)
                        // All seven signing fields must be non-empty before a PayReq is built;
                        // otherwise the order is reported as failed.
                        if (it.appid.length > 0
                            && it.partnerid.length > 0
                            && it.prepayid.length > 0
                            && it.packageValue.length > 0
                            && it.noncestr.length > 0
                            && it.timestamp.length > 0
                            && it.sign.length > 0
                        ) {
                            if (msgApi.isWXAppInstalled) {
                                val request = PayReq()
                                request.appId = it.appid
                                request.partnerId = it.partnerid
                                request.prepayId = it.prepayid
                                request.packageValue = it.packageValue
                                request.nonceStr = it.noncestr
                                request.timeStamp = it.timestamp
                                request.sign = it.sign
                                msgApi.sendReq(request)
                            } else {
                                showMessage("请检查是否已安装微信客户端")
                            }
                        } else {
                            showMessage("订单失败")
                        }
                    }
                    5 -> { //支付宝
                        // The Alipay order string must be non-empty; PayTask needs the host
                        // activity.
                        if (it.zfbStr.length > 0) {
                            val payTask = PayTask(activity)
                            viewModel.getAliPayOrder(it.zfbStr, payTask)
                        } else {
                            showMessage("订单失败")
                        }
                    }
                    4 -> {
                        showMessage("支付成功")
                    }
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        viewModel.resultStatus.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.getUserData()
            }
            // Broadcasts 9000 on success and -1 otherwise on the "aliPay" bus, and a success also
            // refreshes user data.
            LiveDataBus.getInstance().with("aliPay").postValue(if (it) 9000 else -1)
            showMessage(if (it) "支付成功" else "支付取消")
        })
    }

    override fun payIsCheckIntegral(isCheck: Boolean, view: TextView, price: TextView) {
        this.price = price
        this.isCheck = isCheck
        // Shows a placeholder until the deduction observer replaces it with the quoted or full
        // price.
        price.text = "计算中..."
        if (isCheck) { //选中积分
            // Checked asks for a quote with the stored deductionPrice, and unchecked asks again
            // with 0.0, so payPrice is recomputed either way; nothing is sent until details have
            // loaded.
            if (viewModel.uniqueCode.value != null && viewModel.deductionPrice.value != null) {
                viewModel.getIntegralDeductionData(
                    viewModel.uniqueCode.value!!,
                    viewModel.deductionPrice.value!!
                )
            }
        } else {
            if (viewModel.uniqueCode.value != null) {
                viewModel.getIntegralDeductionData(
                    viewModel.uniqueCode.value!!,
                    0.0
                )
            }
        }
    }

    override fun payType(type: Int) {
        // Maps the dialog's choice to the order's pay type: 1→1, 2→5, 3→4; any other value keeps
        // the previous typePay.
        when (type) {
            1 -> {
                typePay = 1
            }
            2 -> {
                typePay = 5
            }
            3 -> {
                typePay = 4
            }
        }

        // Returns silently until the detail request has filled all four values.
        if (viewModel.payPrice.value == null || viewModel.uniqueCode.value == null || viewModel.integral.value == null || viewModel.deductionPrice.value == null) {
            return
        } else {
            // payPrice already holds the deducted or full amount from the last quote; unchecked
            // sends 0 points and 0.0 deduction.
            if (isCheck) {// 选中积分
                viewModel.getPriceOrder(
                    typePay, viewModel.payPrice.value!!,
                    viewModel.uniqueCode.value!!,
                    viewModel.integral.value!!,
                    viewModel.deductionPrice.value!!
                )
            } else {
                viewModel.getPriceOrder(
                    typePay,
                    viewModel.payPrice.value!!,
                    viewModel.uniqueCode.value!!,
                    0,
                    0.0
                )
            }
        }

    }


    companion object {
        fun newInstance(type: String) =
            ZoneDetailsFragment().apply {
                arguments = Bundle().apply {
                    // Stores only a "type" argument.
                    putString("type", type)
                }
            }
    }
}
