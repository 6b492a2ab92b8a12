/*
 * Shows an HTML page built from the "article.html" asset template, with every placeholder 内容
 * replaced by the content argument. The page is shown in a web view added to layoutWebview at
 * runtime. The status bar font is light in night theme and dark otherwise. The back button
 * navigates up.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.viewModels

import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.customview.Html5WebView
import cn.com.ralriren.zhoukou.databinding.FragmentIntegralRulesBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestIntegralCenterViewModel

import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

import io.legado.app.help.AppConfig

class IntegralRulesFragment : BaseVBFragment<RequestIntegralCenterViewModel, FragmentIntegralRulesBinding>() {


    private val viewModel: RequestIntegralCenterViewModel by viewModels()
    /**
     * Built with the application context rather than the activity, and owned by the fragment
     * instead of the layout XML.
     */
    private val webView: Html5WebView by lazy { Html5WebView(appContext) } //在代码中动态创建
    private lateinit var loadSir: LoadService<Any>
    /**
     * Stays null when no "content" argument is given. rawHTML is then null as well, and the web
     * view loads nothing.
     */
    private var content: String? = null
    private val mLayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun initView(savedInstanceState: Bundle?) {
        loadSir = binding.layoutWebview.loadServiceInit {
            loadSir.showLoading()
        }
        arguments?.let {
            content = it.getString("content")
        }
        // Empties the container so the web view added next is its only child.
        binding.layoutWebview.removeAllViews() //overlay webview clean the webview
        binding.layoutWebview.addView(webView)
        val filePathInAssets = "article.html"
        val rawHTML = content?.let {
            // replace swaps every occurrence of the placeholder. For example, a template that
            // contains it twice shows the content twice.
            viewModel.getFromAssets(appContext, filePathInAssets)
                .replace("内容", it)
        }
        webView.setLayoutParams(mLayoutParams)
        rawHTML?.let {
            // The base URL is null, so relative links inside the template have no page address to
            // resolve against.
            webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
        // 根据夜间模式设置状态栏字体颜色
        if (AppConfig.isNightTheme) {
            // In night theme the status bar uses light icons so they stay visible on a dark bar.
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        initClick()
    }

    private fun initClick() {
        //返回
        binding.tradBack.setOnClickListener { nav().navigateUp() }
    }

}
