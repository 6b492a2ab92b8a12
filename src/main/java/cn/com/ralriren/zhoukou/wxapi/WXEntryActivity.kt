/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent hand the incoming intent to the IWXAPI,
 * which calls onReq or onResp on this activity. Only share responses show a toast, and every
 * response closes the activity.
 */
package cn.com.ralriren.zhoukou.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat returns here after a share, a login or a mini program; a share's outcome is shown. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, ThirdPartyConstant.AppId)
        // handleIntent returns false for an intent the SDK cannot handle, and the activity then
        // closes instead of staying open and blank.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the intent just delivered to this already-running activity.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Login and mini program responses carry other types and close with no toast.
        if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> ToastUtils.showShort("分享成功")
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showShort("取消分享")
                else -> ToastUtils.showShort("分享失败")
            }
        }
        finish()
    }
}
