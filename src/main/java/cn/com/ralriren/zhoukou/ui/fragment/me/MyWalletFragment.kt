/*
 * Runs a wallet recharge screen: it loads recharge options into a three-column grid, preselects
 * the first one, and opens a payment-method dialog when the pay button is tapped. When a method is
 * picked in the dialog, payType records it and requests a top-up order using the selected option's
 * uniqueCode and amount. The order result goes to WeChat or Alipay depending on typePay. Alipay
 * outcomes arrive on resultStatus, which reloads the wallet and broadcasts on the "aliPay" bus.
 * The click listener and the meData observer share the selection through oldposition,
 * rechargeAmount and viewModel.content.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.VipPayResponse
import cn.com.ralriren.zhoukou.databinding.FragmentMyWalletBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.ArticlePriceListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestWalletViewModel

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.legado.app.utils.showDialogFragment
import io.legado.app.utils.toastOnUi

class MyWalletFragment : BaseVBFragment<RequestWalletViewModel, FragmentMyWalletBinding>(),PayWayDialog.Callback {

    private val viewModel:RequestWalletViewModel by viewModels()
    private val articleAdapter:ArticlePriceListAdapter by lazy { ArticlePriceListAdapter() }
    /**
     * Stays 0.0 until options load or one is clicked, so the dialog shows "0.0" if it is opened
     * before loading finishes.
     */
    private var rechargeAmount:Double =0.0
    /**
     * -1 means nothing is checked yet; otherwise it is the adapter index of the one checked item,
     * which is unchecked on the next click.
     */
    private var oldposition:Int =-1
    private var typePay:Int =1//1支付类型--微信--5支付类型--支付宝
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // loadSir is lateinit and is assigned here before any retry can call showLoading with it.
        loadSir= binding.nestedScrollview.loadServiceInit {
            showLoading(loadSir)
            viewModel.getWalletData(0)
        }
        viewModel.getWalletData(0)
        // Three columns per row, and the item decoration adds a spacing of 0dp.
        binding.irc.init(GridLayoutManager(context,3),articleAdapter).addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(0f)))
        articleAdapter.setOnItemClickListener { adapter, _, position ->
            val dados=adapter.data[position] as VipPayResponse
            // Clicking the already-checked item unchecks it and then rechecks it below, so it ends
            // up checked.
            if(oldposition!=-1){
                val oldNode = adapter.data[oldposition] as VipPayResponse
                oldNode.checked= false
                adapter.notifyItemChanged(oldposition)
            }
            dados.checked=true
            adapter.notifyItemChanged(position)
            oldposition=position
            // payType reads this code when building the order, so it must track the checked item.
            viewModel.content.value=dados.uniqueCode
            rechargeAmount=dados.rechargeAmount.toDouble()
        }
        initClick()
    }

    private fun initClick() {
        binding.titleLeftImg.setOnClickListener {
            nav().jumpByUp { }
        }
        binding.accountTextTopay.setOnClickListener {
            //调起支付选择的弹窗
            showDialogFragment(PayWayDialog(1, "账户充值", rechargeAmount.toString()))
        }
    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // An empty list leaves the adapter and selection untouched. Otherwise index 0
                // becomes checked and oldposition is reset to 0, so the next click unchecks it.
                if(it.size>0) {
                    oldposition=0
                    it[0].checked = true
                    viewModel.content.value = it[0].uniqueCode
                    rechargeAmount=it[0].rechargeAmount.toDouble()
                    articleAdapter.setList(it)
                }
            }, {
                toastOnUi(it.errorMsg)
            })
        }

        viewModel.mPayOder.observe(viewLifecycleOwner) { resultState->
            parseState(resultState,{

                // typePay was set by payType just before the order was requested.
                if(typePay==1){//微信支付
                    val msgApi = WXAPIFactory.createWXAPI(appContext, ThirdPartyConstant.AppId)
                    /**请确认分配的APP_ID是否正确**/
                    if(it.appid.isNotEmpty()&&it.partnerid.isNotEmpty()&&it.prepayid.isNotEmpty()&&it.packageValue.isNotEmpty()&&it.noncestr.isNotEmpty()&&
                        it.timestamp.isNotEmpty()&&it.sign.isNotEmpty()){
                        //检查手机是否安装微信
                        if(msgApi.isWXAppInstalled) {
                            //发送给消息到微信携带的信息(将bean信息都传过去)
                            val payReq = PayReq()
                            payReq.appId = it.appid
                            payReq.partnerId = it.partnerid
                            payReq.prepayId = it.prepayid
                            payReq.packageValue = it.packageValue
                            payReq.nonceStr = it.noncestr
                            payReq.timeStamp = it.timestamp
                            payReq.sign = it.sign
                            // sendReq only hands the request to WeChat, and this observer does not
                            // read the payment's result.
                            msgApi.sendReq(payReq)
                        }else{
                            toastOnUi("请检查是否已安装微信客户端")
                        }
                    }else{
                        toastOnUi("订单失败")
                    }
                }else if(typePay==5){//Ali pay
                    if(it.zfbStr.isNotEmpty()){
                        val alipay = PayTask(activity)
                        // Passes the order string and a PayTask bound to the host activity to the
                        // view model.
                        viewModel.getAliPayOrder(it.zfbStr,alipay)
                    }else{
                        toastOnUi("订单失败")
                    }
                }
            },{
                toastOnUi(it.errorMsg)
            })
        }

        viewModel.resultStatus.observe(viewLifecycleOwner){
            if(it){
                // A successful payment reloads the wallet, and the meData observer then reselects
                // the first option.
                viewModel.getWalletData(0)
            }
            // Listeners on the "aliPay" channel receive 9000 for success and -1 otherwise.
            LiveDataBus.getInstance().with("aliPay").postValue(if(it){//支付宝返回通知
                9000
            }else{
                -1
            })
            toastOnUi(if(it){"支付成功"}else  "支付取消")

        }

    }
    private lateinit var loadSir: LoadService<Any>

    /**
     * Dialog type 1 maps to WeChat (1) and 2 maps to Alipay (5); any other value keeps the
     * previous typePay.
     */
    override fun payType(type: Int) {
        when(type) {
            1 -> {
                typePay=1
            }
            2 -> {
                typePay=5
            }
        }
        // No order is requested while content is null, for example before any option has loaded.
        viewModel.content.value?.let { viewModel.getTopUpPayOrderData(typePay,rechargeAmount.toString(), it) }

    }

    /**
     * Left empty, so integral checks from the dialog have no effect here.
     */
    override fun payIsCheckIntegral(
        isCheck: Boolean,
        Integral: TextView,
        price: TextView
    ) {
        //keep empty
    }
}
