/*
 * Shows a list of catalog entries one chapter at a time in an AgentWeb WebView, with previous/next
 * buttons and a bottom-sheet directory. Every chapter change goes through
 * `WebViewModel.getWebData`, and the `mWeb` observer receives the result. The observer may cut the
 * content short for gated readers. `setBaseURL` then wraps it in an HTML asset template chosen
 * from login, VIP, `isRead` and `type`. After each page finishes loading, injected JavaScript adds
 * click handlers to images; these call back into the `JavaScript` bridge, which switches to the UI
 * thread to open either the VIP purchase screen or a photo dialog. The `index` field is the shared
 * chapter cursor that every navigation path updates.
 */
package cn.com.ralriren.zhoukou.ui.fragment.web

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PhotoCollectionsDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookCatalogResponse
import cn.com.ralriren.zhoukou.databinding.FragmentTryReadBinding
import cn.com.ralriren.zhoukou.ui.adapter.bookprovider.DetailItemMagazineAdapter
import cn.com.ralriren.zhoukou.viewmodel.state.WebViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import io.legado.app.utils.showDialogFragment
import io.legado.app.utils.toastOnUi
import java.io.IOException
import java.nio.charset.Charset

class TryReadWebFragment : BaseVBFragment<WebViewModel, FragmentTryReadBinding>() {

    private val viewModel: WebViewModel by viewModels()
    /**
     * Selects the adapter layout and the gating rules; type 2 skips all chapter gating and always
     * uses vip_article.html.
     */
    private var type = 1
    private var htmlName = "article.html"

    private lateinit var mAgentWeb: AgentWeb
    private lateinit var listBeans: ArrayList<BookCatalogResponse>
    private lateinit var articleAdapter: DetailItemMagazineAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Position of the displayed chapter in listBeans; the buttons, the directory list and the
     * observer's truncation rule all read or write it.
     */
    private var index = 0
    /**
     * When true, every gate passes the same way as for a VIP user.
     */
    private var isRead = false
    override fun initView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutProgramme)
        arguments?.let {
            listBeans = it.getParcelableArrayList("list")!!
            type = it.getInt("type")
            index = it.getInt("index")
            isRead = it.getBoolean("isRead")
        }
        articleAdapter = DetailItemMagazineAdapter(type)
        binding.ircProgram.init(LinearLayoutManager(context), articleAdapter)
        articleAdapter.setList(listBeans)

        binding.tvTitle.text = listBeans[index].title
        binding.tvAuthor.text = listBeans[index].author

        // Only requests the content; the page itself is rendered later in createObserver.
        viewModel.getWebData(listBeans[index].content)

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webcontent,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .get()
        // JavaScript must be on for the script injected in addImageClick to run.
        mAgentWeb.agentWebSettings.webSettings.javaScriptEnabled = true
        // The name "imageListener" must match `window.imageListener` in the injected script.
        mAgentWeb.webCreator.webView.addJavascriptInterface(
            JavaScript(), "imageListener"
        )
        mAgentWeb.clearWebCache()
        initClick()
    }

    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }

        binding.down.setOnClickListener {
            if (CacheUtil.isVip() || CacheUtil.isMkhVip() || isRead) {
                //正常往下看
            } else {//没有vip
                if (type == 2) {
                    //专栏正常往下看
                } else {
                    // With type 1 this condition is always true, so next always proceeds here. For
                    // other non-2 types, index 0 or 1 can advance to 1 or 2, while index 2 shows
                    // the toast, so chapters 0 to 2 are reachable.
                    if (index < 2||1==type) {
                        //两章以内
                    } else {
                        toastOnUi("试读只能读前三章哦")
                        return@setOnClickListener
                    }
                }
            }
            // The bounds check runs only after gating, so a gated user sees the trial toast rather
            // than the last-chapter one.
            if (index >= listBeans.size - 1) {
                toastOnUi("已经是最后一章哦")
                return@setOnClickListener
            }
            index++
            viewModel.getWebData(listBeans[index].content)
            binding.tvTitle.text = listBeans[index].title
            binding.tvAuthor.text = listBeans[index].author
        }
        binding.up.setOnClickListener {
            if (index <= 0) {
                toastOnUi("已经是第一章哦")
                return@setOnClickListener
            }
            index--
            viewModel.getWebData(listBeans[index].content)
            binding.tvTitle.text = listBeans[index].title
            binding.tvAuthor.text = listBeans[index].author
        }
        binding.imgDirectory.setOnClickListener {
            // Any state other than collapsed, such as expanded or settling, is treated as open and
            // collapses.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        articleAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            if (CacheUtil.isVip() || CacheUtil.isMkhVip() || isRead) {
                //正常往下看
            } else {//没有vip
                if (type == 2) {
                    //专栏正常往下看
                } else {
                    // Positions 0, 1 and 2 are the three allowed chapters; unlike the next button,
                    // type 1 gets no exemption here.
                    if (position < 3) {
                        //三章以内
                    } else {
                        toastOnUi("试读只能读前三章哦")
                        return@setOnItemClickListener
                    }
                }
            }
            index = position
            // The adapter data was set from listBeans, so this is the same entry listBeans[index]
            // would give.
            val catalogResponse = baseQuickAdapter.data[index] as BookCatalogResponse
            viewModel.getWebData(catalogResponse.content)
            binding.tvTitle.text = catalogResponse.title
            binding.tvAuthor.text = catalogResponse.author
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun lazyLoadData() {
        // Back first walks the WebView's own history and leaves the screen only when that history
        // is empty.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (mAgentWeb.webCreator.webView.canGoBack()) {
                        mAgentWeb.webCreator.webView.goBack()
                    } else {
                        nav().navigateUp()
                    }
                }
            })
    }

    override fun createObserver() {
        viewModel.mWeb.observe(viewLifecycleOwner) {
            // Decides how much of the fetched content to render, using the same VIP/isRead/type
            // checks as the buttons.
            if (CacheUtil.isVip() || CacheUtil.isMkhVip() || isRead) {
                //正常往下看
                setBaseURL(it)

            } else {//没有vip

                if (type == 2) {
                    //专栏正常往下看
                    setBaseURL(it)
                } else {
                    if (index < 2) {
                        //两章以内
                        setBaseURL(it)
                    } else {
                        // Example: type 1, index 3 and 500 characters of content give the first
                        // 200 characters; content of 200 characters or fewer is shown whole.
                        if (type == 1 && it.length > 200) {
                            setBaseURL(it.substring(0, 200))
                        } else
                            setBaseURL(it)
                    }
                }
            }
        }
    }

    /**
     *   显示传入内容
     */
    private fun setBaseURL(url: String) {
        // The first else belongs to the inner VIP check and the second to the login check.
        // Logged-in users get the template by VIP/isRead; logged-out users get it by whether index
        // < 2.
        if (CacheUtil.isLogin())//登录
            if (CacheUtil.isVip() || CacheUtil.isMkhVip() || isRead) {
                //正常往下看
                htmlName = "vip_article.html"
            } else {//没有vip
                htmlName = "article.html"
            }
        else {
            if (index < 2) {
                htmlName = "vip_article.html"
            } else {
                htmlName = "article.html"
            }
        }
        // Type 2 overrides every choice above.
        if (type == 2) {
            htmlName = "vip_article.html"
        }
        // Every occurrence of the placeholder "内容" in the template is replaced with the content,
        // and the result is loaded as HTML with a null base URL.
        mAgentWeb.urlLoader.loadDataWithBaseURL(
            null,
            getFromAssets(
                appContext,
                htmlName
            ).replace("内容", url),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Reads the whole asset, sizing the buffer from available(). On IOException it returns the
     * error message text, which is then used as the template.
     */
    private fun getFromAssets(context: Context, fileName: String): String {
        return try {
            val stream = context.assets.open(fileName)
            val bs = ByteArray(stream.available())
            stream.read(bs)
            stream.close()
            String(bs, Charset.forName("utf-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            "读取失败,请检查文件名称及文件是否存在!"
        }
    }


    /**
     * Forwards the fragment lifecycle to the WebView so page activity pauses and resumes with the
     * screen.
     */
    override fun onPause() {
        mAgentWeb.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle?.onDestroy()
        // Detaches the toolbar from the host activity's action bar.
        mActivity.setSupportActionBar(null)
        super.onDestroy()
    }

    /**
     * The image list may contain the VIP-promotion image. Tapping that image opens the purchase
     * flow; any other tap removes it and shifts the position left if it came earlier.
     */
    private fun openImage(position: Int, imgUrlList: ArrayList<String>) {
        val o = imgUrlList[position]
        if (o.contains("file:///android_res/drawable/try_read_openvip.jpg")) {//说明是vip开通
            openVip()
        } else {
            val vipIndex = imgUrlList.indexOf("file:///android_res/drawable/try_read_openvip.jpg")
            imgUrlList.remove("file:///android_res/drawable/try_read_openvip.jpg")
            // Example: [a, vip, b] with b tapped at position 2 gives vipIndex 1, so the dialog
            // opens at 1 in [a, b].
            showDialogFragment(PhotoCollectionsDialog(if (vipIndex in 0 until position) position - 1 else position, imgUrlList)
            )
        }

    }

    /**
     * jumpByLogin runs the navigation block; the VIP pay screen receives type 5 and the user's
     * poster.
     */
    private fun openVip() {
        jumpByLogin(nav()) {
            nav().navigateAction(R.id.action_to_vipPayFragment, Bundle().apply {
                putInt("type", 5)
                putString("user_photo", CacheUtil.getUser()?.app_poster)
            })
        }
    }

    private var webViewClient: WebViewClient = object : WebViewClient() {
        // Each loadDataWithBaseURL replaces the DOM, so the click handlers are injected again
        // after every page finishes.
        override fun onPageFinished(view: WebView, url: String) {
            addImageClick(view)
            super.onPageFinished(view, url)
        }

    }

    private fun addImageClick(view: WebView) {
        // Collects the src of every image wider than 120 that matches no filter entry into one
        // comma-terminated string. Each such image gets a handler that passes that string and its
        // own src; the handler reads imgUrl when clicked, so it sees the full list.
        view.loadUrl(
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var imgUrl = \"\";" +
                    "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +//有不需要添加点击事件的图片用此过滤掉
                    "var isShow = true;" +
                    "for(var i=0;i<objs.length;i++){" +
                    "isShow = true;" +
                    "for(var j=0;j<filter.length;j++){" +
                    "if(objs[i].src.indexOf(filter[j])>=0) {" +
                    "isShow = false;" +
                    " break;" +
                    "}" +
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
                    "})()"
        )
    }

    /**
     * An inner class, so the bridge can call the fragment's openImage.
     */
    inner class JavaScript {
        /**
         * WebView calls bridge methods off the main thread, which is why the call below posts to
         * the UI thread.
         */
        @JavascriptInterface
        fun openImage(imageUrl: String, img: String) {
            var position = 0
            // The trailing comma produces an empty last element, which the loop drops.
            val ss = imageUrl.split(",")
            val list = ArrayList<String>()
            for (s in ss) {
                if (!TextUtils.isEmpty(s)) list.add(s)
            }
            // If src values repeat, the last match wins; if none match, position stays 0.
            for (i in list.indices) {
                if (img == list[i]) {
                    position = i
                }
            }
            ThreadUtils.runOnUiThread {
                this@TryReadWebFragment.openImage(position, list)
            }

        }
    }


}
