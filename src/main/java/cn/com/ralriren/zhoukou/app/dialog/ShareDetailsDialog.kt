/*
 * Shows a dialog with three ways to pass on shared content: a WeChat chat, WeChat Moments, or
 * copying a link. The four share values travel in the fragment arguments and are copied into
 * fields in onStart. When a button is tapped, openShare reads those fields with the button's type
 * code, and the dialog is then dismissed.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.ext.copy
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.databinding.ShareDialogItemBinding
import cn.com.ralriren.zhoukou.wxapi.ShareCallBack
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.utils.SocializeUtils
import io.legado.app.utils.setLayout

/**
 * 分享对话框
 */
class ShareDetailsDialog() : BaseDialogsFragment(R.layout.share_dialog_item) {

    private val binding: ShareDialogItemBinding by viewBindingFragment()
    /**
     * These four fields stay empty until onStart copies the matching arguments in, and openShare
     * reads only the fields, never the Bundle.
     */
    private var sharePoster: String = ""
    private var shareAshareurl: String = ""
    private var shareDescribes: String = ""
    private var sharetitle: String = ""


    /**
     * The values go into the arguments Bundle rather than straight into the fields because Android
     * recreates fragments through the no-argument constructor and restores only their arguments.
     */
    constructor(sharePoster: String, shareAshareurl: String, shareDescribes: String, sharetitle: String) : this() {
        this.arguments = Bundle().apply {
            putString("sharePoster",sharePoster)
            putString("shareAshareurl",shareAshareurl)
            putString("shareDescribes",shareDescribes)
            putString("sharetitle",sharetitle)
        }
    }

    override fun onStart() {
        super.onStart()
        setLayout()

        // This runs on every onStart, so the fields are refilled each time the dialog becomes
        // visible, and the share buttons can only be tapped after that.
        arguments?.let {
            sharePoster = it.getString("sharePoster").toString()
            shareAshareurl = it.getString("shareAshareurl").toString()
            shareDescribes = it.getString("shareDescribes").toString()
            sharetitle = it.getString("sharetitle").toString()
        }

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // 点击取消或弹框之外的空白处关闭弹框
            btnCancel.setOnClickListener {
                dialog?.dismiss()
            }
            layout.setOnClickListener {
                dialog?.dismiss()
            }
            // 分享
            wechatShare.setOnClickListener {
                // openShare uses these type codes: 1 shares to a WeChat chat, 2 to WeChat Moments,
                // and 3 copies a link. The dialog closes as soon as the share has been started.
                openShare(1)
                dialog?.dismiss()
            }
            friendShare.setOnClickListener {
                openShare(2)
                dialog?.dismiss()
            }
            copyShare.setOnClickListener {
                openShare(3)
                dialog?.dismiss()
            }
        }
    }

    /**
     * isPic是否是图片
     */
    private fun openShare(type: Int, isPic: Boolean = false) {
        // The web-card branch below runs when the poster or the link is non-empty. Only when both
        // are empty does this branch run, and because every caller in this class leaves isPic
        // false, that path ends in the toast.
        if (sharePoster.isNullOrEmpty() && shareAshareurl.isNullOrEmpty()) {
            if (isPic) {
                val progressDialog = ProgressDialog(context)
                progressDialog.setTitle("分享中...请稍后")
                val thumb = UMImage(context as Activity?, sharePoster)
                thumb.compressStyle = UMImage.CompressStyle.SCALE //大小压缩
                //分享图片
                SocializeUtils.safeShowDialog(progressDialog)
                when (type) {
                    1 -> //微信好友
                        ShareAction(context as Activity?)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(ShareCallBack())
                            .withMedia(thumb)
                            .share()
                    2 -> //微信朋友圈
                        ShareAction(context as Activity?)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(ShareCallBack())
                            .withMedia(thumb)
                            .share()
                    3 -> copy(sharePoster)
                }
            }
            else {
                ToastUtils.showShort("分享链接和图片链接不存在")
            }
        }
        else {
            // Builds a web card with the poster as its thumbnail and the description and title
            // attached. For types 1 and 2 the description is also sent as plain text.
            val image = UMImage(context, sharePoster)//图片
            val web = UMWeb(shareAshareurl)
            web.setThumb(image);  //缩略图
            web.setDescription(shareDescribes)//描述
            web.setTitle(sharetitle)//标题

            when (type) {
                1 -> ShareAction(context as Activity?).withText(shareDescribes)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(ShareCallBack())
                    .share()
                2 -> ShareAction(context as Activity?).withText(shareDescribes)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(ShareCallBack())
                    .share()
                // Type 3 copies only the share link, not the title or description, and any other
                // type code does nothing.
                3 -> copy(shareAshareurl)
            }
        }

    }

}
