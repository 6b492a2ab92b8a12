/*
 * Shows HTML detail content in a WebView. initView reads the content argument set by newInstance,
 * substitutes it into an asset HTML template and loads the result. The WebView belongs to the
 * fragment rather than to its view, so it is re-attached to the container each time the view is
 * created and is destroyed only in onDestroy. After each page finishes, an injected script makes
 * qualifying images clickable and reports clicks through the imageListener bridge, whose openImage
 * opens a photo dialog on the UI thread. Back presses step through WebView history before they
 * leave the fragment.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback

import cn.com.ralriren.base.appContext
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PhotoCollectionsDialog
import cn.com.ralriren.zhoukou.app.weight.customview.Html5WebView
import cn.com.ralriren.zhoukou.databinding.FragmentContentDetailBinding
import cn.com.ralriren.zhoukou.viewmodel.state.ProjectViewModel

import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar

import io.legado.app.utils.showDialogFragment

import java.io.IOException
import java.nio.charset.Charset

class ContentDetailFragment : BaseVBFragment<ProjectViewModel, FragmentContentDetailBinding>() {
    companion object {
        /**
         * The content string is stored under the "content" key, which initView reads and
         * setBaseURL substitutes into the HTML template.
         */
        fun newInstance(content: String): ContentDetailFragment {
            val bundle = Bundle()
            bundle.putString("content", content)
            val fragment = ContentDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Name of the asset template that setBaseURL reads; its 内容 text is replaced by the content
     * argument.
     */
    private var htmlName ="jd_article.html"
    /**
     * Created lazily with the application context and held by the fragment, not its view, so one
     * WebView outlives view recreation until onDestroy destroys it.
     */
    private val webView: Html5WebView by lazy { Html5WebView(appContext) }
    private val mLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        webView.layoutParams = mLayoutParams
        // Clears the container first so only this WebView is attached; a view made again (back from
        // another screen) takes the WebView off the old one.
        binding.webContent.removeAllViews()
        (webView.parent as? ViewGroup)?.removeView(webView)
        binding.webContent.addView(webView)
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
        //供JS调用Android
        webView.addJavascriptInterface(JavaScript(), "imageListener")
        // With no arguments or no content key, nothing is loaded and the WebView stays blank.
        arguments?.getString("content")?.apply {
            setBaseURL(this)
        }


        // While enabled, this callback takes every back press, so back steps through WebView
        // history; with no history left, the press is passed on and leaves the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            // Disabling first stops the dispatcher from passing the press straight
                            // back to this callback, which would recurse; re-enabling lets the
                            // next press reach the WebView again.
                            isEnabled = false
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                            isEnabled = true
                        }
                    }
                })
    }


    /**
     * 读取本地文件
     */
    private fun setBaseURL(url: String) {
        val html = getFromAssets(binding.webContent.context, htmlName)
        // The asset text, with every 内容 replaced by url, is loaded as HTML; with a null base URL
        // the WebView uses about:blank as the page base.
        webView.loadDataWithBaseURL(
                null, html.replace("内容", url), "text/html", "utf-8", null
        )
    }

    /**
     * 读取asset目录下文件。
     * @return content
     */
    private fun getFromAssets(context: Context, fileName: String): String {
        return try {
            val input = context.assets.open(fileName)
            // The buffer is sized from available(), filled by a single read and then decoded as
            // UTF-8.
            val buffer = ByteArray(input.available())
            input.read(buffer)
            input.close()
            // byte buffer into a string
            String(buffer, Charset.forName("utf-8"))
        } catch (e: IOException) {
            // On IOException the returned text is an error message, which setBaseURL then loads as
            // the page instead of the template.
            e.printStackTrace()
            "读取失败,请检查文件名称及文件是否存在!"
        }
    }

    private var webViewClient: WebViewClient = object : WebViewClient() {
        // Runs after every finished page, including pages loaded through shouldOverrideUrlLoading,
        // so each new page gets its image handlers again.
        override fun onPageFinished(view: WebView, url: String) {
            // html加载完成之后，添加监听图片的点击js函数
            addImageClick(view)
            super.onPageFinished(view, url)
        }

        // 注入js函数监听
        private fun addImageClick(view: WebView) {
            // The script appends the src of each img wider than 120 whose src contains no filter
            // entry to a comma-separated imgUrl, and gives that image an onclick. Since imgUrl is
            // one shared variable, a click sends the full list built by the loop, together with
            // the clicked src, to openImage.
            view.loadUrl(
                    "javascript:(function(){" +
                            "var objs = document.getElementsByTagName(\"img\"); " +
                            "var imgUrl = \"\";" +
                            "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                            "var isShow = true;" +
                            "for(var i=0;i<objs.length;i++){" + "isShow = true;" +
                            "for(var j=0;j<filter.length;j++){" +
                            "if(objs[i].src.indexOf(filter[j])>=0) {" +
                            "isShow = false; " +
                            "break;" +
                            "}" +
                            "}" +
                            "if(isShow && objs[i].width>120){" +
                            "imgUrl += objs[i].src + ',';" +
                            "isShow = true;" +
                            "    objs[i].onclick=function()  " +
                            "    {  " +
                            "        window.imageListener.openImage(imgUrl,this.src);    " +
                            "}" +
                            "}}})()"
            )
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // http and https links load in this WebView; a null url fails both checks and goes to
            // the else branch.
            return if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                view?.loadUrl(url)
                true
            } else {
                try { // Otherwise allow the OS to handle it
                    // Any failure here, such as no app handling the scheme or a null url, is
                    // caught and only printed.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Both branches return true, so the WebView never carries out the navigation
                // itself.
                true
            }
        }
    }

    private var webChromeClient: WebChromeClient = object : WebChromeClient() {
        // Titles are received and dropped; this is the only WebChromeClient callback overridden.
        override fun onReceivedTitle(view: WebView?, title: String?) {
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

    override fun onDestroy() {
        // Runs in the fragment's onDestroy rather than onDestroyView, which fits the WebView's
        // fragment-long lifetime; the WebView must not be used after this.
        webView.destroy()
        super.onDestroy()
    }

    /**
     * JavaScript 提供调用Android
     */
    inner class JavaScript {
        /**
         * Called from the injected script on the WebView's JavaScript thread, not the main thread,
         * so the dialog is posted to the UI thread.
         */
        @JavascriptInterface
        fun openImage(imageUrl: String, img: String) {
            var position = 0
            val urls = imageUrl.split(",")
            val list = arrayListOf<String>()
            // Empty pieces are skipped: "a.png,b.png," splits into a.png, b.png and an empty
            // string, which gives a list of two.
            for (url in urls) {
                if (TextUtils.isEmpty(url)) {
                    continue
                }
                list.add(url)
            }
            // The last matching index wins. With img b.png the position is 1, and a src that is
            // not in the list leaves it at 0.
            for (i in list.indices) {
                if (img == list[i]) {
                    position = i
                }
            }
            ThreadUtils.runOnUiThread { openImageDialog(position, list) }
        }
    }

    /**
     * open dialog
     */
    private fun openImageDialog(position: Int, imgUrlList: ArrayList<String>) {
        showDialogFragment(PhotoCollectionsDialog(position, imgUrlList))
    }
}
