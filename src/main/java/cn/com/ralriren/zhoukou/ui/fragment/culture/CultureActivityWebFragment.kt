/*
 * Shows one culture activity. initView copies the parcelable argument into the view model and the
 * header, and mounts a single WebView. lazyLoadData requests the detail and share data for the
 * activity's unique_code, and the observers load the body and enable sharing. loadContent loads a
 * link directly, or puts text into an HTML template read from assets. After each page loads, an
 * injected script links the wider images to the imageListener bridge, which opens them as a photo
 * collection.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels

import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PhotoCollectionsDialog
import cn.com.ralriren.zhoukou.app.dialog.ShareDetailsDialog
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.customview.Html5WebView
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import cn.com.ralriren.zhoukou.databinding.FragmentCultureAcitvityWebBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestShareDataViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.CultureActivityWebViewModel

import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

import io.legado.app.utils.showDialogFragment

import java.io.IOException
import java.nio.charset.Charset

/**
 * 文化活动详情: poster, time, area and address of one activity from the "videoRecommendResponse"
 * argument, with its body loaded from the detail request (a link or text in the HTML template).
 */
class CultureActivityWebFragment : BaseVBFragment<CultureActivityWebViewModel, FragmentCultureAcitvityWebBinding>() {

    /**
     * True while the bar shows the title; it lets the title be set once per downward trip and is
     * reset when the scroll is back at the top.
     */
    private var isFlag = false
    private var htmlName: String = "vip_article.html" //内部自定义HTML页面的文件名称
    /**
     * Set in initView before any request is made; its retry action shows loading and repeats the
     * detail request for the current unique_code.
     */
    lateinit var loadSir: LoadService<Any>
    /**
     * Built lazily on appContext rather than the fragment's context, added to the container in
     * initView and released in onDestroy.
     */
    val webView: Html5WebView by lazy { Html5WebView(appContext) }
    private val viewModel by viewModels<CultureActivityWebViewModel>()
    private val requestShareDataViewModel by viewModels<RequestShareDataViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        loadSir = loadServiceInit(binding.layoutFragment) {
            loadSir.showLoading()
            viewModel.getCultureMapCateList(viewModel.unique_code)
        }
        binding.webcontent.removeAllViews()
        binding.webcontent.addView(webView)
        webView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The client injects the image script each time a page finishes; the bridge name on the
        // next line must match window.imageListener in that script.
        webView.webViewClient = webViewClient
        webView.addJavascriptInterface(JavaScript(), "imageListener")
        // Without the argument the view model keeps its own values, and lazyLoadData then uses
        // unique_code to decide whether to request anything.
        arguments?.getParcelable<VideoRecommendResponse>("videoRecommendResponse")?.run {
            viewModel.unique_code = unique_code
            viewModel.name = name
            viewModel.url = content
            binding.tvTitle.text = name
            context?.let { GlideUtils.loadImage(it, detail_poster, binding.imgBg) }
            binding.tvOpenTime.text = "$start_time 至 $end_time"
            // Keeps the text before the first 区: "A区B" becomes "A", and a name without 区 is shown
            // whole.
            binding.tvArea.text = "区域：${street_name.split("区")[0]}"
            binding.tvAddress.text = "地址：$region_city_name"
            binding.tvActivityPublisher.text = author_name
        }

        binding.nestedScrollview.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY && scrollY > 100 && !isFlag) {
                // Runs on a downward scroll once past 100 px; isFlag stops later scroll events
                // from repeating it.
                isFlag = true
                binding.includeTitle.tvTitleModel.visibility = View.VISIBLE
                binding.includeTitle.tvTitleModel.text = viewModel.name
            }
            // Only the exact top hides the title, so coming back up to 50 px still leaves it
            // showing.
            if (scrollY == 0) {
                isFlag = false
                binding.includeTitle.tvTitleModel.visibility = View.GONE
            }
            // 越往下滑越不透明
            val alpha = if (scrollY <= 220) (scrollY.toFloat() / 220 * 255).toInt() else 255
            // For example, scrollY 110 gives 110 / 220 * 255 = 127.5, which is cut to 127; 220 and
            // above give 255, a fully opaque white bar.
            binding.includeTitle.layout.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        }

        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed; back walks the WebView history before
        // leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else nav().navigateUp()
            }
        })
        binding.includeTitle.imgBack.setOnClickListener { nav().navigateUp() }
        binding.includeTitle.ivShare.setOnClickListener {
            showDialogFragment(
                ShareDetailsDialog(
                    requestShareDataViewModel.sharePoster.value ?: "", requestShareDataViewModel.shareAshareurl.value ?: "",
                    requestShareDataViewModel.shareDescribes.value ?: "", requestShareDataViewModel.sharetitle.value ?: ""
                )
            )
        }
    }

    override fun lazyLoadData() {
        // With no unique_code there is nothing to request, so the argument's content is shown
        // directly and the loading state is never entered.
        if (TextUtils.isEmpty(viewModel.unique_code)) {
            loadContent(viewModel.url)
            return
        }
        loadSir.showLoading()
        viewModel.getCultureMapCateList(viewModel.unique_code)
        requestShareDataViewModel.getShareDetails(viewModel.unique_code, 4)
    }

    override fun createObserver() {
        viewModel.meCultureDetailsData.observe(viewLifecycleOwner) {
            parseState(it, { response ->
                // The detail's content wins over the one carried by the argument.
                loadContent(if (response.content.isNullOrEmpty()) viewModel.url else response.content)
                loadSir.showSuccess()
            }, { error ->
                // Without a detail the argument's content is still shown.
                if (viewModel.url.isEmpty()) {
                    loadSir.showError(error.errorMsg)
                } else {
                    loadContent(viewModel.url)
                    loadSir.showSuccess()
                }
            })
        }
        requestShareDataViewModel.meData.observe(viewLifecycleOwner) {
            parseState(it, { response ->
                requestShareDataViewModel.sharetitle.value = response.title
                requestShareDataViewModel.shareDescribes.value = response.describes
                requestShareDataViewModel.sharePoster.value = response.poster
                requestShareDataViewModel.shareAshareurl.value = response.ashareurl
                // Sharing is offered only when ThirdPartyConstant.AppId is non-empty, and any
                // error from the share request hides the button.
                binding.includeTitle.ivShare.visibility =
                    if (ThirdPartyConstant.AppId.isEmpty()) View.GONE else View.VISIBLE
            }, {
                binding.includeTitle.ivShare.visibility = View.GONE
            })
        }
    }

    /** A link is loaded as it is; other text goes into the template in place of "内容". */
    private fun loadContent(content: String) {
        if (content.isEmpty()) return
        // The prefix test covers both http and https links; any other text, even a bare domain,
        // goes into the template.
        if (content.startsWith("http")) {
            webView.loadUrl(content)
        } else {
            // The template is read from assets on every call, and every occurrence of 内容 in it is
            // replaced by the text.
            webView.loadDataWithBaseURL(null, getFromAssets(appContext, htmlName).replace("内容", content), "text/html", "utf-8", null)
        }
    }

    private fun getFromAssets(context: Context, fileName: String): String {
        return try {
            // use closes the asset stream even when reading fails; the whole file is decoded as
            // UTF-8.
            context.assets.open(fileName).use { String(it.readBytes(), Charset.forName("utf-8")) }
        } catch (e: IOException) {
            // On failure the message below takes the template's place; it has no 内容 to replace, so
            // loadContent then shows only this message.
            e.printStackTrace()
            "读取失败,请检查文件名称及文件是否存在!"
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // The script collects the src of every image wider than 120 px into one comma-terminated
        // string. Only those images get a click handler, which passes that string and the clicked
        // src to openImage.
        override fun onPageFinished(view: WebView, url: String) {
            // 图片点击打开图集
            view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");var imgUrl = \"\";" +
                    "for(var i=0;i<objs.length;i++){if(objs[i].width>120){imgUrl += objs[i].src + ',';" +
                    "objs[i].onclick=function(){window.imageListener.openImage(imgUrl,this.src);}}}})()")
        }
    }

    // JS调用Android的方法
    inner class JavaScript {
        @JavascriptInterface
        fun openImage(imageUrl: String, img: String) {
            // For example, "a.jpg,b.jpg," splits into a.jpg, b.jpg and an empty tail, and the
            // filter drops the tail.
            val list = ArrayList(imageUrl.split(",").filter { it.isNotEmpty() })
            // A src that is not in the list gives -1, which is raised to 0 so the collection opens
            // at its first image.
            val position = list.indexOf(img).coerceAtLeast(0)
            // JavascriptInterface methods are called on a background thread of the WebView, so the
            // dialog is shown from the UI thread.
            ThreadUtils.runOnUiThread { showDialogFragment(PhotoCollectionsDialog(position, list)) }
        }
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView.onResume()
        super.onResume()
    }

    /**
     * Released with the fragment rather than with its view, because the lazy WebView belongs to
     * the fragment instance.
     */
    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
