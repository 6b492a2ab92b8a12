package cn.com.ralriren.zhoukou.wxapi

import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareCallBack : UMShareListener {
    override fun onResult(p0: SHARE_MEDIA?) {
        ToastUtils.showShort("分享成功")
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        ToastUtils.showShort("分享失败")
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
        ToastUtils.showShort("取消分享")
    }

    /**
     * There is no toast on start; only result, error and cancel show one.
     */
    override fun onStart(p0: SHARE_MEDIA?) {
    }
}
