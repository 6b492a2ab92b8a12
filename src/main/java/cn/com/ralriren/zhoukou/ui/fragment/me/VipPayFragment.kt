/*
 * Shows a membership purchase page in one of two layouts chosen by the "type" argument, loads its
 * price list, and pays for the first listed price through WeChat or Alipay. initView reads type
 * and requests prices, and the meData observer stores the first item's price and unique code in
 * the view model. Clicking buy opens PayWayDialog, whose callback payType sets typePay and
 * requests an order. The mPayOder observer starts WeChat or Alipay from that order, and a success
 * result refreshes the user, whose observer caches it and rewrites the expiry text. The fields
 * type, typePay and the view model's price and code carry state between these steps.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.Constant
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.databinding.FragmentVipPayBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.OpenVipAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestVipPayViewModel
import com.alipay.sdk.app.PayTask
import com.kingja.loadsir.core.LoadService
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.legado.app.utils.showDialogFragment
import io.legado.app.utils.toastOnUi

/**
 * 会员
 */
class VipPayFragment : BaseVBFragment<RequestVipPayViewModel,FragmentVipPayBinding>() ,PayWayDialog.Callback{
    /**
     * Wraps the scroll view. Its retry callback shows loading and requests prices again for the
     * current type.
     */
    lateinit var loadSir: LoadService<Any>
    private val viewModel: RequestVipPayViewModel by viewModels()
    /**
     * 2 selects the package layout and any other value the city membership layout. Without
     * arguments the value stays 2.
     */
    var type=2
    // 1: 微信支付, 4: 支付宝支付
    var typePay=1
    lateinit var openVipAdapter: OpenVipAdapter
    /**
     * Records whether the title bar is already white, so the colour is set once per scroll past
     * 100 until the view returns to the top.
     */
    private var isFlag=false



    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.initData(arguments)
        arguments?.let {
            // newInstance stores type as a String, so it is parsed first. A missing key, or an Int
            // value under the key, falls back to getInt. A non-numeric string such as "abc" also
            // falls back, and Bundle's getInt returns 0 for a String value, so the city layout
            // shows.
            type=it.getString("type")?.toIntOrNull() ?: it.getInt("type")
        }

        loadSir=binding.nestedScrollview.loadServiceInit {
            loadSir.showLoading()
            viewModel.getVipPrice(type)
        }
        // The first request runs directly. The retry callback above only runs from the error page.
        viewModel.getVipPrice(type)
        openVipAdapter=OpenVipAdapter(type)
        binding.taskIrc.adapter=openVipAdapter

        CacheUtil.getUser()?.app_poster?.let {
            GlideUtils.loadCircleImage(binding.imgPhoto.context,it,binding.imgPhoto)
        }
        binding.tvTitle.text=CacheUtil.getUser()?.app_name

        // Without a cached user this whole block is skipped, and the views keep their layout
        // defaults.
        CacheUtil.getUser()?.let { user ->
            if (type==2){
                binding.open.text="¥198立即购买"
                binding.tvJs.visibility= View.VISIBLE
                binding.view.visibility=View.VISIBLE
                binding.linearLayout2.visibility=View.GONE
                binding.linearLayout3.visibility=View.GONE
                binding.linearLayout4.visibility=View.VISIBLE
                binding.tvTc.visibility=View.VISIBLE
                binding.tvTvqy.visibility=View.VISIBLE
                binding.tvNameQy.visibility=View.VISIBLE
                binding.tvName.text="套餐畅读杂志"
                binding.tvMkhContent.visibility=View.VISIBLE
                binding.taskIrc.visibility=View.GONE

                binding.tvMkhContent.text = "1.本产品为虚拟内容服务，购买成功且账户服务开通后，概不退款，请您知晓\n" +
                        "2.本产品为年付费产品，购买成功后一年内，畅享对应的权益与服务\n" +
                        "3.购买本套餐时长以自然天计算，多次购买可累加\n" +
                        "4.本平台对产品及服务有最终解释权"
                binding.imgTitle.setImageResource(R.mipmap.vip_mkh_bg)

                // Stamps are compared with System.currentTimeMillis, so they must be in
                // milliseconds. A stamp equal to now counts as active here, while the mUserData
                // observer treats it as expired.
                if (user.vip_end_time_twostamp < System.currentTimeMillis()){
                    binding.tvContent.text="名刊会套餐已到期"
                }else{
                    binding.tvContent.text="${user.vip_end_time_two}到期"
                }
            }else{
                binding.tvName.text="更多优惠"
                binding.view.visibility=View.GONE
                binding.tvJs.visibility=View.GONE
                binding.linearLayout2.visibility=View.VISIBLE
                binding.linearLayout3.visibility=View.VISIBLE
                binding.linearLayout4.visibility=View.GONE
                binding.taskIrc.visibility=View.VISIBLE
                binding.tvMkhContent.visibility=View.GONE
                binding.tvTc.visibility=View.GONE
                binding.tvTvqy.visibility=View.GONE
                binding.tvNameQy.visibility=View.GONE
                binding.imgTitle.setImageResource(R.mipmap.vip_city_bg)

                if (user.vip_end_time_fivestamp < System.currentTimeMillis()){
                    binding.tvContent.text="数字城市会员已到期"
                }else{
                    binding.tvContent.text="${user.vip_end_time_five}到期"
                }
            }
        }

        // Example: scrolling from 0 to 150 turns the bar white, going from 150 to 80 changes
        // nothing, and going from 80 to 0 makes it transparent again and clears the flag.
        binding.nestedScrollview.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY && scrollY > 100) {
                if (!isFlag) {
                    isFlag = true
                    binding.layOut.setBackgroundColor(Color.parseColor("#ffffff"))
                }
            }

            if (scrollY == 0) {
                isFlag = false
                binding.layOut.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }

        // Only an Int value of 0 on the "wxPay" channel refreshes the user. Other values and
        // non-Int values are ignored.
        LiveDataBus.getInstance().with("wxPay").observe(viewLifecycleOwner) {
            run {
                if (it is Int) {
                    if (it==0){
                        viewModel.getUserData()
                    }
                }
            }
        }

        initClick()

    }

    private fun initClick() {
        binding.titleLeftImg.setOnClickListener { nav().navigateUp() }

        binding.appAgreement.setOnClickListener {
            // The web fragment receives the agreement under this class's simple name as the key.
            nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                putString(VipPayFragment::class.java.simpleName, Constant.vipAgreement)
            })
        }


        // A null or empty price opens no dialog; the title passed to the dialog follows type.
        binding.open.setOnClickListener {
            jumpByLogin(nav()){
                // An empty price shows a waiting toast, and the takeIf below then blocks the
                // dialog. A null price does neither.
                if (viewModel.vipPrice.value==""){
                    toastOnUi("查询价格中...请稍等")
                }
                viewModel.vipPrice.value?.takeIf { it != "" }?.let { price->
                    if (type==2){
                        showDialogFragment(PayWayDialog(1,"名刊会套餐",price))
                    }else{
                        showDialogFragment(PayWayDialog(1,"数字城市会员",price))
                    }
                }
            }
        }

    }

    override fun createObserver() {
        // An empty list shows the error page. Otherwise the first item's price and unique code
        // become the values that payType sends with the order.
        viewModel.meData.observe(viewLifecycleOwner, {
            parseState(it, {
                if (it.size==0){
                    loadSir.showError()
                }else{
                    loadSir.showSuccess()
                    openVipAdapter.setList(it)
                    if (it.size>0){
                        viewModel.vipPrice.value=it[0].vip_price
                        viewModel.viPriceUniqueCode.value=it[0].unique_code
                    }
                }
            }, { error ->
                loadSir.showError(error.errorMsg)
            })
        })

        viewModel.mPayOder.observe(viewLifecycleOwner, {
            parseState(it, {
                // typePay 1 pays by WeChat and 4 by Alipay. Any other value leaves the order
                // unused.
                if (typePay==1){
                    val api = WXAPIFactory.createWXAPI(appContext, ThirdPartyConstant.AppId)
                    // All seven fields must be non-empty before a PayReq is built. Otherwise only
                    // a failure toast is shown.
                    if (it.appid.isNotEmpty()
                        && it.partnerid.isNotEmpty()
                        && it.prepayid.isNotEmpty()
                        && it.packageValue.isNotEmpty()
                        && it.noncestr.isNotEmpty()
                        && it.timestamp.isNotEmpty()
                        && it.sign.isNotEmpty()
                    ){
                        if (api.isWXAppInstalled) {
                            val req = PayReq()
                            req.appId=it.appid
                            req.partnerId = it.partnerid
                            req.prepayId = it.prepayid
                            req.packageValue = it.packageValue
                            req.nonceStr = it.noncestr
                            req.timeStamp = it.timestamp
                            req.sign = it.sign
                            api.sendReq(req)
                        } else {
                            toastOnUi("请检查是否已安装微信客户端")
                        }
                    }else{
                        toastOnUi("订单失败")
                    }

                }else if (typePay==4){
                    if (it.zfbStr.isNotEmpty()){
                        // The PayTask is tied to the current activity and is handed to the view
                        // model, which runs it with the order string.
                        val alipay = PayTask(activity)
                        viewModel.getAliPayOrder(it.zfbStr,alipay)
                    }else{
                        toastOnUi("订单失败")
                    }
                }

            }, { error ->
                error.errorMsg.let {s-> toastOnUi(s) }
            })

        })

        // A true result refreshes the user, posts 9000 on the "aliPay" channel and shows a success
        // toast. A false result posts -1 and shows a cancel toast.
        viewModel.resultStatus.observe(viewLifecycleOwner){
            if(it){
                viewModel.getUserData()
            }
            LiveDataBus.getInstance().with("aliPay").postValue(if(it) 9000 else -1)
            toastOnUi(if(it) "支付成功" else "支付取消")


        }

        // Caches the new user and publishes it app-wide before updating the expiry text for the
        // current type.
        viewModel.mUserData.observe(viewLifecycleOwner){
            parseState(it, { user->
                CacheUtil.setUser(user)
                appViewModel.userinfo.value=user

                // Type 2 checks the package expiry; every other type checks the city membership
                // expiry.
                if (type!=2){
                        if (user.vip_end_time_fivestamp>System.currentTimeMillis()){
                            binding.tvContent.text="${user.vip_end_time_five}到期"
                        }else{
                            binding.tvContent.text="数字城市会员已到期"
                        }
                }else{
                        if (user.vip_end_time_twostamp>System.currentTimeMillis()){
                            binding.tvContent.text="${user.vip_end_time_two}到期"
                        }else{
                            binding.tvContent.text="名刊会会员已到期"
                        }



                }

            }, { error ->
                   toastOnUi(error.errorMsg)
            })

        }
    }

    /**
     * Maps the dialog's choice to a pay type: 1 stays 1 and 2 becomes 4. Any other choice keeps
     * the previous typePay, which starts at 1. An order is requested only when both price and code
     * are non-null.
     */
    override fun payType(type: Int) {
        when(type){
            1->{ this.typePay= 1 }
            2->{ this.typePay= 4 }
        }
        viewModel.vipPrice.value?.let { price ->
            viewModel.viPriceUniqueCode.value?.let { code ->
                viewModel.getVipPriceOrder(typePay,price,code)
            }
        }
    }

    /**
     * Intentionally left empty; the integral check has no effect on this page.
     */
    override fun payIsCheckIntegral(isCheck: Boolean, integral: TextView, price: TextView) {

    }

    companion object {
        /**
         * Stores type as a String, which initView parses back to an Int.
         */
        fun newInstance(type: String): VipPayFragment {
            val args = Bundle()
            val fragment = VipPayFragment()
            args.putString("type",type)
            fragment.arguments = args
            return fragment
        }
    }
}
