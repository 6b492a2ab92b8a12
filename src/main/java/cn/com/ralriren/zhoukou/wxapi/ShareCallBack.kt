/*
 * Tells the user how a share ended with a short toast for success, failure or cancel.
 */
package cn.com.ralriren.zhoukou.wxapi

import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareCallBack : UMShareListener {
    override fun onResult(platform: SHARE_MEDIA?) {
        ToastUtils.showShort("分享成功")
    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        ToastUtils.showShort("分享失败")
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
        ToastUtils.showShort("取消分享")
    }

    /**
     * Nothing is shown when a share begins.
     */
    override fun onStart(platform: SHARE_MEDIA?) {
    }
}
