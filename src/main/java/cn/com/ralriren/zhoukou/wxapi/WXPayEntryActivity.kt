/*
 * Receives WeChat payment callbacks: the intent reaches handleIntent from onCreate or onNewIntent,
 * and onResp forwards a payment result before closing.
 */
package cn.com.ralriren.zhoukou.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat returns here after a payment. Its result code (0 paid, -1 failed, -2 cancelled) goes on
 * LiveDataBus "wxPay", where the pay screens wait for it.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, ThirdPartyConstant.AppId)
        // An intent the SDK cannot handle closes the activity at once.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The activity may already be running, so a new payment result arrives here instead of in
        // onCreate.
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The raw error code is posted with postValue, so observers receive it on the main
            // thread.
            LiveDataBus.getInstance().with("wxPay").postValue(resp.errCode)
        }
        // Every response closes the activity, payment or not.
        finish()
    }
}
