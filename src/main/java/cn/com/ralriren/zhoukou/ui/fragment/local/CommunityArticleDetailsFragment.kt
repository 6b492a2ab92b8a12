/*
 * Shows the detail screen for one community snapshot or second-hand listing. It reads the id, body
 * text and type from its arguments. It requests the matching record and renders the body in a
 * shared Html5WebView built from an HTML asset template. Results from both requests fill the
 * title, author, picture list and, for listings, seller, price and phone. Every body load goes
 * through loadContent, which also re-registers the back handler. Page scripts call back through
 * the imageListener bridge to open a photo viewer.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PhotoCollectionsDialog
import cn.com.ralriren.zhoukou.app.eventViewModel
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.isFocus
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.customview.Html5WebView
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.FragmentArticleDetailBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.MineArticlePicAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestArticleDetailsViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSnapshotViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.help.AppConfig
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.utils.showDialogFragment
import java.io.IOException
import java.nio.charset.Charset

class CommunityArticleDetailsFragment :
    BaseVBFragment<RequestSnapshotViewModel, FragmentArticleDetailBinding>() {

    /**
     * Set once the floating title has been revealed by scrolling down past 100 px, and cleared
     * when the scroll returns to the top, so the reveal runs once per trip down.
     */
    private var isFlag: Boolean = false
    lateinit var loadSir: LoadService<Any>
    /**
     * 0 selects the community snapshot request; any other value selects the second-hand listing
     * request.
     */
    private var type = 0
    /**
     * Built lazily from the application context, so the same instance can be detached and
     * re-attached by initView.
     */
    private val webView by lazy { Html5WebView(appContext) }

    private var backCallback: OnBackPressedCallback? = null

    /**
     * Full width with wrapped height, so the page grows inside the nested scroll view instead of
     * scrolling on its own.
     */
    private val mLayoutParams =
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

    internal val mineArticlePicAdapter by lazy {
        MineArticlePicAdapter()
    }

    private val requestArticleDetailsViewModel by viewModels<RequestArticleDetailsViewModel>()

    private var web_url = ""
    private var unique_code = ""
    private var title = ""

    companion object {
        /**
         * Only unique_code is put in the arguments here, so type falls back to 0 and the snapshot
         * request is made.
         */
        fun newInstance(cid: String): CommunityArticleDetailsFragment {
            val args = Bundle()
            args.putString("unique_code", cid)
            val fragment = CommunityArticleDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            unique_code = "${it.getString("unique_code")}"
            title = "${it.getString("title")}"
            web_url = "${it.getString("content")}"
            type = it.getInt("type", 0)
        }

        binding.includeIrc.init(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false),
            mineArticlePicAdapter, false
        )

        // Exactly one of the two requests is issued; its result arrives through the matching
        // observer in createObserver.
        if (type == 0) {
            mViewModel.getCommunitySnapInfo(unique_code)
        } else {
            mViewModel.getSecondHandInfo(unique_code)
        }
        loadSir = binding.layoutArticle.loadServiceInit { loadSir.showLoading() }
        with(binding) {
            // A view can have only one parent, so the WebView is removed from any earlier
            // container before adding it; otherwise addView throws IllegalStateException.
            webcontent.removeAllViews()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webcontent.addView(webView)
            // Content containing "http" is treated as an address whose page text is fetched and
            // delivered through mWeb; anything else is wrapped in a paragraph and rendered
            // directly.
            if (web_url.contains("http")) {
                requestArticleDetailsViewModel.getArticleWebData(web_url)
            } else {
                loadContent("<p>$web_url" + "</p>")
            }
        }
        // A night theme gets light status bar text and the white back icon; the day theme gets
        // dark text and the black icon.
        if (AppConfig.isNightTheme) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
            binding.includeTitle.imgBack.setImageResource(R.drawable.home_back_white)
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            binding.includeTitle.imgBack.setImageResource(R.drawable.home_back_black)
        }
        // Follow-state events posted under this key toggle the follow styling on tvAdd.
        LiveDataBus.getInstance().with("关注", Mediation::class.java)
            .observe(viewLifecycleOwner) {
                binding.tvAdd.isFocus(it.isShowAuthor)
            }
        initClick()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Reapplies the status bar text colour for the current theme whenever the fragment is
            // shown again.
            ImmersionBar.with(this).statusBarDarkFont(!AppConfig.isNightTheme).init()
        }
    }

    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        binding.ivPhone.setOnClickListener {
            // The hint holds the seller's phone number, which is filled in by the second-hand
            // observer, so an empty hint means there is no number to dial.
            if (!TextUtils.isEmpty(binding.ivPhone.hint)) {
                PermissionsCompat.Builder(this)
                    .addPermissions(Manifest.permission.CALL_PHONE)
                    .rationale("使用电话")
                    .onGranted {
                        // Dialing runs only after the CALL_PHONE permission is granted and the
                        // login check passes; ACTION_DIAL opens the dialer with the number filled
                        // in, without placing the call.
                        nav().jumpByLogin {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data =
                                Uri.parse("tel:" + binding.ivPhone.hint)
                            startActivity(intent)
                        }
                    }
                    .request()
            } else {
                ToastUtils.showLong("暂无电话！")
            }
        }
        // Fades the title bar from transparent to opaque white over the first 220 px. For example,
        // scrollY 110 gives 110 / 220 * 255 = 127.5, which truncates to alpha 127 (half opaque).
        // At 220 px and beyond it is solid white.
        binding.nestedScrollview.setOnScrollChangeListener(View.OnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY) {
                //向下滑动
                if (scrollY > 100 && !isFlag) {
                    isFlag = true
                    binding.includeTitle.tvTitleModel.visibility = View.VISIBLE
                    binding.includeTitle.tvTitleModel.requestFocus()
                }
            }
            // At the very top the title is hidden and the bar made transparent; the alpha step
            // below then sets the same zero alpha.
            if (scrollY == 0) {
                isFlag = false
                binding.includeTitle.tvTitleModel.visibility = View.GONE
                binding.includeTitle.layout.setBackgroundColor(Color.parseColor("#00000000"))
            }
            if (scrollY <= 220) {
                //设置当前alpha值 255/最大滑动距离
                val alpha: Float = scrollY.toFloat() / 220 * 255
                val rgb = Color.argb(alpha.toInt(), 255, 255, 255)
                binding.includeTitle.layout.setBackgroundColor(rgb)
            } else {
                binding.includeTitle.layout.setBackgroundColor(Color.WHITE)
            }
        })
    }

    override fun createObserver() {
        // Snapshot result: the author line shows operator_time, and the body text goes through
        // loadContent.
        mViewModel.meInfoData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                binding.includeTitle.tvTitleModel.text = it.title
                binding.includeTitle.tvTitleModel.requestFocus()
                binding.tvTitle.text = it.title
                binding.tvAuthor.text = it.operator_time
                binding.tvTitle.text = it.title
                binding.cardView2.visibility = View.VISIBLE
                loadContent(it.text_description)
                // detail_poster is a comma-separated list of image URLs. Without a comma it
                // becomes a one-item list, so an empty value still yields one entry.
                if (it.detail_poster.contains(",")) {
                    val split = it.detail_poster.split(",")
                    if (split.isNotEmpty()) {
                        mineArticlePicAdapter.setList(split)
                    }
                } else {
                    val arrayList = arrayListOf(it.detail_poster)
                    mineArticlePicAdapter.setList(arrayList)
                }
            }, {
                loadSir.showError(it.errorMsg)
            })
        })

        // Second-hand result: the phone number is kept in ivPhone's hint for the dial handler, and
        // tvAdd is reused to show the price.
        mViewModel.meHandInfoData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                binding.includeTitle.tvTitleModel.text = it.title
                binding.includeTitle.tvTitleModel.requestFocus()

                GlideUtils.loadCircleImage(
                    binding.tvHeadimg.context,
                    it.user_poster,
                    binding.tvHeadimg
                )
                binding.tvName?.text = it.user_name
                binding.ivPhone?.hint = it.phone
                binding.ivPhone?.visibility = View.VISIBLE
                binding.tvTitle?.text = it.title
                binding.tvAuthor?.text = it.cate_name
                binding.tvAdd?.text = "¥ ${it.price}"
                binding.tvAdd?.visibility = View.VISIBLE
                binding.cardView2?.visibility = View.VISIBLE
                loadContent(it.content)
                if (it.detail_poster.contains(",")) {
                    val split = it.detail_poster.split(",")
                    if (split.isNotEmpty()) {
                        mineArticlePicAdapter.setList(split)
                    }
                } else {
                    val arrayList = arrayListOf(it.detail_poster)
                    mineArticlePicAdapter.setList(arrayList)
                }
            }, {
                loadSir.showError(it.errorMsg)
            })
        })

        // Delivers the page text fetched for http content in initView.
        requestArticleDetailsViewModel.mWeb.observe(viewLifecycleOwner) {
            loadContent(it)
        }

        appViewModel.userinfo.observeInFragment(this) {

        }

        appViewModel.appAnimation.observeInFragment(this) {

        }

        eventViewModel.collectEvent.observeInFragment(this) {

        }
    }

    /**
     * Each call rebuilds the page from the asset template. It removes the previous back callback
     * before adding a new one tied to the view lifecycle, so only one handler is active. That
     * handler steps back through the WebView history first and leaves the screen only when there
     * is none.
     */
    fun loadContent(web_url: String) {
        var html =
            getFromAssets(appContext, "vip_article.html").replace("内容", web_url, false)
        webView.layoutParams = mLayoutParams
        // Exposes the bridge to page scripts under the name imageListener, which the template's
        // script uses to report image taps.
        webView.addJavascriptInterface(JavascriptInterface(), "imageListener")
        // A null base URL loads the markup as an inline document.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        backCallback?.remove()
        val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    webView.run {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            nav().navigateUp()
                        }
                    }
                }
            }
        backCallback = callback
        this@CommunityArticleDetailsFragment.requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback)
    }

    /**
     * Reads the whole asset using available() as the buffer size and decodes it as UTF-8. On
     * IOException it returns an error message string, which loadContent then uses as the template.
     */
    private fun getFromAssets(context: Context, fileName: String): String {
        try {
            val inputReader = context.assets.open("$fileName")
            val bufReader = ByteArray(inputReader.available())
            inputReader.read(bufReader)
            inputReader.close()
            return String(bufReader, Charset.forName("utf-8"))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return "读取失败,请检查文件名称及文件是否存在!"
    }

    private fun openImageDialog(position: Int, imgUrlList: ArrayList<String>) {
        showDialogFragment(PhotoCollectionsDialog(position, imgUrlList))
    }

    /**
     * Its method is invoked by page JavaScript on a WebView background thread, not the main
     * thread.
     */
    inner class JavascriptInterface {

        @android.webkit.JavascriptInterface
        fun openImage(imageUrl: String, img: String) {
            var position = 0
            val imgUrlList = ArrayList<String>()
            val list = imageUrl.split(",").toMutableList()
            list.forEachIndexed { index, url ->
                if (img == url) {
                    position = index
                }
            }
            imgUrlList.addAll(list)
            // The dialog must be shown from the main thread, so the call is posted there.
            ThreadUtils.runOnUiThread {
                openImageDialog(position, imgUrlList)
            }
        }
    }
}
