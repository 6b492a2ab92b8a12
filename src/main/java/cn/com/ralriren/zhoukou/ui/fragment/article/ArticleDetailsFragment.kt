/*
 * Shows one article: it reads navigation arguments, requests the article details and share data
 * through view models, and renders the body in a WebView built from an HTML asset template.
 * initView fills the static header, places the WebView and starts the body load, and
 * createObserver applies each response to the views. The body either arrives as a remote page (a
 * URL starting with "http" is fetched and comes back through mWeb) or is passed straight into the
 * template. The fields res_code, type and author_unique_code are shared by the requests, the click
 * handlers and the observers; type "4" switches every request to the journal variant.
 */
package cn.com.ralriren.zhoukou.ui.fragment.article

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PhotoCollectionsDialog
import cn.com.ralriren.zhoukou.app.dialog.ShareDetailsDialog
import cn.com.ralriren.zhoukou.app.eventViewModel
import cn.com.ralriren.zhoukou.app.ext.isFocus
import cn.com.ralriren.zhoukou.app.ext.isFollow
import cn.com.ralriren.zhoukou.app.ext.isPraise
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.customview.Html5WebView
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.ActivityArticleDetailBinding
import cn.com.ralriren.zhoukou.ui.adapter.articleprovider.ArticleDetailsAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestArticleDetailsViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestShareDataViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.BookViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.help.AppConfig
import io.legado.app.utils.showDialogFragment
import java.io.IOException
import java.nio.charset.Charset

class ArticleDetailsFragment : BaseVBFragment<BookViewModel, ActivityArticleDetailBinding>() {
    companion object {
        /**
         * Stores only the id under "res_code". initView then falls back to defaults for every
         * other argument: type "1", empty strings, false and 0.
         */
        fun newInstance(cid: String): ArticleDetailsFragment {
            val args = Bundle()
            args.putString("res_code", cid)
            val fragment = ArticleDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //状态页管理类
    private lateinit var loadSir: LoadService<Any>
    /**
     * Serves as this fragment's view model, resolved in the fragment's own scope.
     */
    private val viewModel: BookViewModel by viewModels()
    /**
     * Lazy, so one adapter instance is reused across view recreations while the fragment lives.
     */
    private val articleDetailsAdapter by lazy { ArticleDetailsAdapter() }

    //文章详情数据
    private val requestArticleDetailsViewModel: RequestArticleDetailsViewModel by viewModels()

    //分享数据
    val shareViewModel: RequestShareDataViewModel by viewModels()

    //关注、收藏、点赞
    val focusViewModel: FocusViewModel by viewModels()
    /**
     * Built on the application context and held by a lazy field, so the same WebView survives the
     * fragment's view being destroyed and rebuilt.
     */
    private val webView by lazy { Html5WebView(appContext) } // 特殊排版文章

    /**
     * Makes sure the floating title is shown only once per downward scroll past 100 px. It is
     * cleared only when the page returns to the top.
     */
    private var isFlag = false

    /**
     * Holds the back handler from the latest loadContent call, so the next call can unregister it
     * before adding a new one.
     */
    private var backCallback: OnBackPressedCallback? = null

    private val mLayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * Used as the key for detail, share, collect and praise requests. An empty value in
     * non-journal mode hides the praise button in lazyLoadData.
     */
    internal var res_code = "" //当前文章的id
    /**
     * "4" selects the journal detail request and share type 9. Any other value uses the ordinary
     * article request and share type 1.
     */
    internal var type = "1"
    private var web_url = ""
    private var author_name = ""
    private var author_poster = ""
    private var title = ""
    /**
     * Seeded from the arguments but overwritten by each detail response. The author card and the
     * follow button act on the latest value.
     */
    internal var author_unique_code = ""
    internal var author = ""
    internal var top = false
    /**
     * Position and top flag passed back with the follow result, so the list that opened this
     * screen can tell which item changed.
     */
    var index = 0

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            res_code = getString("res_code") ?: ""
            type = getString("type") ?: type
            web_url = getString("web_url") ?: ""
            author_name = getString("author_name") ?: ""
            author_poster = getString("author_poster") ?: ""
            title = getString("title") ?: ""
            author_unique_code = getString("author_unique_code") ?: ""
            author = getString("author") ?: ""
            top = getBoolean("isTop")
            index = getInt("index")
        }
        // The collect icon in the title bar is forced visible. Its state comes later from
        // follow_state in the detail response.
        binding.includeTitle.ivCollect.visibility = View.VISIBLE

        binding.ircRecommendArticle.adapter = articleDetailsAdapter
        binding.tvAdd.visibility = View.VISIBLE
        binding.tvTitle.text = title
        binding.tvName.text = author_name
        //状态页配置
        loadSir = binding.layoutArticle.loadServiceInit {
            // This block shows the loading page and then repeats the same pair of requests as
            // lazyLoadData, choosing journal or article by type.
            showLoading(loadSir)
            if (type == "4") {
                requestArticleDetailsViewModel.getJournalArticleDetailsData(res_code)
                shareViewModel.getShareDetails(res_code, 9)
            } else {
                shareViewModel.getShareDetails(res_code, 1)
                requestArticleDetailsViewModel.getArticleDetailsData(res_code)
            }

        }
        binding.webcontent.removeAllViews()
        // the web view outlives the fragment's view: a recreated view (back from login) takes it from the old one
        (webView.parent as? android.view.ViewGroup)?.removeView(webView)
        binding.webcontent.addView(webView)

        // A value starting with "http" is fetched as a page, and its content returns through mWeb
        // to loadContent. Anything else is treated as ready content and inserted into the template
        // directly.
        if (web_url.startsWith("http")) {
            requestArticleDetailsViewModel.getArticleWebData(web_url)
        } else {
            // With no author code and no remote fetch, the author card is hidden up front. A later
            // detail response can show it again.
            if (author_unique_code.isEmpty()) {
                binding.cardView2.visibility = View.GONE
            }
            loadContent(web_url)
        }
        // Status bar icons are light on the night theme and dark otherwise, and the back arrow
        // image is chosen to match.
        if (AppConfig.isNightTheme) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
            binding.includeTitle.imgBack.setImageResource(R.drawable.home_back_white)
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
            binding.includeTitle.imgBack.setImageResource(R.drawable.home_back_black)
        }


        // Follow results, including ones this fragment posts itself from focusData, update the
        // follow button from isShowAuthor.
        LiveDataBus.getInstance().with("关注", Mediation::class.java).observe(viewLifecycleOwner) {
            binding.tvAdd.isFocus(it.isShowAuthor)
        }
        // A collect event re-requests the full details rather than patching the view, so
        // follow_state and the other flags are refreshed together.
        LiveDataBus.getInstance().with("收藏").observe(viewLifecycleOwner) {
            if (type == "4") {
                requestArticleDetailsViewModel.getJournalArticleDetailsData(res_code)
            } else {
                requestArticleDetailsViewModel.getArticleDetailsData(res_code)
            }
        }
        LiveDataBus.getInstance().with("点赞").observe(viewLifecycleOwner) {
            if (type == "4") {
                requestArticleDetailsViewModel.getJournalArticleDetailsData(res_code)
            } else {
                requestArticleDetailsViewModel.getArticleDetailsData(res_code)
            }
        }
        initClick()
    }

    /**
     * Non-journal articles with no id skip both requests and hide the praise button. The journal
     * path requests without checking the id.
     */
    override fun lazyLoadData() {
        if (type != "4") {
            if (res_code.isNotEmpty()) {
                requestArticleDetailsViewModel.getArticleDetailsData(res_code)
                shareViewModel.getShareDetails(res_code, 1)
            } else {
                binding.ivPraise.visibility = View.GONE
            }
        } else {
            requestArticleDetailsViewModel.getJournalArticleDetailsData(res_code)
            shareViewModel.getShareDetails(res_code, 9)
        }
    }

    /**
     * The status bar style is reapplied when the fragment becomes visible again, because another
     * screen may have changed it while this one was hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarDarkFont(!AppConfig.isNightTheme)
                .init()
        }
    }

    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        binding.includeTitle.ivCollect.setOnClickListener {
            // The collect and follow actions run only through jumpByLogin. The praise action is
            // invoked without that wrapper.
            jumpByLogin(it.nav()) {
                focusViewModel.getFocusData(res_code, "1")
            }
        }
        binding.includeTitle.ivShare.setOnClickListener {
            // Reads share fields at click time; any value still null becomes an empty string.
            showDialogFragment(
                ShareDetailsDialog(
                    sharePoster = shareViewModel.sharePoster.value ?: "",
                    shareAshareurl = shareViewModel.shareAshareurl.value ?: "",
                    shareDescribes = shareViewModel.shareDescribes.value ?: "",
                    sharetitle = shareViewModel.sharetitle.value ?: ""
                )
            )
        }
        binding.tvAdd.setOnClickListener {
            jumpByLogin(it.nav()) {
                focusViewModel.getFocusData(author_unique_code)
            }
        }
        binding.cardView2.setOnClickListener {
            nav().navigateAction(
                R.id.action_to_selfMediaDetailFragment,
                Bundle().apply {
                    putString("cid", author_unique_code)
                })
        }
        binding.ivPraise.setOnClickListener {
            focusViewModel.getPraiseData(res_code, "1")
        }

        binding.openMkh.setOnClickListener {
            jumpByLogin(nav()){
                nav().navigateAction(R.id.action_to_vipPayFragment, Bundle().apply {
                    putInt("type", 5)
                })
            }
        }

        // The title shows once the page scrolls down past 100. The bar background fades from
        // transparent to white over the first 220 px; for example, scrollY 110 gives alpha
        // (110/220*255).toInt() = 127. At scrollY 0 both branches set the bar fully transparent.
        binding.nestedScrollview.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY && scrollY > 100 && !isFlag) {
                isFlag = true
                binding.includeTitle.tvTitleModel.visibility = View.VISIBLE
                binding.includeTitle.tvTitleModel.text = title
                binding.includeTitle.tvTitleModel.requestFocus()
            }
            if (scrollY == 0) {
                isFlag = false
                binding.includeTitle.tvTitleModel.visibility = View.GONE
                binding.includeTitle.layout.setBackgroundColor(Color.parseColor("#00000000"))
            }
            if (scrollY <= 220) {
                binding.includeTitle.layout.setBackgroundColor(
                    Color.argb((scrollY / 220f * 255).toInt(), 255, 255, 255)
                )
            } else {
                binding.includeTitle.layout.setBackgroundColor(Color.WHITE)
            }
        }
    }

    //监听状态，根据需要处理
    override fun createObserver() {
        requestArticleDetailsViewModel.mData.observe(viewLifecycleOwner) {
            parseState(it, { articleDetails ->
                author_unique_code = articleDetails.author_unique_code
                binding.includeTitle.tvTitleModel.text = articleDetails.title
                // Non-journal articles keep the author passed in the arguments. Journal articles
                // build a label from the response's author, year and issue.
                if (type != "4") {
                    binding.tvAuthor.text = author
                } else {
                    binding.tvAuthor.text =
                        articleDetails.author + articleDetails.year + "年" + articleDetails.issue + "期"
                }
                binding.includeTitle.tvTitleModel.requestFocus()
                // A null articleAss leaves the adapter's current list untouched. An empty list
                // clears it and hides the heading.
                if (articleDetails.articleAss == null) {
                    binding.textView9.visibility = View.GONE
                } else {
                    if (articleDetails.articleAss.isEmpty()) {
                        binding.textView9.visibility = View.GONE
                    } else {
                        binding.textView9.visibility = View.VISIBLE
                    }
                    articleDetailsAdapter.setList(articleDetails.articleAss)
                }

                binding.tvAdd.isFocus(articleDetails.isShowAuthor)

                binding.ivPraise.isPraise(articleDetails.praise_state)
                binding.includeTitle.ivCollect.isFollow(articleDetails.follow_state)

                GlideUtils.loadCircleImage(
                    binding.tvHeadimg.context,
                    articleDetails.author_poster,
                    binding.tvHeadimg
                )
                if (!TextUtils.isEmpty(author_unique_code)) {
                    binding.cardView2.visibility = View.VISIBLE
                } else {
                    binding.cardView2.visibility = View.GONE
                }
            }, { error ->
                ToastUtils.showShort(error.message)
            })
        }
        requestArticleDetailsViewModel.mWeb.observe(viewLifecycleOwner) { content ->
            loadContent(content)
        }
        /*分享数据*/
        shareViewModel.meData.observe(viewLifecycleOwner) {
            // The share button appears once title and URL are both present. It is hidden again if
            // ThirdPartyConstant.AppId is empty, and set INVISIBLE, keeping its space, when the
            // request fails.
            parseState(it, { overallShareResponse ->
                if (overallShareResponse.title != null && overallShareResponse.ashareurl != null) {
                    binding.includeTitle.ivShare.visibility = View.VISIBLE
                }
                // Values are stored in the view model so the share click handler can read them
                // later.
                shareViewModel.sharetitle.value = overallShareResponse.title
                shareViewModel.shareDescribes.value = overallShareResponse.describes
                shareViewModel.sharePoster.value = overallShareResponse.poster
                shareViewModel.shareAshareurl.value = overallShareResponse.ashareurl
                if (ThirdPartyConstant.AppId.isEmpty()) {
                    binding.includeTitle.ivShare.visibility = View.GONE
                } else if (overallShareResponse.title != null && overallShareResponse.ashareurl != null) {
                    binding.includeTitle.ivShare.visibility = View.VISIBLE
                }

            }, {
                binding.includeTitle.ivShare.visibility = View.INVISIBLE
            })
        }
        focusViewModel.focusData.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                ToastUtils.showShort(data)
                // Success broadcasts isShowAuthor "1" and failure "2" on the "关注" bus. This
                // fragment's own observer at initView then updates tvAdd, and other observers
                // receive the item's position and top flag.
                LiveDataBus.getInstance().with("关注", Mediation::class.java).postValue(
                    Mediation().apply {
                        isShowAuthor = "1"
                        this.position = index
                        this.isTop = this@ArticleDetailsFragment.top
                    }
                )
            }, { error ->
                LiveDataBus.getInstance().with("关注", Mediation::class.java).postValue(
                    Mediation().apply {
                        this.position = index
                        this.isTop = this@ArticleDetailsFragment.top
                        isShowAuthor = "2"
                    }
                )
                ToastUtils.showShort(error.message)
            })
        }
        focusViewModel.collectData.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                ToastUtils.showShort(data)

                // On success the collect icon is set to "1"; on failure it is set to "2".
                binding.includeTitle.ivCollect.isFollow("1")
            }, { error ->
                binding.includeTitle.ivCollect.isFollow("2")

                ToastUtils.showShort(error.message)
            })
        }
        focusViewModel.praiseData.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                ToastUtils.showShort(data)
                // On success the praise icon is set to "1"; on failure it is set to "2".
                binding.ivPraise.isPraise("1")
            }, { error ->
                binding.ivPraise.isPraise("2")
                ToastUtils.showShort(error.message)
            })
        }

        appViewModel.apply {
            userinfo.observeInFragment(this@ArticleDetailsFragment) {
            }
            appAnimation.observeInFragment(this@ArticleDetailsFragment) {
            }
        }

        eventViewModel.apply {
            collectEvent.observeInFragment(this@ArticleDetailsFragment) {
            }
        }
    }

    /*加载特殊排版文章*/
    private fun loadContent(webUrl: String) {

        // Every occurrence of the placeholder "内容" in the asset template is replaced with webUrl.
        // If the asset cannot be read, the returned message text becomes the template instead.
        val html = getFromAssets(
            appContext, "vip_article.html"
        ).replace("内容", webUrl)
        webView.layoutParams = mLayoutParams
        // The bridge is removed before it is added, so repeated loads keep a single
        // "imageListener" object on the reused WebView.
        webView.removeJavascriptInterface("imageListener")
        webView.addJavascriptInterface(JavascriptInterface(), "imageListener")
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        
        // The previous handler is unregistered so only one callback stays active. The new one is
        // bound to viewLifecycleOwner and goes away with the view.
        backCallback?.remove()
        val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back first steps through the WebView's own history and only leaves the
                    // screen when there is none.
                    if (webView.canGoBack()) {
                        webView.goBack() // goBack()表示返回WebView的上一页面
                    } else {
                        nav().navigateUp()
                    }
                }
            }
        backCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback)
    }

    private fun getFromAssets(context: Context, fileName: String): String {
        return try {
            val stream = context.assets.open(fileName)
            // Sizes the buffer from available() and reads once. The IOException branch returns a
            // message string instead of throwing.
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            String(bytes, Charset.forName("utf-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            "读取失败,请检查文件名称及文件是否存在!"
        }
    }

    inner class JavascriptInterface {
        //点击图片打开图集弹窗
        @android.webkit.JavascriptInterface
        fun openImage(imageUrl: String, img: String) {
            var position = 0
            val imgUrlList = ArrayList(imageUrl.split(","))
            for (i in imgUrlList.indices) {
                if (img == imgUrlList[i]) {
                    position = i
                }
            }
            // WebView calls bridge methods off the main thread, so showing the dialog is posted to
            // the UI thread.
            ThreadUtils.runOnUiThread {
                openImageDialog(
                    position,
                    imgUrlList
                )
            }
        }
    }

    private fun openImageDialog(position: Int, imgUrlList: ArrayList<String>) {
        showDialogFragment(
            PhotoCollectionsDialog(
                position, imgUrlList
            )
        )
    }
}
