/*
 * Shows web content inside a fragment. initView copies navigation arguments into WebViewModel
 * fields: title, address, collect state and collect type. lazyLoadData then builds an AgentWeb
 * inside binding.webcontent. A value starting with "http" is loaded directly; any other value is
 * pasted into an HTML template from assets. After each page finishes, injected JavaScript gives
 * the images click handlers that call back through the "imageListener" bridge, which opens a photo
 * dialog or the VIP flow. The title-bar back button and the system back button both step back
 * through web history and navigate up once it is empty.
 */
package cn.com.ralriren.zhoukou.ui.fragment.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels

import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PhotoCollectionsDialog
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.ArticleResponse
import cn.com.ralriren.zhoukou.data.model.bean.BannerResponse
import cn.com.ralriren.zhoukou.data.model.bean.JournalResponse
import cn.com.ralriren.zhoukou.data.model.enums.CollectType
import cn.com.ralriren.zhoukou.databinding.FragmentWebBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCollectViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.WebViewModel

import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

import io.legado.app.utils.showDialogFragment

import java.io.IOException
import java.nio.charset.Charset

/**
 *  H5 界面
 */
class WebFragment : BaseVBFragment<WebViewModel, FragmentWebBinding>() {
    /**
     * Assigned in lazyLoadData and replaced in createObserver. While it is null, the back handlers
     * and the lifecycle forwarding do nothing.
     */
    private var mAgentWeb: AgentWeb? = null
    /**
     * Assigned only in the non-"http" branch of lazyLoadData, so later addresses from
     * createObserver can be loaded into the same web view with go().
     */
    private var preWeb: AgentWeb.PreAgentWeb? = null

    /**
     * Name of the assets template used by setBaseURL. lazyLoadData picks it before calling
     * setBaseURL.
     */
    private var htmlName = "article.html"

    private val requestCollectViewModel: RequestCollectViewModel by viewModels()

    private val viewModel: WebViewModel by viewModels()

    /**
     * Arguments are read in a fixed order, and later keys overwrite earlier ones. For example,
     * "name" replaces the title taken from an ArticleResponse, and "url" replaces the address
     * taken from any parcelable.
     */
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setHasOptionsMenu(true)
        // With no arguments, every field keeps its WebViewModel default.
        arguments?.let { bundle ->
            bundle.getParcelable<ArticleResponse>("ariticleData")?.let {
                viewModel.articleId = it.id
                viewModel.showTitle = it.title
                viewModel.collect = it.collect
                viewModel.url = it.link
                viewModel.collectType = CollectType.Ariticle.type
            }

            // For journals the title is written to the title bar right away, besides the later
            // check at the end of this method.
            bundle.getParcelable<JournalResponse>("journalData")?.let {
                viewModel.showTitle = it.Title
                binding.includeTitle.tvTitleModel.text=viewModel.showTitle
                binding.includeTitle.tvTitleModel.requestFocus()
                viewModel.url = it.Content
                viewModel.collectType = CollectType.Ariticle.type
            }

            bundle.getParcelable<BannerResponse>("bannerdata")?.let {
                viewModel.articleId = it.id
                viewModel.showTitle = it.title
                viewModel.collect = false
                viewModel.url = it.url
                viewModel.collectType = CollectType.Url.type
            }
            // An AdvertisingResponse sets no collectType, so the value stays as earlier keys or
            // the defaults left it.
            bundle.getParcelable<AdvertisingResponse>("AdvertisingResponse")?.let {
                viewModel.unique_code = it.detail_id
                viewModel.showTitle = it.name
                viewModel.url = it.h5_url
            }

            bundle.getString("VipPayFragment")?.let {
                viewModel.url=it
                viewModel.showTitle = resources.getString(R.string.app_name)+"VIP协议"
            }
            // 华章有声书 rows (a book_type 2 or media_type 5 row) pass their kind as "type"
            bundle.getString("type")?.let {
                // Only starts a request. The answer arrives through the isRead observer in
                // createObserver.
                requestCollectViewModel.getHuaZhangProductData()
            }

            bundle.getString("url")?.let {
                viewModel.url = it
            }
            // getBoolean returns false when the key is missing, so the title bar stays visible by
            // default.
            if (bundle.getBoolean("isBack")) {
                binding.includeTitle.layout.visibility = View.GONE
            }

            // Read into openVip, which lazyLoadData uses to choose the VIP template.
            viewModel.openVip = bundle.getBoolean( "NoOpenVip")

            bundle.getString("name")?.let {
                viewModel.showTitle = it
            }

        }

        // If the web view has not been built yet, this click does nothing.
        binding.includeTitle.imgBack.setOnClickListener {
            mAgentWeb?.let {
                if (it.webCreator.webView.canGoBack()) {
                    it.webCreator.webView.goBack()
                } else {
                    nav().navigateUp()
                }
            }
        }
        if (viewModel.showTitle.isNotEmpty()) {
            binding.includeTitle.tvTitleModel.text=viewModel.showTitle
            binding.includeTitle.tvTitleModel.requestFocus()
        }

    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    override fun lazyLoadData() {
        if (!viewModel.url.startsWith("http")){
            // kept as preWeb: an address answered later (华章) goes into this web view
            preWeb = AgentWeb.with(this)
                    .setAgentWebParent(binding.webcontent, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebViewClient(webViewClient)
                    .createAgentWeb()
                    .ready()
            mAgentWeb = preWeb?.get()
            /**
             * 通过js4addJavaScriptInterface方法能让js具备java的能力。
             */
            mAgentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
            // The bridge name must match window.imageListener in the script injected by
            // addImageClick.
            mAgentWeb?.webCreator?.webView?.addJavascriptInterface(JavaScript(), "imageListener")
            mAgentWeb?.clearWebCache()
            // The VIP template is chosen when the "NoOpenVip" argument was true or when CacheUtil
            // reports a VIP user.
            htmlName = if (viewModel.openVip || CacheUtil.isVip()) "vip_article.html" else "article.html"
            // Here url holds content to embed, not an address to fetch.
            setBaseURL(viewModel.url)
        }else{
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(binding.webcontent, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebViewClient(webViewClient)
                    .createAgentWeb()
                    .ready().get()
            /**
             * 通过js4addJavaScriptInterface方法能让js具备java的能力。
             */
            mAgentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
            mAgentWeb?.webCreator?.webView?.addJavascriptInterface(JavaScript(), "imageListener")
            mAgentWeb?.clearWebCache()
            mAgentWeb?.webCreator?.webView?.loadUrl(mViewModel.url)
        }
        //逻辑回退
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mAgentWeb?.let {
                    if (it.webCreator.webView.canGoBack()) {
                        it.webCreator.webView.goBack()
                    } else {
                        nav().navigateUp()
                    }
                }
            }
        })

        if (viewModel.showTitle.isNotEmpty()) {
            binding.includeTitle.tvTitleModel.text=viewModel.showTitle
            binding.includeTitle.tvTitleModel.requestFocus()
        }
    }

    override fun createObserver() {
        // Each emitted value replaces url and is loaded into the web view kept in preWeb.
        requestCollectViewModel.isRead().observe(viewLifecycleOwner) {
            viewModel.url = it.data
            mAgentWeb = preWeb?.go(viewModel.url)
        }
    }

    /**
     * 将内容填入 assets 中的 html 模板后加载
     */
    private fun setBaseURL(url: String) {

        // Every occurrence of the placeholder "内容" in the template is replaced by url. If the
        // asset cannot be read, the error text from getFromAssets is shown as the page.
        mAgentWeb?.urlLoader?.loadDataWithBaseURL(null, getFromAssets(appContext, htmlName)
                .replace("内容", url), "text/html", "utf-8", null)
    }

    /**
     * The try-read image path acts as a marker. Clicking it opens the VIP flow; otherwise it is
     * removed from the list and the index is shifted to match. Example: the list [a, marker, b]
     * and a click on b (position 2) give vipIndex 1, which lies in 0 until 2, so the dialog gets
     * [a, b] with index 1. A click on a (position 0) keeps index 0.
     */
    private fun openImageDialog(position: Int, imgUrlList: ArrayList<String>) {
        val url=imgUrlList[position]
        if (url.contains("file:///android_res/drawable/try_read_openvip.jpg")){
            openVip()
        }else{
            val vipIndex = imgUrlList.indexOf("file:///android_res/drawable/try_read_openvip.jpg")
            imgUrlList.remove("file:///android_res/drawable/try_read_openvip.jpg")
            showDialogFragment(PhotoCollectionsDialog(if (vipIndex in 0 until position) position - 1 else position, imgUrlList))
        }
    }

    private var webViewClient = object : com.just.agentweb.WebViewClient() {
        // Runs after every finished page load, so images on newly loaded pages get handlers too.
        override fun onPageFinished(view: WebView, url: String) {
            //html加载完成之后，添加监听图片的点击js函数
            addImageClick(view)
            super.onPageFinished(view, url)
        }
    }

    /**
     * 注入js函数监听
     */
    private fun addImageClick(view: WebView) {
        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var imgUrl = \"\";" +
                "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                "var isShow = true;" +
                "for(var i=0;i<objs.length;i++){" +
                "isShow = true;" +
                "for(var j=0;j<filter.length;j++){" +
                "if(objs[i].src.indexOf(filter[j])>=0) {isShow = false; break;}" +
                "}" +
                "if(isShow && objs[i].width>120){" +
                "imgUrl += objs[i].src + ',';" +
                "isShow = true;" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imageListener.openImage(imgUrl,this.src);" +
                "    }" +
                "}" +
                "}" +
                "})()")
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, not the main thread.
     * That is why openImage posts the dialog to the UI thread.
     */
    inner class JavaScript {
        /**
         * imageUrl 为逗号分隔的图片地址，img 为被点击的图片地址
         */
        @JavascriptInterface
        fun openImage(imageUrl: String, img: String) {
            // Empty pieces, such as the one after the trailing comma, are dropped. For example,
            // "a,b," becomes [a, b].
            val ss = imageUrl.split(",".toRegex()).toTypedArray()
            val imgUrlList = ArrayList<String>()
            for (temp in ss) {
                if (TextUtils.isEmpty(temp)) {
                    continue
                }
                imgUrlList.add(temp)
            }
            var position = 0
            // If the clicked src appears more than once, the last match wins. If it is absent,
            // position stays 0.
            for (i in imgUrlList.indices) {
                if (img == imgUrlList[i]) {
                    position = i
                }
            }
            ThreadUtils.runOnUiThread { openImageDialog(position, imgUrlList) }
        }
    }

    /**
     * 重置图片大小
     */
    private fun imgReset(view: WebView) {
        //重置webview中img标签的图片大小
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()")
    }

    /**
     * 读取 assets 中的文件内容
     */
    private fun getFromAssets(context: Context, fileName: String): String {
        // Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. An
        // IOException returns a fixed message instead.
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

    /**
     * Forwards the pause to AgentWeb's web lifecycle before the fragment's own handling.
     */
    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * Besides tearing down the web view, this clears the support action bar on mActivity.
     */
    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        mActivity.setSupportActionBar(null)
        super.onDestroy()
    }

    companion object {
        /**
         * The keys written here, "url" and "isBack", are the same ones initView reads back.
         */
        fun newInstance(webUrl: String,isBack:Boolean): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString("url", webUrl)
            bundle.putBoolean("isBack",isBack)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Navigation runs inside jumpByLogin and passes type 5 plus the cached user's app_poster. The
     * poster is null when there is no cached user.
     */
    private fun openVip(){
        nav().jumpByLogin {
            nav().navigateAction(R.id.action_to_vipPayFragment, Bundle().apply {
                putInt("type", 5)
                putString("user_photo", CacheUtil.getUser()?.app_poster)
            })
        }
    }
}
