/*
 * Shows the user's own articles as a list, filtered by a content type taken from the arguments and
 * by an audit status picked in a radio group. Every reload, whether from retry, pull-to-refresh, a
 * filter change or a finished delete, shows the loading state and then calls getUpArticleData with
 * the current content and audit_type. Both results come back through the observers in
 * createObserver. A tapped row opens the detail screen. A child click stores its row in
 * upArticleResponse, which the dialog's openOperation callback later reads to delete it.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.ArticleOperationDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.UpArticleResponse
import cn.com.ralriren.zhoukou.databinding.FragmentListUpArticleBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.ListUpArticleAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestUpArticleViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import io.legado.app.utils.showDialogFragment
import io.legado.app.utils.toastOnUi

/**
 * 描述：我的发布文章列表模块
 *
 */
class UpArticleListFragment : BaseVBFragment<RequestUpArticleViewModel, FragmentListUpArticleBinding>(), ArticleOperationDialog.Callback {
    /**
     * Assigned in initView before any use; the retry lambda refers to it safely because it only
     * runs after the assignment.
     */
    lateinit var loadSir: LoadService<Any>

    //数据类型
    private var content: String = "1"

    //数据状态
    private var audit_type = ""
    /**
     * Lazy, so the RecyclerView setup and the click wiring in initClick share one adapter
     * instance.
     */
    private val articleAdapter by lazy { ListUpArticleAdapter() }

    private val viewModel: RequestUpArticleViewModel by viewModels()

    /**
     * Set by the child-click listener; openOperation reads it, so a child click must happen before
     * the dialog can act.
     */
    private lateinit var upArticleResponse: UpArticleResponse
    override fun initView(savedInstanceState: Bundle?) {
        // If the "type" key is missing, null.toString() yields the text "null" rather than keeping
        // the default "1".
        arguments?.let { content = it.getString("type").toString() }
        //状态管理
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            loadSir.showLoading()
            viewModel.getUpArticleData(content, audit_type)
        }
        // Runs before initClick attaches the change listener, so it does not trigger a request;
        // the first load comes from the explicit call below.
        binding.radioGroup.check(R.id.all)

        loadSir.showLoading()
        viewModel.getUpArticleData(content, audit_type)
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), articleAdapter).addItemDecoration(
                SpaceItemDecoration(
                        0, ConvertUtils.dp2px(0f)
                )
        )
        binding.includeIrc.swipeRefresh.init {
            loadSir.showLoading()
            viewModel.getUpArticleData(content, audit_type)
        }
        initClick()
    }

    /**
     *  观察请求数据
     */
    override fun createObserver() {
        // On success the adapter's list is replaced wholesale; on failure the empty page shows and
        // the server's error message is toasted.
        viewModel.upArticleDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                loadSir.showSuccess()
                articleAdapter.setList(it)
            }, {
                loadSir.showEmpty()
                toastOnUi(it.errorMsg)
            })
        }
        // The success value is a message string; after it is shown, the list reloads under the
        // same content and audit filter.
        viewModel.delDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                toastOnUi(it)
                loadSir.showLoading()
                viewModel.getUpArticleData(content, audit_type)
            }, {
                toastOnUi(it.errorMsg)
            })
        }
    }

    private fun initClick() {
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val response = adapter.data[position] as UpArticleResponse
            // "type" is always "1" here; "web_url" carries the article's content field and
            // "author" carries its category name.
            view.nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {
                putString("res_code", response.unique_code)
                putString("type", "1")
                putString("web_url", response.content)
                putString("author_name", response.author_name)
                putString("author_poster", response.author_poster)
                putString("title", response.title)
                putString("author_unique_code", response.author_unique_code)
                putString("author", response.cate_name)
            })
        }
        // Only child views registered here reach the child-click listener below.
        articleAdapter.addChildClickViewIds(
                R.id.tv_type,
                R.id.tv_catagory
        )
        articleAdapter.setOnItemChildClickListener { adapter, view, position ->
            upArticleResponse = adapter.data[position] as UpArticleResponse
            when (view.id) {
                R.id.tv_type -> {//操作
                    showDialogFragment(ArticleOperationDialog())
                }
                R.id.tv_catagory -> {//状态
                    ToastUtils.showLong(upArticleResponse.audit_msg)
                }
            }
        }
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val rbtn: RadioButton = group.findViewById<RadioButton>(checkedId)!!
            loadSir.showLoading()
            // Matches on the button label: 全部 sends an empty status (no filter), and 已发布, 审核中 and
            // 未通过 send "2", "3" and "4".
            when (rbtn.text.toString()) {
                "全部" -> {
                    audit_type = ""
                    articleAdapter.data.clear()
                    viewModel.getUpArticleData(content, audit_type)
                }
                "已发布" -> {
                    audit_type = "2"
                    articleAdapter.data.clear()
                    viewModel.getUpArticleData(content, audit_type)
                }
                "审核中" -> {
                    audit_type = "3"
                    articleAdapter.data.clear()
                    viewModel.getUpArticleData(content, audit_type)
                }
                "未通过" -> {
                    audit_type = "4"
                    articleAdapter.data.clear()
                    viewModel.getUpArticleData(content, audit_type)
                }
            }

        }
    }

    /**
     * Called back from ArticleOperationDialog: 1 only shows a toast, and 2 deletes the stored row,
     * whose result arrives through delDataState.
     */
    override fun openOperation(type: Int) {
        when (type) {
            1 -> {//编辑
                toastOnUi("编辑文章")
            }
            2 -> {//删除
                viewModel.deleteShareData(upArticleResponse.unique_code)
            }
        }
    }

    companion object {
        /**
         * The type stored here is the value initView reads into content.
         */
        fun newInstance(type: String): UpArticleListFragment {
            return UpArticleListFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

}
