/*
 * Shows a web page or an HTML snippet in an AgentWeb view under a title bar, with tappable images
 * that open a photo gallery dialog. The activity reads "url" and "name" from the intent in
 * initView, then lazyLoadData either loads a page address directly or fills a local asset template
 * with the content. When each page finishes, injected JavaScript resizes images and wires their
 * clicks back to the JavaScript class through the "imageListener" bridge. That bridge picks the
 * tapped index and hands the image list to PhotoCollectionsDialog on the UI thread. The AgentWeb
 * lifecycle follows the activity's pause, resume and destroy.
 */
package cn.com.ralriren.zhoukou.ui.activity

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import cn.com.ralriren.base.appContext
import cn.com.ralriren.zhoukou.app.base.BaseVBActivity
import cn.com.ralriren.zhoukou.app.dialog.PhotoCollectionsDialog
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCollectViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.WebViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import io.legado.app.utils.showDialogFragment
import java.io.IOException
import java.nio.charset.Charset
import cn.com.ralriren.zhoukou.databinding.FragmentWebBinding

class WebActivity : BaseVBActivity<WebViewModel,FragmentWebBinding>() {

    /**
     * Set by lazyLoadData on both paths, and replaced again by createObserver; every later call on
     * it is null-safe, so it may still be null before loading.
     */
    private var mAgentWeb: AgentWeb? = null
    /**
     * Only set when the address starts with "http"; it holds a prepared view that has not loaded
     * anything until go is called.
     */
    private var preWeb: AgentWeb.PreAgentWeb? = null
    /**
     * Asset file used as the HTML template by setBaseURL.
     */
    private var htmlName = "vip_article.html"

    private var url = ""
    private var name = ""

    private val requestCollectViewModel: RequestCollectViewModel by viewModels()

    private val viewModel: WebViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        intent?.let {
            // A missing extra becomes the text "null" through toString, which does not start with
            // "http" and so takes the template path in lazyLoadData.
            url = it.getStringExtra("url").toString()
            name = it.getStringExtra("name").toString()
            viewModel.url = url
            binding.includeTitle.tvTitleModel.text = name
        }
        binding.includeTitle.imgBack.setOnClickListener {
            finish()
        }
        lazyLoadData()
    }

    /**网络地址直接加载，其他内容套用本地模板显示*/
    fun lazyLoadData() {
        if (viewModel.url.startsWith("http")) {
            preWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    binding.webcontent,
                    LinearLayout.LayoutParams(-1, -1)
                )
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
        } else {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webcontent, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .get()
            // JavaScript must be on for the injected image scripts and the bridge; zoom is off and
            // wide viewport with overview mode fits the page to the screen width.
            mAgentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
            mAgentWeb?.agentWebSettings?.webSettings?.setSupportZoom(false)
            mAgentWeb?.agentWebSettings?.webSettings?.displayZoomControls = false
            mAgentWeb?.agentWebSettings?.webSettings?.builtInZoomControls = false
            mAgentWeb?.webCreator?.webView?.isScrollContainer = false
            mAgentWeb?.webCreator
                 ?.webView?.isHorizontalScrollBarEnabled = false
            mAgentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
            mAgentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
            mAgentWeb?.webCreator
                ?.webView?.addJavascriptInterface(JavaScript(), "imageListener")
            //清空缓存
            mAgentWeb?.clearWebCache()

            CacheUtil.isVip()
            htmlName = "vip_article.html"
            setBaseURL(viewModel.url)
            binding.tvTitle.text = viewModel.showTitle
        }
        // On the page path this is where loading starts, and go returns the AgentWeb that the
        // settings below and the back handler use.
        preWeb?.let { mAgentWeb = it.go(viewModel.url) }
        mAgentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
        mAgentWeb?.agentWebSettings?.webSettings?.setSupportZoom(false)
        mAgentWeb?.agentWebSettings?.webSettings?.displayZoomControls = false
        mAgentWeb?.agentWebSettings?.webSettings?.builtInZoomControls = false
        mAgentWeb?.webCreator?.webView?.isScrollContainer = false
        mAgentWeb?.webCreator
             ?.webView?.isHorizontalScrollBarEnabled = false
        mAgentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
        mAgentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
        mAgentWeb?.webCreator
            ?.webView?.addJavascriptInterface(JavaScript(), "imageListener")
        //清空缓存
        mAgentWeb?.clearWebCache()

        // Back first walks the WebView history; only when there is none left does it close the
        // activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mAgentWeb?.let {
                    if (it.webCreator.webView.canGoBack()) {
                        //将WebView导航到后面的历史中
                        it.webCreator.webView.goBack()
                    } else {
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Every occurrence of the placeholder "内容" in the template is replaced with the given text.
     * The base URL is null and the encoding is UTF-8.
     */
    private fun setBaseURL(url: String) {
        mAgentWeb?.urlLoader?.loadDataWithBaseURL(
            null,
            getFromAssets(appContext, htmlName).replace("内容", url),
            "text/html",
            "utf-8",
            null
        )
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // The click script runs before the resize script, so its width > 120 test sees the image
        // widths before they are capped to the page width.
        override fun onPageFinished(view: WebView, url: String) {
            addImageClick(view)
            imgReset(view)
            super.onPageFinished(view, url)
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            if (binding.includeTitle.tvTitleModel.text.isEmpty()) {
            }
        }
    }

    inner class JavaScript {
        @JavascriptInterface
        fun openImage(imageUrl: String, img: String) {
            // The list from the page ends with a comma, so splitting leaves an empty last item,
            // which is dropped. For example "a,b," gives [a, b].
            val images: ArrayList<String> =
                ArrayList(imageUrl.split(",").filter { it.isNotEmpty() })
            var position = 0
            // Keeps the last matching index and defaults to 0 when nothing matches. For example,
            // with [a, b, a] and img "a", position is 2.
            for (i in images.indices) {
                if (img == images[i]) {
                    position = i
                }
            }
            // Bridge calls do not arrive on the main thread, so the dialog is shown through the UI
            // thread.
            ThreadUtils.runOnUiThread(Runnable {
                openImageDialog(position, images)
            })
        }
    }

    private fun openImageDialog(position: Int, imgUrlList: ArrayList<String>) {
        // Tapping the placeholder image does nothing.
        if (imgUrlList[position].contains("file:///android_res/drawable/try_read_openvip.jpg")) {
            return
        }
        val clickedUrl = imgUrlList[position]
        // Removing the placeholder shifts later indices, so the tapped index is looked up again.
        // For example, [x, placeholder, y] with y tapped at 2 becomes [x, y], and the dialog opens
        // at 1.
        imgUrlList.remove("file:///android_res/drawable/try_read_openvip.jpg")
        showDialogFragment(PhotoCollectionsDialog(imgUrlList.lastIndexOf(clickedUrl), imgUrlList))
    }

    private fun imgReset(view: WebView) {
        view.loadUrl(
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); "
                    + "for(var i=0;i<objs.length;i++)  " + "{"
                    + "var img = objs[i];       "
                    + "img.style.maxWidth = '100%'; img.style.height = 'auto';  "
                    + "}" + "})()"
        )
    }

    /**
     * Collects the sources of images wider than 120 that do not match the filter paths into one
     * comma-separated string. Each kept image gets a click handler that reads that same variable
     * when clicked, so every handler passes the full list, including images found after it.
     */
    private fun addImageClick(view: WebView) {
        view.loadUrl(
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var imgUrl = \"\";" +
                    "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                    "var isShow = true;" +
                    "for(var i=0;i<objs.length;i++){" +
                    "isShow = true;" +
                    "for(var j=0;j<filter.length;j++){" +
                    "if(objs[i].src.indexOf(filter[j])>=0) {" +
                    "isShow = false; " +
                    "break;" +
                    "}" +
                    "}" +
                    "if(isShow && objs[i].width>120){" +
                    "imgUrl += objs[i].src + ',';" +
                    "isShow = true;" +
                    "    objs[i].onclick=function()   " +
                    "   {   " +
                    "       window.imageListener.openImage(imgUrl,this.src);  " +
                    "  }" +
                    "}" +
                    "}" +
                    "})()"
        )
    }

    /**
     * Reads the whole asset in one read sized by available() and decodes it as UTF-8. On an
     * IOException it returns a Chinese error message, which is then shown as the page content.
     */
    private fun getFromAssets(context: Context, fileName: String): String {
        try {
            val stream = context.assets.open(fileName)
            val bs = ByteArray(stream.available())
            stream.read(bs)
            stream.close()
            return String(bs, Charset.forName("utf-8"))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return "读取失败,请检查文件名称及文件是否存在!"
    }

    override fun createObserver() {

        // Each value from isRead replaces the address, but it is loaded only when preWeb exists,
        // which means only on the "http" path.
        requestCollectViewModel.isRead().observe(this) {
            viewModel.url = it.data
            preWeb?.let { web -> mAgentWeb = web.go(viewModel.url) }
        }

    }

    override fun onPause() {
        // Pauses, resumes and destroys the web view along with the activity so its timers and
        // JavaScript stop while the screen is hidden or gone.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
