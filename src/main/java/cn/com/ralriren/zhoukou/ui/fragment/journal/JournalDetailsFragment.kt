/*
 * Shows the details of one journal issue and lets the user follow it, read it or download its epub
 * to the bookshelf. initView reads res_code and reading_code from the arguments, sets up the
 * lists, load states and click handlers, and asks for the read card; lazyLoadData then asks for
 * the issue details. The details observer fills the header and the catalog list, stores the
 * codename, year, issue, page count, detail id and epub URL in the two view models, and starts the
 * paper-page request whose result fills the thumbnails. Click handlers read that stored state, so
 * most of them only give useful results after a details answer has arrived.
 */
package cn.com.ralriren.zhoukou.ui.fragment.journal

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.download.DownloadResultState
import cn.com.ralriren.ext.download.FileTool
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.ext.util.logd
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.IntroductionDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.isFocus
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.BookCatalogResponse
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.ActivityJournalDetailsBinding
import cn.com.ralriren.zhoukou.ui.adapter.bookprovider.DetailItemMagazineAdapter
import cn.com.ralriren.zhoukou.ui.adapter.bookprovider.PhaseRecommendListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestBookViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.BookViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.model.localBook.LocalBook
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.ui.main.MainActivity
import io.legado.app.utils.MD5Utils
import io.legado.app.utils.showDialogFragment

/**
 * 期刊详情
 */
class JournalDetailsFragment : BaseVBFragment<BookViewModel, ActivityJournalDetailsBinding>() {

    /**
     * Holds the title, epub URL and isRead flag that the click handlers read, and emits the
     * download states observed in createObserver.
     */
    internal val viewModel by viewModels<BookViewModel>()

    /**
     * Sends the details, read-card and paper-directory requests, and keeps codename, issue, year,
     * pageCount, id and catalogResponse, which the details observer writes and the click handlers
     * read.
     */
    internal val requestBookViewModel by viewModels<RequestBookViewModel>()


    /**
     * Sends follow requests; its answer arrives on focusData.
     */
    private val focusViewModel by viewModels<FocusViewModel>()

    /**
     * Catalog entries of the shown issue; clicking one opens the try-read page at that index.
     */
    internal val catalogAdapter by lazy { DetailItemMagazineAdapter(1) }

    /**
     * Row of other issues filled from journalList; the first four reload this page, later ones
     * open the full list.
     */
    internal  val articleAdapter by lazy { PhaseRecommendListAdapter() }

    /**
     * Bookshelf entry found by the epub file name, or imported after a download; its bookUrl is
     * passed to the reader.
     */
    var book: Book? = null

    /**
     * Built with a string template, so a missing argument becomes the text "null" rather than
     * null.
     */
    private var res_code = ""

    private var reading_code = ""

    /**
     * Load states shown over the catalog list; it is assigned in initView and must not be used
     * before that.
     */
    internal  lateinit var loadSir: LoadService<Any>


    /** A code posted on the page's bus key reached this view (a past issue chosen while it was away). */
    private var chosen = false

    /**
     * The details of res_code load here, once the view's bus observer has had its code: a chosen
     * issue is then the only answer. The other first requests are made in initView.
     */
    override fun lazyLoadData() {
        if (!chosen) requestBookViewModel.getJournalDetails(res_code, "0")
        // Cleared so the next call loads res_code again, unless the bus delivers another code
        // first.
        chosen = false
    }


    /**
     * Wires every result stream to the views; each observer is tied to viewLifecycleOwner and
     * stops when the view is destroyed.
     */
    override fun createObserver() {
        // Success shows the server message and sets the button state "1"; failure sets state "2"
        // and shows the error message.
        focusViewModel.focusData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                ToastUtils.showShort(it)
                binding.tvFocus.isFocus("1")
            }, {
                binding.tvFocus.isFocus("2")
                ToastUtils.showShort(it.errorMsg)
            })
        })
        // A non-null user info value refreshes the read card when logged in and reloads the
        // details of res_code, even if a past issue chosen over the bus is being shown.
        appViewModel.userinfo.observeInFragment(this, Observer {
            if(it!=null){
                if(CacheUtil.isLogin()){
                    requestBookViewModel.getReadCard(res_code, reading_code,"1")
                }else{
                    binding.tvTryRead.text="试读"
                }
                requestBookViewModel.getJournalDetails(res_code, "0")
            }
        })
        // Handles a details answer; the values stored here are what the follow, download, try-read
        // and paper-page clicks later use.
        requestBookViewModel.meJournalData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                binding.tvTitle.text=it.journal.name
                viewModel.title.value =it.journal.name
                binding.includeTitle.tvTitleModel.text=it.journal.name
                binding.includeTitle.tvTitleModel.requestFocus()
                // Year and issue are converted with toInt, so both must be numeric strings or this
                // throws.
                requestBookViewModel.getOriginalDirectory(it.journal.codename, it.journal.year.toInt(), it.journal.issue.toInt())
                viewModel.epuburl.value =it.journal.text_epub_url
                 GlideUtils.loadImage(binding.imgPoster.context,it.journal.posterz,binding.imgPoster)
                requestBookViewModel.codename.value=it.journal.codename
                requestBookViewModel.issue.value=it.journal.issue
                requestBookViewModel.year.value=it.journal.year
                requestBookViewModel.pageCount.value=it.journal.pagecount
                requestBookViewModel.id = it.journal.detail_id
                if (TextUtils.isEmpty(it.journal.introduction)) {
                    binding.tvInstruction.visibility = View.INVISIBLE
                    binding.tvLook.visibility = View.INVISIBLE
                } else {
                    binding.tvInstruction.text = it.journal.introduction
                    binding.tvLook.visibility = View.VISIBLE
                }
                binding.tvTime.visibility = View.VISIBLE
                binding.tvFocus.visibility = View.VISIBLE
                binding.tvFocus.isFocus(it.journal.isShowAuthor)
                // Shows year and issue with the 年 and 期 labels; the author check below overwrites
                // this text when the author is not empty.
                binding.tvTime.text =it.journal.year+"年${it.journal.issue}期"
                articleAdapter.setList(it.journalList)
                // An already imported epub is found by "s" plus the file name of its URL; a match
                // sets the "离线阅读" label, which the download click compares against to open the
                // reader instead of downloading.
                book = appDb.bookDao.getBookOriginName("s" + FileTool.getNameFromUrl(it.journal.text_epub_url))
                if (book != null) {
                    binding.tvDown.text = "离线阅读"
                } else {
                    binding.tvDown.text = "加入书架"
                }

                // The button is only made visible here, never hidden, so it keeps whatever
                // visibility it had when the URL is empty.
                if (it.journal.text_epub_url.isNotEmpty()) {
                    binding.tvDown.visibility = View.VISIBLE
                }
                if (it.journal.author.isNotEmpty()) {
                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvTime.text = it.journal.author
                }
                // Success is shown first, and an empty catalog then replaces it with the empty
                // state and hides the try-read button, the list and its heading.
                loadSir.showSuccess()
                if(it.list.entries.isEmpty()){
                    binding.tvTryRead.visibility=View.GONE
                    binding.ircCateLog.visibility=View.GONE
                    binding.name.visibility=View.GONE
                    loadSir.showEmpty("暂无文本数据")
                    return@parseState
                }
                binding.name.visibility=View.VISIBLE
                binding.tvTryRead.visibility=View.VISIBLE
                binding.ircCateLog.visibility=View.VISIBLE
                // Each entry replaces the adapter list and the catalog value, so with several
                // entries only the last one remains; the cast to MutableLiveData is what allows
                // writing it from here.
                it.list.entries.forEach {map->
                    //目录内容
                    catalogAdapter.setList(map.value)
                    (requestBookViewModel.catalogResponse as MutableLiveData<Any?>).value = map.value
                }
            })
        })

        // Holding a read card sets isRead to true; without one, VIP or Mkh VIP users still see
        // "阅读", everyone else sees "试读".
        requestBookViewModel.isRead.observe(viewLifecycleOwner, Observer {
            parseState(it,{
                binding.tvTryRead.text = "阅读"
                viewModel.isRead.value =true
            },{
                viewModel.isRead.value =false
                if(CacheUtil.isVip()||CacheUtil.isMkhVip()){
                    binding.tvTryRead.text = "阅读"
                }else{
                    binding.tvTryRead.text = "试读"
                }
            })
        })

        //纸质阅览
        requestBookViewModel.meOriginalDirectoryData.observe(viewLifecycleOwner, Observer {
            // An empty list hides the paper-reading row; otherwise pages two to four fall back to
            // an empty string when absent, and every item is cast to String.
            if(it.data.isEmpty()){
                binding.ircRead.visibility=View.GONE
                return@Observer
            }
            // 加载第一个
             GlideUtils.loadImage(binding.one.context,it.data[0] as String,binding.one)
            // 加载第二个
             GlideUtils.loadImage(binding.two.context,it.data.getOrElse(1) { "" } as String,binding.two)
            // 加载第三个
             GlideUtils.loadImage(binding.three.context,it.data.getOrElse(2) { "" } as String,binding.three)
            // 加载最后一个
             GlideUtils.loadImage(binding.four.context,it.data.getOrElse(3) { "" } as String,binding.four)
        })

        /**
         * 下载监听
         */
         viewModel.downloadData.observe(viewLifecycleOwner, Observer {
            // Progress shows the percentage on the download button; Error resets its label to
            // "加入书架" so the next click downloads again.
            when (it) {
                is DownloadResultState.Pending -> {
                    "开始下载".logd()
                    binding.tvDown.visibility = View.VISIBLE
                }
                is DownloadResultState.Progress -> {
                    "下载中 ${it.soFarBytes}/${it.totalBytes}".logd()
                    binding.tvDown.text = "${it.progress}%"
                }
                is DownloadResultState.Success -> {
                    binding.tvDown.visibility = View.VISIBLE
                    binding.tvDown.text = "离线阅读"

                    // The downloaded file is decrypted into the path from FileTool.getDistPath,
                    // and that decrypted copy is the one imported into the bookshelf and kept as
                    // book.
                    MD5Utils.initDecrypt(it.filePath, FileTool.getDistPath(it.filePath))
                    val uri = Uri.parse(FileTool.getDistPath(it.filePath))
                    book = LocalBook.importFile(uri)
                    showMessage("下载成功-已加入书架")
                }
                is DownloadResultState.Pause -> {
                    showMessage("下载暂停")
                }
                is DownloadResultState.Error -> {
                    binding.tvDown.text ="加入书架"
                    showMessage("错误信息:" + it.errorMsg)
                }
            }
        })

    }


    /**
     * Runs before any details answer, so the stored codename, pageCount and isRead values are
     * still empty until the observers fill them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        arguments?.let {
            res_code="${it.getString("res_code")}"
            reading_code ="${it.getString("reading_code")}"
        }

        binding.includeTitle.imgBack.setOnClickListener {
            nav().jumpByUp {

            } }

        // The reload callback shows loading, expands the app bar so the header is visible, and
        // requests the details of res_code again.
        loadSir = binding.ircCateLog.loadServiceInit {
            loadSir.showLoading()
            binding.appBar.setExpanded(true)
            requestBookViewModel.getJournalDetails(res_code, "0")
        }
        binding.ircCateLog.setHasFixedSize(true)
        binding.ircCateLog.init(LinearLayoutManager(activity), catalogAdapter)
        loadSir.showLoading()
        // Logged-out users get no read-card request, so isRead stays unset for them.
        if (CacheUtil.isLogin()) {
            requestBookViewModel.getReadCard(res_code, reading_code,"1")
        } else {
            binding.tvTryRead.text = "试读"
        }
        // A code posted on this page's key marks the fragment as chosen, so lazyLoadData skips its
        // own request, and loads that issue instead of res_code.
        LiveDataBus.getInstance().with("JournalDetailsFragment",String::class.java).observe(viewLifecycleOwner, Observer {
            chosen = true
            requestBookViewModel.getJournalDetails(it, "0")
        })
        binding.includeTitle.tvAddBook.text ="进入书架"

        binding.includeTitle.tvAddBook.visibility =View.VISIBLE
        binding.ircPast.setHasFixedSize(true)
        binding.ircPast.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), articleAdapter)
        //进入书架
        binding.includeTitle.tvAddBook.setOnClickListener {
            startActivity(Intent(context, MainActivity::class.java))
        }
        //简介
        binding.tvInstruction.setOnClickListener {
        showDialogFragment(IntroductionDialog(binding.tvTitle.text.toString(), binding.tvInstruction.text.toString()))
    }

        binding.tvLook.setOnClickListener {
        showDialogFragment(IntroductionDialog( binding.tvTitle.text.toString(), binding.tvInstruction.text.toString()))
        }

        // Follow changes posted elsewhere on the "关注" key update the button here.
        LiveDataBus.getInstance().with("关注", Mediation::class.java).observe(viewLifecycleOwner, Observer {
            binding.tvFocus.isFocus(it.isShowAuthor)

        })
        // Runs only after jumpByLogin lets it through; the button label decides between opening
        // the reader and downloading.
        binding.tvDown.setOnClickListener {
            nav().jumpByLogin{
                if (binding.tvDown.text.toString() == "离线阅读"){
                    val intent = Intent(context, ReadBookActivity::class.java)
                    intent.putExtra("bookUrl", book?.bookUrl)
                    startActivity(intent)
                }else{
                    // A user with no VIP or Mkh VIP status and no confirmed read card is sent to
                    // the VIP payment page with type 5 instead of downloading.
                    if (!CacheUtil.isVip()
                        && viewModel.isRead.value != true && !CacheUtil.isMkhVip()
                    ) {
                        nav().navigateAction(R.id.action_to_vipPayFragment, Bundle().apply {
                            putInt("type", 5)
                            putString("user_photo", CacheUtil.getUser()?.app_poster)
                        })
                    }else{
                        if(TextUtils.isEmpty(viewModel.epuburl.value)){
                            ToastUtils.showShort("暂无该资源下载")
                        }else{
                            // Starts the download from the source path derived from the epub URL;
                            // progress and the result arrive on downloadData.
                            viewModel.downloadApk(FileTool.getSrcPath("${viewModel.epuburl.value}"),"${viewModel.epuburl.value}",binding.tvTitle.text.toString())
                        }
                    }
                }
            }
        }

        // isRead is read with !!, so this throws if no read-card answer has set it yet.
        binding.tvTryRead.setOnClickListener {
            nav().navigateAction(R.id.action_to_tryReadWebFragment,Bundle().apply {
                putParcelableArrayList("list",
                    requestBookViewModel.catalogResponse.value as ArrayList<BookCatalogResponse>?
                )
                putBoolean("isRead",viewModel.isRead.value!!)
                putInt("type",1 )
            })
        }
        binding.ircRead.setOnClickListener {
            // pageCount is also read with !!, so it must have been set by a details answer before
            // this row is tapped.
            if (requestBookViewModel.pageCount.value!! >= 0) {
                nav().navigateAction(R.id.action_to_journalCatalogFragment,Bundle().apply {
                    putString("codename",requestBookViewModel.codename.value)
                    putString("issue", requestBookViewModel.issue.value)
                    putString("year", requestBookViewModel.year.value)
                    putString("title", viewModel.title.value)
                    putInt("pageCount",requestBookViewModel.pageCount.value!!  )
                })
            }
        }
        // Positions 0 to 3 reload this page with that issue's id; any later position opens the
        // full issue list for the current detail id.
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val  bean = adapter.data[position] as BookCatalogResponse
            if (position in 0..3) {
                requestBookViewModel.getJournalDetails(bean.id, "0")
            } else {
                nav().navigateAction(R.id.action_to_journalAllListFragment,Bundle().apply { putString("code",requestBookViewModel.id) })
            }
        }
        // Opens the same try-read page as the button, with the tapped position as the starting
        // index and the same isRead precondition.
        catalogAdapter.setOnItemClickListener { adapter, view, position ->
            nav().navigateAction(R.id.action_to_tryReadWebFragment,Bundle().apply {
                putParcelableArrayList("list",
                    requestBookViewModel.catalogResponse.value as ArrayList<BookCatalogResponse>?
                )
                putBoolean("isRead",viewModel.isRead.value!!)
                putInt("type",1 )
                putInt("index",position )
            })
        }

        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!isAdded) return@addOnOffsetChangedListener
            // The fraction is how far the app bar has collapsed: an offset of -150 with a scroll
            // range of 300 gives 0.5, and a fully collapsed bar gives 1.0.
            val alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            val colorTitleBar: Int = changeAlpha(resources.getColor(R.color.white), alpha)
            val colorTxt: Int = changeAlpha(resources.getColor(R.color.black), alpha)
            binding.toolbar.setBackgroundColor(colorTitleBar)
            binding.includeTitle.tvTitleModel.setTextColor(colorTxt)
        }
        binding.tvFocus.setOnClickListener {
            focusViewModel.getFocusData(requestBookViewModel.id,"5")
        }
    }
    /**
     * 颜色透明度渐变
     * @param color 初始颜色
     * @param fraction 颜色混合的透明度
     * @return 透明度渐变后的颜色
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        var alpha = Color.alpha(color)
        // The alpha is scaled and truncated: white has alpha 255, so a fraction of 0.5 gives 127.
        alpha = (alpha * fraction).toInt()
        // The 255 cap applies only to white, and only when the scaled alpha reaches 255, which
        // happens at a fraction of 1.0 or more.
        if (alpha >= 255 && color == Color.WHITE) {
            alpha = 255
        }
        return Color.argb(alpha, red, green, blue)
    }

}
