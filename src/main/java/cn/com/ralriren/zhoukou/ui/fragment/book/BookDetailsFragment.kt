/*
 * Shows one book's details, fetched by a resource code, builds a tabbed catalog from its chapter
 * list, and lets the user download an epub and then read it offline. initView reads the arguments
 * and wires the click handlers and the fading toolbar. lazyLoadData and the user-info observer
 * send the requests, and the observers in createObserver fill the views from the LiveData results.
 * The details observer fills the header, looks up a local Book by a name built from the epub URL,
 * and rebuilds the ViewPager tabs. The download observer drives the progress views; on success it
 * decrypts the file, imports it, and relabels the button, so the next tap opens the reader.
 */
package cn.com.ralriren.zhoukou.ui.fragment.book

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.com.ralriren.ext.download.DownloadResultState
import cn.com.ralriren.ext.download.FileTool
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.ext.util.logd
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.IntroductionDialog
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.databinding.ActivityBookDetailsBinding
import cn.com.ralriren.zhoukou.ui.adapter.BaseFragmentAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestBookViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.BookViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.model.localBook.LocalBook
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.ui.main.MainActivity
import io.legado.app.utils.LogUtils
import io.legado.app.utils.MD5Utils
import io.legado.app.utils.showDialogFragment
import kotlin.math.abs

class BookDetailsFragment : BaseVBFragment<BookViewModel, ActivityBookDetailsBinding>() {

    /**
     * Set from the bookDao lookup in the details observer or from the import after a successful
     * download; its bookUrl is what the offline-reading tap passes to ReadBookActivity.
     */
    var book: Book? = null
    /**
     * Passed unchanged to every getBookDetails call.
     */
    private var isEvery: Boolean = false
    /**
     * Assigned in initView; lazyLoadData and the details observer call it, so initView must have
     * run before them.
     */
    lateinit var loadSir: LoadService<Any>
    private val requestBookViewModel: RequestBookViewModel by viewModels()
    /**
     * Fragment-scoped state shared by the handlers: isRead gates downloading and try-reading,
     * epuburl feeds the download, and downloadData reports download progress.
     */
    private val viewModel: BookViewModel by viewModels()
    /**
     * Kept parallel to mDataList: the title at index i labels the tab for the fragment at index i.
     * Both are cleared together before each rebuild.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    var mDataList: MutableList<String> = ArrayList()
    private var res_code: String = ""
    private var readingCode: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .init()
        arguments?.let {
            // The string template turns a missing key into the text "null" rather than a null
            // value.
            res_code = "${it.getString("res_code")}"
            isEvery = it.getBoolean("isEvery", false)
            // newInstance does not put "reading_code", so instances built there get an empty string here.
            readingCode = it.getString("reading_code") ?: ""
        }
        binding.includeTitle.imgBack.setOnClickListener {
            jumpByUp(nav()) {}
        }
        // The retry callback only reloads the details. It does not repeat the read-card request.
        loadSir = loadServiceInit(binding.viewPager) {
            loadSir.showLoading()
            requestBookViewModel.getBookDetails(isEvery, res_code, "0")
        }
        binding.includeTitle.tvAddBook.setText("进入书架")
        binding.includeTitle.tvAddBook.visibility = View.VISIBLE
        binding.tvDown.setOnClickListener {
            // After a successful download the label becomes "离线阅读", so the same button opens the
            // reader instead of downloading again.
            if (binding.tvDown.text.toString() == "离线阅读") {
                val intent = Intent(context, ReadBookActivity::class.java)
                intent.putExtra("bookUrl", book?.bookUrl)
                startActivity(intent)
                return@setOnClickListener
            }
            // Any one of the two VIP checks or a true isRead allows the download. Otherwise the
            // user goes through the login check to the VIP payment screen with type 5.
            if (CacheUtil.isVip() || viewModel.isRead.value == true || CacheUtil.isMkhVip()) {
                // Arguments are the local path derived from the epub URL, the URL itself and the
                // shown title. If epuburl was never set, toString yields "null".
                viewModel.downloadApk(
                    FileTool.getSrcPath(viewModel.epuburl.value.toString()),
                    viewModel.epuburl.value.toString(),
                    binding.tvTitle.text.toString()
                )
            } else {
                jumpByLogin(nav()) {
                    nav().navigateAction(R.id.action_to_vipPayFragment, bundleOf("type" to 5, "user_photo" to CacheUtil.getUser()?.app_poster))
                }
            }
        }
        binding.includeTitle.tvAddBook.setOnClickListener {
            startActivity(Intent(context, MainActivity::class.java))
        }
        // Opens the same dialog as the "查看全部" link, with the title and the full introduction text.
        binding.tvInstruction.setOnClickListener {
            showDialogFragment(
                IntroductionDialog(binding.tvTitle.text.toString(), binding.tvInstruction.text.toString())
            )
        }
        binding.tvLook.setOnClickListener {
            showDialogFragment(
                IntroductionDialog(binding.tvTitle.text.toString(), binding.tvInstruction.text.toString())
            )
        }
        binding.tvTryRead.setOnClickListener {
            // The list is the catalog of the first chapter group, stored by the details observer.
            // isRead must already hold a value, which only the isRead observer posts.
            nav().navigateAction(
                R.id.action_to_tryReadWebFragment, Bundle().apply {
                    putParcelableArrayList(
                        "list",
                        requestBookViewModel.catalogResponse.value as ArrayList<out Parcelable>?
                    )
                    putBoolean("isRead", viewModel.isRead.value!!)
                    putInt("type", 3)
                }
            )
        }
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            LogUtils.d("app_bar", verticalOffset.toString())
            // Fraction of collapse. For example, a totalScrollRange of 300 and an offset of -150
            // give 0.5, so white gets alpha 127 (255 × 0.5 = 127.5, truncated). Fully collapsed
            // (-300) gives 1.0 and an opaque toolbar and title.
            val alpha = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            val newColor: Int = changeAlpha(resources.getColor(R.color.white), alpha)
            val newTextColor: Int = changeAlpha(resources.getColor(R.color.black), alpha)
            binding.toolbar.setBackgroundColor(newColor)
            binding.includeTitle.tvTitleModel.setTextColor(newTextColor)
        }
    }


    /**
     * Keeps the red, green and blue channels and scales only the alpha by fraction. For example,
     * opaque black with 0.2 becomes alpha 51.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val originalRed = Color.red(color)
        val originalGreen = Color.green(color)
        val originalBlue = Color.blue(color)
        var originalAlpha: Int = Color.alpha(color)
        originalAlpha = (originalAlpha * fraction).toInt()
        //白色且透明度达到最大时，透明度固定为255
        if (originalAlpha >= 255 && color == -0x1) {
            originalAlpha = 255
        }
        return Color.argb(originalAlpha, originalRed, originalGreen, originalBlue)
    }

    /**
     * 懒加载请求网络数据
     */
    override fun lazyLoadData() {
        // When logged in, it requests the read card with "3"; when not, it only sets the try-read
        // label. The details are requested in both cases.
        loadSir.showLoading()
        if (CacheUtil.isLogin()) {
            requestBookViewModel.getReadCard(res_code, readingCode, "3")
        } else {
            binding.tvTryRead.setText("试读")
        }
        requestBookViewModel.getBookDetails(isEvery, res_code, "0")
    }

    companion object {
        /**
         * Stores only res_code and isEvery.
         */
        fun newInstance(isEvery: Boolean, res_code: String): BookDetailsFragment {
            val args = Bundle()
            args.putString("res_code", res_code)
            args.putBoolean("isEvery", isEvery)
            val fragment = BookDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        // Each non-null user info repeats the read-card request, with "1" instead of "3", and
        // requests the journal details.
        appViewModel.userinfo.observeInFragment(this) {
            if (it != null) {
                if (CacheUtil.isLogin()) {
                    requestBookViewModel.getReadCard(res_code, readingCode, "1")
                } else {
                    binding.tvTryRead.setText("试读")
                }
                requestBookViewModel.getJournalDetails(res_code, "0")
            }
        }
        requestBookViewModel.meBookData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                data.book?.let {
                    binding.tvTitle.text = it.name
                    binding.includeTitle.tvTitleModel.text = it.name
                    binding.includeTitle.tvTitleModel.requestFocus()
                    // Stored so the download tap can read the URL later.
                    viewModel.epuburl.value = it.text_epub_url
                    context?.let { ctx -> GlideUtils.loadImage(ctx, it.poster, binding.imgPoster) }
                    if (it.introduction.isNotEmpty()) {
                        // Collapses each blank line between paragraphs: "a\r\n\r\nb" becomes
                        // "a\r\nb".
                        binding.tvInstruction.text = it.introduction.replace("\r\n\r\n", "\r\n");
                        binding.tvLook.text = "查看全部"
                        binding.tvLook.visibility = View.VISIBLE
                    } else {
                        binding.tvInstruction.visibility = View.GONE
                        binding.tvLook.visibility = View.INVISIBLE
                    }
                    // The lookup key is "s" plus the file name taken from the epub URL. A match
                    // makes the download button visible.
                    book = appDb.bookDao.getBookOriginName(
                        "s" + FileTool.getNameFromUrl(it.text_epub_url)
                    )
                    book?.let { book ->
                        binding.includeTitle.tvAddBook.setText("进入书架")
                        binding.tvDown.visibility = View.VISIBLE
                    }
                    if (it.text_epub_url.isNotEmpty()) {
                        binding.tvDown.visibility = View.VISIBLE
                    }
                    if (it.author.isNotEmpty()) {
                        binding.tvAuthor.visibility = View.VISIBLE
                        binding.tvAuthor.text = it.author
                    } else {
                        binding.tvAuthor.visibility = View.VISIBLE
                        binding.tvAuthor.text = "作者：佚名"
                    }
                    // With no chapters, it hides try-read and returns before showSuccess, so the
                    // empty state stays on screen.
                    if (data.list.isEmpty()) {
                        binding.tvTryRead.visibility = View.GONE
                        loadSir.showEmpty("暂无文本数据")
                        return@parseState
                    } else {
                        binding.tvTryRead.visibility = View.VISIBLE
                        mDataList.clear()
                        fragments.clear()
                        if (data.list.size >= 1) {
                            // Try-read always uses the children of the first group.
                            requestBookViewModel.catalogResponse.value = data.list[0].children
                            // If the first group has a chapter title, there is one tab per group,
                            // each holding that group's children, with text size 15; three titled
                            // groups give three tabs. Otherwise a single "目录" tab holds the whole
                            // list, with text size 22.
                            if (data.list[0].chapter.isNotEmpty()) {
                                for (i in data.list.indices) {
                                    mDataList.add(data.list[i].chapter)
                                    binding.slidingLayout.setTextsize(15f)
                                    fragments.add(
                                        BookCatalogFragment.newInstance(
                                            data.list[i].children,
                                            it.name
                                        )
                                    )
                                }
                            } else {
                                mDataList.add("目录")
                                binding.slidingLayout.setTextsize(22f)
                                fragments.add(BookCatalogFragment.newInstance(data.list, it.name))
                            }
                        } else {
                            mDataList.add("目录")
                            binding.slidingLayout.setTextsize(22f)
                            fragments.add(BookCatalogFragment.newInstance(data.list, it.name))
                        }
                        // A new adapter is built on each emission from the refilled lists,
                        // replacing the previous tabs.
                        val adapter = BaseFragmentAdapter(childFragmentManager, fragments, mDataList)
                        binding.viewPager.adapter = adapter
                        binding.slidingLayout.setViewPager(binding.viewPager)
                    }
                }
                // Runs after any successful parse that did not return early, including when
                // data.book is null.
                loadSir.showSuccess()
            })
        }

        // A successful state maps to true and a failed one to false. postValue applies the value
        // later on the main thread, so a read right after it can still see the old value.
        requestBookViewModel.isRead.observe(viewLifecycleOwner) { state ->
            parseState(
                state,
                {
                    viewModel.isRead.postValue(true)
                },
                {
                    viewModel.isRead.postValue(false)
                })
        }
        viewModel.downloadData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DownloadResultState.Pending -> {
                    "开始下载".logd()
                    binding.tvDown.visibility = View.VISIBLE
                }
                is DownloadResultState.Progress -> {
                    // The percent also replaces the button label; for example, 42 shows "42%".
                    binding.downloadProgressBar.progress = state.progress
                    "下载中 ${state.soFarBytes}/${state.totalBytes}".logd()
                    binding.tvDown.text = "${state.progress}%"
                    binding.downloadSize.text =
                        "${FileTool.bytes2kb(state.soFarBytes)}/${FileTool.bytes2kb(state.totalBytes)}"
                }
                is DownloadResultState.Success -> {
                    binding.tvDown.visibility = View.VISIBLE
                    binding.downloadProgressBar.progress = 100
                    binding.tvDown.text = "离线阅读"
                    binding.downloadSize.text =
                        "${FileTool.bytes2kb(state.totalBytes)}/${FileTool.bytes2kb(state.totalBytes)}"
                    // Decrypts the download into the destination path first, because the import
                    // then reads that path. The imported Book is kept so the "离线阅读" tap can open
                    // it.
                    MD5Utils.initDecrypt(state.filePath, FileTool.getDistPath(state.filePath))
                    book = LocalBook.importFile(Uri.parse(FileTool.getDistPath(state.filePath)))
                    showMessage("下载成功-已加入书架")
                    binding.includeTitle.tvAddBook.setText("进入书架")
                }
                is DownloadResultState.Pause -> showMessage("下载暂停")
                is DownloadResultState.Error -> {
                    // Hides the download button and resets the shelf label to "加入书架".
                    binding.tvDown.visibility = View.GONE
                    binding.includeTitle.tvAddBook.setText("加入书架")
                    showMessage("错误信息:${state.errorMsg}")
                }

            }
        }
    }

}
