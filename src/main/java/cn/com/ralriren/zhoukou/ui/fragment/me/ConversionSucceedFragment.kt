/*
 * Shows the detail of one points-mall redemption order and lets the user pay for it, copy its
 * redeem code or open its logistics. Arguments supply the name, poster, points, price, type, order
 * type and order code, which are drawn at once. The order detail is then fetched by order code, on
 * lazy load or on retry from the load service. When it arrives, the header status, amounts, times
 * and redeem code are overwritten, and a points refresh is requested whose result updates the
 * cached user. The header text then decides whether a tap opens logistics or shows PayWayDialog,
 * whose payType callback submits payment for the same order code.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.databinding.FragmentConversionSucceedBinding
import cn.com.ralriren.zhoukou.viewmodel.request.IntegralShopListModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestMeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import io.legado.app.utils.showDialogFragment

/**
 * 兑换成功
 * */
class ConversionSucceedFragment : BaseVBFragment<IntegralShopListModel, FragmentConversionSucceedBinding>(),
    PayWayDialog.Callback {
    /**
     * Used only to refresh the user's points balance after the order detail arrives; its result is
     * handled by the meData observer.
     */
    private val requestMeViewModel: RequestMeViewModel by viewModels()
    /**
     * Assigned in initView; lazyLoadData and the detail observer use it, so they rely on initView
     * having run first.
     */
    lateinit var loadSir: LoadService<Any>

    /**
     * Payment code sent with the order; set only in payType, to 1, 2 or 4.
     */
    private var typePay = 0 // 支付方式
    private var uniqueCode = ""
    private var name: String = ""
    private var integral: Int = 0
    /**
     * A non-zero price switches the amount text to points plus money; e.g. integral 100 and price
     * 9.9 show "100积分+¥9.9".
     */
    var price:Double = 0.0
    /**
     * Only type 1 makes the detail handler show or hide the consignee address block.
     */
    var type:Int = 0
    private var orderCode = ""
    /**
     * 1 shows only the points row, 2 only the price row, 3 both; any other value leaves the layout
     * as inflated. Order type 1 also forces payment code 4.
     */
    private var orderType: Int = 0
    var poster: String = "" // 图片地址

    companion object {
        fun newInstance(type: String): ConversionSucceedFragment {
            val args = Bundle()
            // A non-numeric type string becomes 0, so no address block is shown.
            args.putInt("type", type.toIntOrNull() ?: 0)
            val fragment = ConversionSucceedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        arguments?.let {
            // A missing key makes getString return null, which the string template turns into the
            // text "null" rather than an empty string.
            name = "${it.getString("name")}"
            price = it.getDouble("price")
            integral = it.getInt("integral")
            type = it.getInt("type")
            orderType = it.getInt("orderType")


            poster = "${it.getString("poster")}"
            uniqueCode = "${it.getString("unique_code")}"
            orderCode = "${it.getString("OrderId")}"

            GlideUtils.loadRoundImage(binding.imgPoster.context, poster, binding.imgPoster)
            binding.tvTitle.text = name
            binding.tvIntegral.text = "${integral}积分"

            if (orderType==1){
                binding.layPrice.visibility = View.GONE
                binding.layIntegral.visibility = View.VISIBLE
                binding.title.setBackgroundResource(R.drawable.bg_conversion_virtual_succeed)
            }
            if (orderType==2){
                binding.layPrice.visibility = View.VISIBLE
                binding.layIntegral.visibility = View.GONE
                binding.title.setBackgroundResource(R.drawable.bg_conversion_virtual_succeed)
            }
            if (orderType==3){
                binding.layPrice.visibility = View.VISIBLE
                binding.layIntegral.visibility = View.VISIBLE
                binding.title.setBackgroundResource(R.drawable.bg_conversion_virtual_succeed)
            }


            if (price!=0.0){
                binding.tvIntegralOrPrice.text = "${integral}积分+¥$price"
            }else{
                binding.tvIntegralOrPrice.text = "${integral}积分"
            }
        }

        // The retry callback shows loading again and refetches the same order code as
        // lazyLoadData.
        loadSir = loadServiceInit(binding.nestedScrollview) {
            loadSir.showLoading()
            mViewModel.getConversionOrderDetailsData(orderCode)
        }

        initClick()
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        mViewModel.getConversionOrderDetailsData(orderCode)
    }

    override fun createObserver() {
        // On success the fields are filled from the response. On failure the load service shows
        // the empty state with the error message.
        mViewModel.meConversionData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                loadSir.showSuccess()

                if (type == 1) {
                    // A null consignee hides the address block.
                    if (it.ordersExtend.consignee != null) {
                        binding.layAddress.visibility = View.VISIBLE
                        val addressPhone = binding.tvAddressUser
                        // The regex masks the middle four digits of an 11-digit run, e.g.
                        // 13812345678 becomes 138****5678; text without 11 consecutive digits is
                        // left unchanged.
                        addressPhone.text = "${it.ordersExtend.consignee}  ${
                            it.ordersExtend.phone.replace(
                                "(\\d{3})\\d{4}(\\d{4})".toRegex(),
                                "$1****$2"
                            )
                        }"
                        // Province, city and county are space-separated, but town and street
                        // address are joined directly.
                        binding.tvAddress.text =
                            "${it.ordersExtend.provinceName} ${it.ordersExtend.cityName} ${it.ordersExtend.countyName} ${it.ordersExtend.townName}${it.ordersExtend.address}"
                    } else {
                        binding.layAddress.visibility = View.GONE
                    }
                }

                requestMeViewModel.getIntegral() // 更新积分

                // The header text doubles as state: the click handler looks for "立即支付" and "查看物流"
                // in it, so status 0 enables payment and 2 enables logistics. Any other status
                // keeps the previous text.
                when (it.pay_status) { // 0.待支付 1.待发货 2待收货 3.已收货 4已取消
                    0 -> {
                        binding.imgTitle.text = "待付款  立即支付"
                        binding.imgLogistics.visibility = View.VISIBLE
                    }

                    1 -> binding.imgTitle.text = "待发货"
                    2 -> {
                        binding.imgTitle.text = "待收货  查看物流"
                        binding.imgLogistics.visibility = View.VISIBLE
                    }

                    3 -> binding.imgTitle.text = "兑换成功"
                    4 -> binding.imgTitle.text = "订单取消"
                }
                GlideUtils.loadRoundImage(binding.imgPoster.context, poster, binding.imgPoster)
                binding.tvTitle.text = it.mall_name

                // The format is still chosen by the argument price, while the amounts shown come
                // from the response.
                if (price!=0.0){
                    binding.tvIntegralOrPrice.text = "${it.pay_integral}积分+¥${it.pay_price}"
                    binding.tvTimeIntegral.text = it.pay_time
                }else{
                    binding.tvIntegralOrPrice.text = "${it.pay_integral}积分"
                    binding.tvTimeIntegral.text = it.create_time
                }


                binding.tvNumberIntegral.text = it.order_code
                // Overwrites the points label set in initView with the paid money amount.
                binding.tvIntegral.text = "¥${it.pay_price}"
                binding.tvVipIntegral.text = "${it.pay_integral}积分"

                // Empty or null redeem code hides the card, so it cannot be tapped to copy.
                if (TextUtils.isEmpty(it.redeem_code)) {
                    binding.layVipCard.visibility = View.GONE // 兑换码
                } else {
                    binding.layVipCard.visibility = View.VISIBLE
                    binding.tvVipCard.text = it.redeem_code
                }

            }, {
                loadSir.showEmpty(it.errorMsg)
            })
        })

        requestMeViewModel.meData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Reads the cached user, replaces only its points balance, and writes it back.
                val user = CacheUtil.getUser()
                // A null response leaves the cache untouched.
                if (it == null) return@parseState
                user?.apply {
                    user_integral = it.user_integral
                }
                CacheUtil.setUser(user)
            }, {
            })
        })
    }

    private fun initClick() {
        binding.titleLeftImg.setOnClickListener {
            nav().navigateUp()
        }
        // Copies the redeem code shown, only when its text is non-empty.
        binding.layVipCard.setOnClickListener {
            if (!TextUtils.isEmpty(binding.tvVipCard.text.toString())) {
                copy(binding.tvVipCard.text.toString())
            }
        }
        // 立即支付
        binding.imgTitle.setOnClickListener {
            // Logistics receives the order code under the key "orderCode".
            if (binding.imgTitle.text.toString().contains("查看物流")) {
                nav().navigateAction(
                    R.id.action_to_integralLogisticsDetailsFragment, Bundle().apply {
                        putString("orderCode", orderCode)
                    })
            } else if (binding.imgTitle.text.toString().contains("立即支付")) {
                val user = CacheUtil.getUser()
                var mHint = ""
                // e.g. integral 100 gives "消耗100积分" when free, or "9.9元+消耗100积分" when price is
                // 9.9.
                if (price==0.0){
                    mHint ="消耗${integral}积分"
                }else{
                    mHint ="${price}元+消耗${integral}积分"
                }

                // The remaining balance comes from the cached user; with no cached user the text
                // reads "剩余null积分".
                val dialog = PayWayDialog(4, binding.tvTitle.text.toString(), mHint,
                    "剩余${user?.user_integral}积分")
                showDialogFragment(dialog)
            }
        }
    }

    /**
     * 复制
     * */
    private fun copy(url: String) {
        // 将文本内容放到系统剪贴板里。
        val cm = this.activity?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", url)
        cm.setPrimaryClip(clipData)
        ToastUtils.showShort("订单编号复制成功")
    }

    override fun payIsCheckIntegral(isCheck: Boolean, Integral: TextView, price: TextView) {

    }

    /**
     * Choices 1 and 2 map to payment codes 1 and 2, but a zero price or order type 1 sends code 4
     * instead. Any other choice submits nothing.
     */
    override fun payType(checktype: Int) {
        when (checktype) {
            1 -> {
                typePay = 1
                if (price == 0.0){typePay = 4}
                if (orderType==1){typePay = 4}
                mViewModel.getConversionMallOrderData(orderCode, typePay)
            }

            2 -> {
                typePay = 2
                if (price == 0.0){typePay = 4}
                if (orderType==1){typePay = 4}
                mViewModel.getConversionMallOrderData(orderCode, typePay)
            }
        }
    }
}
