/*
 * Shows one author's detail page. It reads the cid, isTop and index arguments, requests the author
 * data and share details, and fills in the poster, follow button, a collapsible introduction and a
 * single article tab. lazyLoadData starts the requests, and createObserver renders their LiveData
 * results; the load-sir retry fetches only the author data again. Follow results go out on the
 * "关注" LiveDataBus channel with index and top, and this fragment also watches that channel to
 * refresh its own follow button. The introduction's two spanned strings are built by
 * getLastIndexForLimit and swapped by onClick, which uses the TextView's selected flag as the
 * collapsed state.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.util.CommonUtils
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.ShareDetailsDialog
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.isFocus
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.FragmentSelfMediaDetailBinding
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSelfMediaDetailViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestShareDataViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.utils.showDialogFragment

class SelfMediaDetailFragment : BaseVBFragment<RequestSelfMediaDetailViewModel, FragmentSelfMediaDetailBinding>(), View.OnClickListener {

   /**
    * Used by lazyLoadData and the success observer, so initView must assign it before either runs.
    */
   private lateinit var loadSir: LoadService<Any>

    private val viewModel: RequestSelfMediaDetailViewModel by viewModels()

    private val viewShareModel: RequestShareDataViewModel by viewModels()

    private val focusViewModel: FocusViewModel by viewModels()

    /**
     * The id used for the author request, the share request and the follow request.
     */
    private lateinit var cid: String

    /**
     * Sent back unchanged in every follow broadcast, together with top.
     */
    private var index: Int = 0

    private var top: Boolean = false

    /**
     * Full introduction with a colored "收起" at the end. It is built only when the text runs past
     * the line limit, which is also the only case in which onClick is registered to read it.
     */
    private lateinit var notElipseString: SpannableString

    /**
     * Shortened introduction ending in a colored "...查看全部", built in the same case as
     * notElipseString.
     */
    private lateinit var elipseString: SpannableString

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The string template turns a missing "cid" argument into the text "null" instead of
            // failing.
            cid = "${it.getString("cid")}"
            top = it.getBoolean("isTop")
            index = it.getInt("index")
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        // The retry callback shows the loading page and requests only the author data, not the
        // share details.
        loadSir = binding.viewPager.loadServiceInit {
            showLoading(loadSir)
            viewModel.getMediaData(cid)
        }

        // Any Mediation posted on "关注", including the ones this fragment posts after a follow
        // request, resets the follow button from its isShowAuthor.
        LiveDataBus.getInstance().with("关注",Mediation::class.java).observe(viewLifecycleOwner){
            binding.tvFocus.isFocus(it.isShowAuthor)
        }

        LiveDataBus.getInstance().with("appbar").observe(viewLifecycleOwner){
            binding.appBar.setExpanded(true)
        }

        initClick()
    }

    /**
     * One title for the single page that the author-data observer adds to the pager.
     */
    private var tabTitle = arrayListOf("文章")
    var fragment = ArrayList<Fragment>()
    override fun lazyLoadData() {
        //设置界面 加载中
        showLoading(loadSir)
        viewModel.getMediaData(cid)
        viewShareModel.getShareDetails(cid,3)
    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Names containing either word get a plain image in imgPoster1; all others get a
                // circular image in imgPoster.
                if(it.author_name.contains("图书馆")||it.author_name.contains("博物馆"))
                {
                    binding.imgPoster.visibility = View.GONE
                    binding.imgPoster1.visibility = View.VISIBLE
                    GlideUtils.loadImage(binding.imgPoster1.context, it.author_poster, binding.imgPoster1)
                }else{
                    binding.imgPoster.visibility = View.VISIBLE
                    binding.imgPoster1.visibility = View.GONE
                    GlideUtils.loadCircleImage(binding.imgPoster.context, it.author_poster, binding.imgPoster)
                }

                binding.tvFocus.isFocus(it.isShowAuthor)

                binding.tvTitle.text=it.author_name
                // An empty instruction hides the text view instead of measuring it.
                if (it.instruction.isNotEmpty()) {
                    getLastIndexForLimit(
                        tv = binding.tvContent,
                        maxLine = 5,  content = it.instruction
                    )
                } else{
                    binding.tvContent.visibility=View.GONE
                }


                // Each successful load replaces the page in this list before binding it to the
                // pager.
                fragment.clear()
                fragment.add(PublicArticleFragment.newInstance(it.author_unique_code, it.author_poster))
                // The pager is initialised again on each success with the refreshed page list, and
                // only then is the indicator bound to it.
                binding.viewPager.init(this, fragment)
                binding.magicIndicator.bindViewPager(binding.viewPager, tabTitle)

                loadSir.showSuccess()
            }, {
                //请求失败
                showMessage(it.errorMsg)
            })
        })
        viewShareModel.meData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // These values are cached on the view model so the share button can later build
                // the dialog from them.
                viewShareModel.sharetitle.value=it.title
                viewShareModel.shareDescribes.value=it.describes
                viewShareModel.sharePoster.value=it.poster
                viewShareModel.shareAshareurl.value=it.ashareurl

                // The share icon appears only when ThirdPartyConstant.AppId is non-empty.
                binding.imgShare.visibility=if (ThirdPartyConstant.AppId.isEmpty()) View.GONE else View.VISIBLE
            }, {
                // INVISIBLE hides the icon but keeps its space in the layout.
                binding.imgShare.visibility=View.INVISIBLE
            })
        })
        focusViewModel.focusData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                ToastUtils.showShort(it)
                // Showing author "1" marks followed and "2" not followed (an unfollow is answered as an
                // error); position and top let listeners find the item in their list.
                LiveDataBus.getInstance().with("关注", Mediation::class.java).postValue(Mediation().apply {
                    setPosition(index)
                    setShowAuthor("1")
                    setTop(top)
                })
            }, {
                LiveDataBus.getInstance().with("关注", Mediation::class.java).postValue(Mediation().apply {
                    setPosition(index)
                    setShowAuthor("2")
                    setTop(top)
                })
                ToastUtils.showShort(it.message)
            })
        })

    }

    /**
     * 处理展开全文等操作
     *
     * @param tv
     * @param maxLine
     * @param content
     */
    fun getLastIndexForLimit(tv: TextView, maxLine: Int, content: String) {
        // StaticLayout measures how many lines the text needs at screen width minus 40dp, so the
        // width must match the TextView's real width. For text over maxLine lines, the full string
        // gets "    收起" added and its last 2 characters colored. The short string cuts the content
        // at getLineStart(maxLine) minus 6, then adds "...查看全部" with its last 4 characters
        // colored. For example, if the sixth line starts at index 120, the content is cut to 114
        // characters and the result has 121, with the color on indices 117 to 121.
        var ss : String
        //返回TextView中文本的文本画笔对象。
        val paint = tv.paint
        //screenWidth为手机宽度减去40dp边距
        val screenWidth = resources.displayMetrics.widthPixels - CommonUtils.dip2px(tv.context, 40f)
        //通过StaticLayout来计算要显示的文本信息
        val staticLayout = StaticLayout(
            content, paint, screenWidth, Layout.Alignment.ALIGN_NORMAL,
            1.0f, 0.0f, false
        )
        //返回文本显示的行数
        val lineCount = staticLayout.lineCount
        //如果文字的行数大于要显示的最大行数
        if (lineCount > maxLine) {
            ss = content + "    收起"
            notElipseString = SpannableString(ss)
            notElipseString.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#0079e2"
                    )
                ), ss.length - 2, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //getLineStart(line)返回文本中对应行的起始下标，
            //getLineStart(maxLine)即第maxLine行之后那一行的开头。
            ss = content.substring(0, staticLayout.getLineStart(maxLine) - 1 - 5)
            ss = "$ss...查看全部"
            elipseString = SpannableString(ss)
            elipseString.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#0079e2"
                    )
                ), ss.length - 4, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Starts collapsed: the short text is shown and selected is set to true.
            tv.text = elipseString
            tv.setOnClickListener(this)
            tv.isSelected = true
        } else {
            tv.text = content
            // Removing the listener stops text that fits from being toggled to strings left over
            // from an earlier, longer introduction.
            tv.setOnClickListener(null)
        }
    }

    private fun initClick(){
        binding.imageBack.setOnClickListener{
            nav().jumpByUp {
            }
        }
        binding.imgShare.setOnClickListener{
            // Empty strings are passed when the share details have not arrived or failed to load.
            showDialogFragment(ShareDetailsDialog(viewShareModel.sharePoster.value ?: "",
                viewShareModel.shareAshareurl.value ?: "",viewShareModel.shareDescribes.value ?: "",viewShareModel.sharetitle.value ?: ""))
        }
        binding.tvFocus.setOnClickListener{
            // The result arrives in the focusData observer, which shows a toast and broadcasts the
            // new state on "关注".
            focusViewModel.getFocusData(cid)
        }
    }

    /**
     * A selected view means the text is collapsed: a click shows the full text and clears
     * selected, and the next click shows the short text and sets it again.
     */
    override fun onClick(v: View) {
        if (v.isSelected) {
            binding.tvContent.text = notElipseString
            binding.tvContent.isSelected=false
        } else {
            binding.tvContent.text = elipseString
            binding.tvContent.isSelected=true
        }
    }
}
