/*
 * Builds a life-service detail page from the "unique_code" and "name" arguments. On lazy load it
 * asks the view model for the detail record and the article list. Detail results fill the poster,
 * title, collapsible description, follow button and child tags. Article results become tab titles
 * and child fragments bound to the view pager and indicator. A separate focus view model handles
 * the follow button, and the view's selected flag records whether the description is collapsed or
 * expanded.
 */
package cn.com.ralriren.zhoukou.ui.fragment.life

import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import cn.com.ralriren.ext.parseState
import cn.com.ralriren.ext.nav
import cn.com.ralriren.util.CommonUtils
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.customview.FlowTagLayout
import cn.com.ralriren.zhoukou.databinding.FragmentLifeServiceDetailBinding
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.ListServiceChildAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLifeServiceDetailViewModel

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class LifeServiceDetailFragment : BaseVBFragment<RequestLifeServiceDetailViewModel, FragmentLifeServiceDetailBinding>(),
    View.OnClickListener {

    /**
     * Wraps the view pager. Its retry callback reloads only the detail data, not the article list.
     */
    lateinit var loadSir: LoadService<Any>
    /**
     * Filled from the "unique_code" argument. Because toString() is called on a nullable String, a
     * missing key yields the text "null" rather than an empty string.
     */
    var cid: String = ""
    var name: String = "'"
    var tabTitle = ArrayList<String>()
    var fragment = ArrayList<Fragment>()
    /**
     * Both spannables are assigned only when the description exceeds the line limit. That is also
     * the only branch that attaches the click listener which reads them, so onClick never touches
     * them before they are set.
     */
    private lateinit var elipseString: SpannableString
    private lateinit var notElipseString: SpannableString

    private val focusViewModel: FocusViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            cid = it.getString("unique_code").toString()
            name = it.getString("name").toString()
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The retry callback shows the loading state before re-requesting the detail, so the user
        // sees progress while it reloads.
        loadSir = binding.viewPager.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            mViewModel.getServiceDetailData(cid)
        }
        binding.flowTagLayout.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_SINGLE
        // The second assignment wins, so the tag layout ends up in the no-check mode.
        binding.flowTagLayout.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_NONE
        initClick()
    }

    private fun initClick() {
        binding.imageBack.setOnClickListener {
            nav().navigateUp()
        }
        binding.tvFocus.setOnClickListener {
            nav().jumpByLogin {
                focusViewModel.getLifeFocusData(cid, name)
            }
        }
    }

    /**
     * Both requests start together. Their results arrive separately through the meData and
     * meArticleData observers.
     */
    override fun lazyLoadData() {
        mViewModel.getServiceDetailData(cid)
        mViewModel.getKnowledgeArticleList(cid)
    }

    override fun createObserver() {
        /**
         * tab标题，知识库
         */
        mViewModel.meArticleData.observe(viewLifecycleOwner) {
            parseState(it, {
                // The lists are cleared before rebuilding, so a repeated emission does not append
                // duplicate tabs.
                tabTitle.clear()
                fragment.clear()
                // Every entry adds a tab title, but only indexes 0 and 1 add fragments. For
                // example, three categories give three titles and two fragments.
                if (it.size >= 1) {
                    for (i in 0 until it.size) {
                        tabTitle.add(it[i].name)
                        if (i == 0) {
                            fragment.add(LifeKnowledgeBaseFragment.newInstance(it.get(i).articleDataList))
                        }
                        if (i == 1) {
                            fragment.add(LifeQuestionsAnswersFragment.newInstance(it.get(i).articleDataList))
                        }
                    }
                }
                binding.viewPager.init(this, fragment)
                binding.magicIndicator.bindViewPager(binding.viewPager, tabTitle)
            }, {
                showMessage(it.errorMsg)
            })
        }
        /*
        页面详情的赋值
         */
        mViewModel.meData.observe(viewLifecycleOwner) {

            parseState(it, {

                //图片
                GlideUtils.loadRoundImage(binding.imgPoster.context, it.poster, binding.imgPoster, 8)
                //标题名称
                binding.tvTitle.text = it!!.name
                // An empty description hides the text view instead of measuring it.
                if (it!!.describes.length > 0) {
                    getLastIndexForLimit(binding.tvContent, 3, it.describes)
                } else {
                    binding.tvContent.visibility = View.GONE
                }
                // The load service switches to the content view only after the detail fields are
                // filled.
                loadSir.showSuccess()
                // An isShowAuthor value of "1" selects the followed style. Any other value,
                // including null, selects the follow style.
                if ("1" == it!!.isShowAuthor) {
                    binding.tvFocus.text = "已关注"
                    binding.tvFocus.setTextColor(Color.parseColor(resources.getString(R.color.color_C0C4CC)))
                    binding.tvFocus.setBackgroundResource(R.drawable.focus_corner_gray)
                } else {
                    binding.tvFocus.text = "关注"
                    binding.tvFocus.setTextColor(Color.parseColor(resources.getString(R.color.white)))
                    binding.tvFocus.setBackgroundResource(R.drawable.focus_corner_black)
                }

                binding.flowTagLayout.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_SINGLE
                binding.flowTagLayout.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_NONE
                // With no children the tag layout is hidden. Otherwise a fresh adapter is built
                // for each detail emission.
                if (it.children.size == 0) {
                    binding.flowTagLayout.visibility = View.GONE
                } else {
                    val mTagAdapter = ListServiceChildAdapter(binding.flowTagLayout.context, it.children)
                    binding.flowTagLayout.adapter = mTagAdapter
                    mTagAdapter.notifyDataSetChanged()
                }
            },
                {
                    showMessage(it.errorMsg)
                }
            )
        }

        focusViewModel.focusData.observe(viewLifecycleOwner) {
            parseState(it, {
                // Only the exact success text "取消成功" restores the follow style. Every other
                // success message is treated as followed, and the message is then toasted.
                if ("取消成功" == it) {
                    binding.tvFocus.text = "关注"
                    binding.tvFocus.setTextColor(Color.parseColor(resources.getString(R.color.white)))
                    binding.tvFocus.setBackgroundResource(R.drawable.focus_corner_black)
                } else {
                    binding.tvFocus.text = "已关注"
                    binding.tvFocus.setTextColor(Color.parseColor(resources.getString(R.color.color_C0C4CC)))
                    binding.tvFocus.setBackgroundResource(R.drawable.focus_corner_gray)
                }
                ToastUtils.showShort(it)
            }, { it ->
                ToastUtils.showShort(it.message)
                // On failure a followed button keeps its followed style; otherwise it keeps the
                // not-followed style.
                if ("已关注" != binding.tvFocus.text.toString()) {
                    binding.tvFocus.text = "关注"
                    binding.tvFocus.setTextColor(Color.parseColor(resources.getString(R.color.white)))
                    binding.tvFocus.setBackgroundResource(R.drawable.focus_corner_black)
                }
            })
        }

    }

    /***
     * 设置显示的最后一行文本
     */
    fun getLastIndexForLimit(tv: TextView, maxLine: Int, content: String) {
        val paint = tv.paint
        // Measures against the screen width minus 40dp, not the view's own width. For example,
        // 1080px at density 3 gives 960px.
        val width: Int =
            resources.displayMetrics.widthPixels - CommonUtils.dip2px(tv.context, 40f)
        // Lays out the whole text with no extra spacing or padding, so the line count matches the
        // view's wrapping at that width.
        val mStaticLayout = StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        val lineCount: Int = mStaticLayout.lineCount
        if (lineCount > maxLine) {
            // The expanded text appends two spaces and "收起". The span below colors exactly those
            // last two characters.
            val not_result = "$content  收起"
            notElipseString = SpannableString(not_result)
            notElipseString.setSpan(
                ForegroundColorSpan(Color.parseColor("#0079e2")),
                not_result.length - 2,
                not_result.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 截到第maxLine行起点前，留出省略号和"查看全部"的位置
            val elipseStr =
                content.substring(0, (mStaticLayout.getLineStart(maxLine) - 1 - 5).coerceAtLeast(0)) + "..... 查看全部"
            //收起状态Spannable
            elipseString = SpannableString(elipseStr)
            // The collapsed text keeps the characters before index getLineStart(maxLine) − 6, then
            // appends the suffix. For example, if line four starts at 60, it keeps indexes 0–53.
            // The span covers the last four characters, "查看全部".
            elipseString.setSpan(
                ForegroundColorSpan(Color.parseColor("#0079e2")),
                elipseStr.length - 4,
                elipseStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv.text = elipseString
            tv.setOnClickListener(this)
            // Selected marks the collapsed state, which onClick reads to decide which text to show
            // next.
            tv.isSelected = true
        } else {
            tv.text = content
            // Short text removes the listener, so taps no longer toggle between spannables left
            // over from an earlier, longer description.
            tv.setOnClickListener(null)
        }
    }

    /**
     * A selected view is collapsed, so the click shows the full text and clears the flag. A null
     * view or an unselected view falls to the collapsed text and sets the flag.
     */
    override fun onClick(v: View?) {
        if (v != null && v.isSelected) {
            binding.tvContent.text = notElipseString
            binding.tvContent.isSelected = false
        } else {
            binding.tvContent.text = elipseString
            binding.tvContent.isSelected = true
        }
    }

}
