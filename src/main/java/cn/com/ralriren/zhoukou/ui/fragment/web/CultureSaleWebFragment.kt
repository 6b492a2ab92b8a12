/*
 * Shows a culture activity page in an HTML5 web view, loading either a plain http URL or HTML text
 * placed into a bundled asset template. initView reads the fragment arguments, attaches the one
 * lazily built web view to the layout and starts the first load. lazyLoadData then requests the
 * detail and share data by unique_code. createObserver loads the returned content and stores the
 * values the share dialog reads. A scroll listener fades in the title bar, back presses walk web
 * history before leaving, and a JavaScript bridge lets page images open a photo gallery dialog.
 */
package cn.com.ralriren.zhoukou.ui.fragment.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels

import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PhotoCollectionsDialog
import cn.com.ralriren.zhoukou.app.dialog.ShareDetailsDialog
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.customview.Html5WebView
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import cn.com.ralriren.zhoukou.databinding.FragmentSaleAcitvityWebBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestShareDataViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.CultureActivityWebViewModel

import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

import io.legado.app.utils.showDialogFragment

import java.io.IOException
import java.nio.charset.Charset

class CultureSaleWebFragment : BaseVBFragment<CultureActivityWebViewModel, FragmentSaleAcitvityWebBinding>() {

    companion object {
        /**
         * Stores the two values under the keys "url" and "isBack", which initView reads back; a
         * fragment built without this method simply lacks them and initView skips those branches.
         */
        fun newInstance(webUrl: String, isBack:Boolean): CultureSaleWebFragment {
            val args = Bundle()
            val fragment = CultureSaleWebFragment()
            args.putString("url", webUrl)
            args.putBoolean("isBack", isBack)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set when the floating title has been shown on a downward scroll, so it is shown once per
     * descent; it is cleared only when the view returns to scrollY 0.
     */
    private var isFlag = false
    private var htmlName: String = "vip_article.html" //内部自定义HTML页面的文件名称
    lateinit var loadSir: LoadService<Any>
    /**
     * Built from the application context on first use and kept for the whole fragment instance, so
     * it outlives a destroyed view and must be detached from its old parent before it is added
     * again.
     */
    val webView: Html5WebView by lazy { Html5WebView(appContext) }
    /**
     * One shared params object: the margin set in the "name" branch stays on it for any later use.
     */
    private var mLayoutParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The lambda reads loadSir only when a retry is triggered, after this assignment has
        // finished, so the lateinit field is already set by then.
        loadSir = loadServiceInit(binding.layoutFragment) {
            loadSir.showLoading()
            cultureActivityWebViewModel.getCultureMapCateList(viewModel.unique_code)
        }
        arguments?.apply {
            // A missing key counts as false, so the title bars stay visible unless the caller
            // passed true.
            val isback = containsKey("isBack") && getBoolean("isBack")
            if(isback){
                mViewModel.isBack = isback
                binding.includeTitle.layout.visibility = View.GONE
                binding.layoutTitle.visibility = View.GONE
            }
        }

        // Clearing the container and then detaching the web view from any earlier parent keeps
        // addView from failing when the view is recreated.
        binding.webcontent.removeAllViews()
        (webView.parent as? ViewGroup)?.removeView(webView)
        binding.webcontent.addView(webView)
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
        arguments?.apply {
            // Arguments are applied in a fixed order: the parcelable record, then "name", then
            // "url". A later "url" overwrites viewModel.url, and the load starts only after the
            // layout has been set.
            getParcelable<VideoRecommendResponse>("videoRecommendResponse")?.run {
                viewModel.unique_code = unique_code
                binding.imgClose.visibility = View.GONE
                webView.layoutParams = mLayoutParams
                viewModel.name = name
                webView.addJavascriptInterface(JavaScript(), "imageListener");
                binding.tvTitle.text = name
                binding.tvTitle.visibility= View.GONE
                binding.layoutTitle.visibility= View.GONE
                context?.let {
                    GlideUtils.loadImage(it, detail_poster, binding.imgBg)
                }
                viewModel.url = content
                binding.tvOpenTime.text = "$start_time 至 $end_time"
                // Only the text before the first "区" is shown; for "ABC区DEF" the label gets "ABC",
                // and a name without that character is shown whole.
                val stringArray = street_name.split("区")
                binding.tvArea.text = "区域：${stringArray[0]}"
                binding.tvAddress.text = "地址：${region_city_name}"
            }
            getString("name")?.let { name ->
                mLayoutParams.setMargins(0, 100, 0, 0)
                webView.layoutParams = mLayoutParams
                binding.includeTitle.tvTitleModel.text = name
                binding.includeTitle.layout.visibility = View.GONE
                binding.imgClose.visibility = View.VISIBLE
                binding.tvTitle.visibility= View.GONE
                binding.layoutTitle.visibility= View.GONE
            }
            getString("url")?.apply {
                viewModel.url = this
                // Values that start with "http" are loaded as addresses; anything else is treated
                // as HTML content and inserted into the asset template by setBaseURL.
                if (this.startsWith("http")) {  //url的状态进行不同加载
                    webView.loadUrl(this)
                } else {
                    setBaseURL(this)
                }
            }
        }

        binding.nestedScrollview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY && scrollY > 100 && !isFlag) {
                isFlag = true
                binding.includeTitle.tvTitleModel.visibility = View.VISIBLE
                binding.includeTitle.tvTitleModel.text = viewModel.name
                binding.includeTitle.tvTitleModel.requestFocus()
            }

            if (scrollY == 0){
                isFlag = false
                binding.includeTitle.tvTitleModel.visibility = View.GONE
                binding.includeTitle.layout.setBackgroundColor(Color.parseColor("#00000000"))
            }

            // 越往下滑越不透明
            if (scrollY <= 220) {
                // Alpha rises linearly from 0 at the top to 255 at 220 px; at scrollY 110 it is
                // 110 / 220 * 255 = 127.5, truncated to 127.
                binding.includeTitle.layout.setBackgroundColor(
                    Color.argb(
                        (scrollY.toFloat() / 220 * 255).toInt(),
                        255,
                        255,
                        255
                    )
                )
            }else{
                binding.includeTitle.layout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }

        // Bound to the view's lifecycle. Back steps through web history first and leaves the
        // page only when there is none.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        nav().navigateUp()
                    }
                }
            })

        // Reloads the stored url and resumes the web view before leaving the screen.
        binding.imgClose.setOnClickListener {
            webView.loadUrl(mViewModel.url)
            webView.onResume()
            nav().navigateUp()
        }
        initClick()
    }

    private fun initClick() {
        binding.imgMap.setOnClickListener {

        }
        binding.imgTaxi.setOnClickListener {

        }

        binding.tvDown.setOnClickListener {

        }
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }

        // Each share value falls back to an empty string when the share request has not yet filled
        // it.
        binding.includeTitle.ivShare.setOnClickListener {
            showDialogFragment(
                ShareDetailsDialog(
                    requestShareDataViewModel.sharePoster.value ?: "", requestShareDataViewModel.shareAshareurl.value ?: ""
                    , requestShareDataViewModel.shareDescribes.value ?: "", requestShareDataViewModel.sharetitle.value ?: ""
                )
            )
        }
    }

    override fun lazyLoadData() {
        // Nothing is requested when unique_code is empty, so pages opened only with a "url"
        // argument keep that first load. The share request passes the fixed type 4.
        if(!TextUtils.isEmpty(viewModel.unique_code)){
            loadSir.showLoading()
            cultureActivityWebViewModel.getCultureMapCateList(viewModel.unique_code)
            requestShareDataViewModel.getShareDetails(viewModel.unique_code, 4)
        }
    }

    override fun createObserver() {
        cultureActivityWebViewModel.meCultureDetailsData.observe(viewLifecycleOwner) {
            parseState(it, { response ->
                if (response.content != null) {
                    if (response.content.startsWith("http")) {  //url的状态进行不同加载
                        webView.loadUrl(response.content)
                    } else {
                        setBaseURL(response.content)
                    }
                } else if (viewModel.url.isNotEmpty()) {
                    if (viewModel.url.startsWith("http")) {  //url的状态进行不同加载
                        webView.loadUrl(viewModel.url)
                    } else {
                        setBaseURL(viewModel.url)
                    }
                }
                loadSir.showSuccess()
            },
                {
                    loadSir.showError(it.errorMsg)
                })
        }

        requestShareDataViewModel.meData.observe(viewLifecycleOwner) {
            parseState(it, { response ->
                requestShareDataViewModel.sharetitle.value = response.title
                requestShareDataViewModel.shareDescribes.value = response.describes
                requestShareDataViewModel.sharePoster.value = response.poster
                requestShareDataViewModel.shareAshareurl.value = response.ashareurl
                binding.includeTitle.ivShare.visibility = View.VISIBLE
                // This line overrides the one above it, so the share button ends up visible only
                // when ThirdPartyConstant.AppId is non-empty; a failed request always hides it.
                binding.includeTitle.ivShare.visibility = if (ThirdPartyConstant.AppId.isEmpty()) View.GONE else View.VISIBLE
            },
                {
                    binding.includeTitle.ivShare.visibility = View.GONE
                })
        }
    }

    fun setBaseURL(url: String){
        // Every occurrence of the marker text in the asset template is replaced with the given
        // value. If the asset cannot be read, the fixed fallback message from getFromAssets is
        // shown instead.
        var replace = getFromAssets(appContext, htmlName).replace("内容", url)
        webView.loadDataWithBaseURL(null, replace, "text/html", "utf-8",null)
    }

    /**
     * 打开图片
     *
     * @param position
     * @param imgUrlList
     */
    private fun openImageDialog(position: Int, imgUrlList: ArrayList<String>) {
        showDialogFragment(PhotoCollectionsDialog(position, imgUrlList))
    }

    /**
     * 重置webView中img标签的图片大小
     *
     * @param webView
     */
    private fun imgReset(webView: WebView) {
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()")
    }

    private fun addImageClick(webView: WebView) {
        //js语句
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var imgUrl = \"\";"
                + "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];"  //image-filter
                + "var isShow = true;"
                + "for(var i=0;i<objs.length;i++){" + "isShow = true;"
                + "for(var j=0;j<filter.length;j++){"
                + "if(objs[i].src.indexOf(filter[j])>=0) {"
                + "isShow = false; " + "break;" + "}" + "}" + "if(isShow && objs[i].width>" + 120 + "){" + "imgUrl += objs[i].src + ',';"
                + "isShow = true;   "
                + " objs[i].onclick=function()     "
                + " {"
                + "          window.imageListener.openImage(imgUrl,this.src);    "
                + "}" + "}}" + "})()")
    }

    // 这个是JS调用Android的方法
    inner class JavaScript {
        @JavascriptInterface
        fun openImage(imageUrl: String, img: String) {
            var position = 0
            val mImageList: List<String> = imageUrl.split(",")
            val list = ArrayList<String>()
            for (data in mImageList) {
                if (!TextUtils.isEmpty(data)) {
                    list.add(data)
                }
            }
            // When the clicked source is not found, position stays 0. When it appears more than
            // once, the last matching index wins.
            for (i in list.indices) {
                if (img == list[i]) {
                    position = i
                }
            }
            val finalPosition: Int = position
            // The dialog is shown on the UI thread because JavaScript interface calls do not
            // arrive on it.
            ThreadUtils.runOnUiThread {
                openImageDialog(finalPosition, list)
            }
        }
    }

    /**
     * Reads the whole asset as UTF-8 text. On an IOException it returns a fixed message string, so
     * callers always get text and never an exception.
     */
    private fun getFromAssets(context: Context, fileName: String): String {
        try {
            val inputStream = context.assets.open(fileName)
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            return String(bytes, Charset.forName("utf-8"))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return "读取失败,请检查文件名称及文件是否存在!"
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            webView: WebView?,
            url: String?
        ): Boolean {
            // http and https links stay in this web view and return true so the system does not
            // handle them.
            return if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                webView?.loadUrl(url)
                true
            } else {
                // Other schemes are handed to the system as an ACTION_VIEW intent. Any exception
                // is caught, so a link with no matching app leaves the page as it is.
                try {
                    //处理特殊链接
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    //防止拨号等发生异常
                }
                true
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
        }
    }

    /**
     * Pauses the web view alongside the fragment; onResume undoes this.
     */
    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView.onResume()
        super.onResume()
    }

    /**
     * The web view is destroyed only with the fragment itself, not with its view, which matches
     * the lazy field's lifetime.
     */
    override fun onDestroy() {
        webView.destroy()
        mActivity.setSupportActionBar(null)
        super.onDestroy()
    }

    /**
     * Both delegates ask this fragment's store for the same class under the default key, so
     * cultureActivityWebViewModel and viewModel resolve to one shared instance.
     */
    private val cultureActivityWebViewModel by viewModels<CultureActivityWebViewModel>()
    val requestShareDataViewModel by viewModels<RequestShareDataViewModel>()
    val viewModel by viewModels<CultureActivityWebViewModel>()

    private fun openVip() {
        jumpByLogin(nav()) {
            nav().navigateAction(R.id.action_to_vipPayFragment, Bundle().apply {
                putInt("type", 5)
                putString("user_photo", CacheUtil.getUser()?.app_poster)
            })
        }
    }
}
