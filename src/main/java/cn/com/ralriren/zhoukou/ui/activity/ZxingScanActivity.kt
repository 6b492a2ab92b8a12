/*
 * Runs a QR scanning screen: the scan view reports decoded text through the Delegate callbacks,
 * and onScanQRCodeSuccess routes that text by matching substrings of it. Camera preview and
 * recognition start in onStart and stop in onStop, so scanning resumes each time the screen
 * becomes visible again. The flashlight button keeps its own on/off flag, and the brightness
 * callback adds or strips a hint in the scan box tip text. Each successful scan creates a WebView
 * held in scanWebView, so the next scan or onDestroy can destroy it.
 */
package cn.com.ralriren.zhoukou.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBActivity
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.databinding.ActivityScanZxingBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLoginRegisterViewModel
import com.baidu.swan.facade.init.SwanAppInitHelper
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ZxingScanActivity : BaseVBActivity<BaseViewModel, ActivityScanZxingBinding>(),
    QRCodeView.Delegate {
    /**
     * The toggle picks open or close from this flag rather than from the camera; it starts false,
     * so the first tap opens the light.
     */
    private var isFlashlightOn = false

    private var scanWebView: WebView? = null

    private val viewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.zxingView.setDelegate(this)
        binding.tvLight.setOnClickListener {
            if (isFlashlightOn) {
                isFlashlightOn = false
                binding.zxingView.closeFlashlight()
            } else {
                isFlashlightOn = true
                binding.zxingView.openFlashlight()
            }
        }
        binding.imgBack.setOnClickListener {
            finish()
            // Called right after finish() so the fade animations replace the default close
            // transition.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.zxingView.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        binding.zxingView.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onStop() {
        super.onStop()
        binding.zxingView.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.zxingView.onDestroy() // 销毁二维码扫描控件
        scanWebView?.destroy()
        scanWebView = null
    }

    /**
     * Branches are tested in order, so a result containing several prefixes takes the first match;
     * a null result matches none and reaches the message branch.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        scanWebView?.destroy()
        // Any previous WebView is destroyed first and a new one is made before the prefix check,
        // so every branch leaves one in scanWebView.
        val webView = WebView(this)
        scanWebView = webView
        if (result?.contains("https://dwz.cn/") == true) {
            return
        } else if (result?.contains("http://s.scanlink.example/") == true) {
            webView.loadUrl(result)
            // onPageFinished passes the URL of the finished page to getUrl.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    getUrl(url)
                }
            }

        } else if (result?.contains("https://mbd.baidu.com/") == true) {
            // Initialisation is attempted immediately before each launch with the scanned text.
            SwanAppInitHelper.tryInitModules()
            SwanAppLaunchHelper.launch(result)
        } else if (result?.contains("https://mp.weixin.qq.com/a/") == true) {
            val api: IWXAPI =
                WXAPIFactory.createWXAPI(this, ThirdPartyConstant.AppId)
            // The target mini program comes from a fixed user name; the scanned text is not passed
            // on.
            val req = WXLaunchMiniProgram.Req()
            req.userName = "wu3hXzBSt64~plUyoOB9Iyf8mEHP9BrkLA"
            req.miniprogramType = 0
            api.sendReq(req)
        } else {
            // Only this branch restarts recognition, from the message's click listener.
            showMessage("请扫描云借阅资源",
                onClickListener = {
                    binding.zxingView.startSpotAndShowRect() // 显示扫描框，并开始识别
                })
        }
    }

    private fun getUrl(url: String?) {
    }

    /**
     * Example: tip "X" becomes "X" plus the hint when dark; when bright again, the substring up to
     * the hint's index gives back "X". The contains checks stop the hint from being added twice or
     * removed when absent.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText: String = binding.zxingView.getScanBoxView().getTipText()
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip)
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText.substring(0,tipText.indexOf(ambientBrightnessTip)).apply {
                    binding.zxingView.getScanBoxView().tipText = this
                }
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {

    }

    override fun createObserver() {
    }
}
