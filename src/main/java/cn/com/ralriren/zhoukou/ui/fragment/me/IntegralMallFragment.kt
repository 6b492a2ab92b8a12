/*
 * Shows a paged list of attention items for the type given in the fragment arguments, backed by
 * RequestAttentionViewModel. The first load, pull-to-refresh and the load-service retry all
 * request data with the true flag. Scrolling to the footer requests with false. Every emission of
 * meData goes to loadListData, which updates the adapter, the load service, the list and the
 * refresh layout together.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.databinding.FragmentCollectionListBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.ListAttentionAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestAttentionViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

class IntegralMallFragment : BaseVBFragment<RequestAttentionViewModel, FragmentCollectionListBinding>() {



    companion object {
        /**
         * Stores the type under the "type" key, which initView reads back into content.
         */
        fun newInstance(type: String): IntegralMallFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = IntegralMallFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: RequestAttentionViewModel by viewModels()
    private var footView: DefineLoadMoreView? = null
    /**
     * Assigned in initView before any callback that uses it can run.
     */
    private lateinit var loadSir: LoadService<Any>

    //页面数据
    private var content: String = "1"
    //适配器
    private val articleAdapter: ListAttentionAdapter by lazy { ListAttentionAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            content = it.getString("type").toString()
        }//状态布局

        // The retry lambda reads loadSir itself. This works because the lambda only runs after
        // this assignment has finished. It shows the loading view, then requests again with the
        // true flag.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            loadSir.showLoading()
            viewModel.getAttentionData(content, true)
        }

        // Starts the first request straight away. content is still "1" unless the arguments
        // supplied a type.
        viewModel.getAttentionData(content, true)

        //初始化列表
        val mRecyclerView = binding.includeIrc.recyclerView.init(LinearLayoutManager(context), articleAdapter)
        // Both spacing values are zero, so items are drawn with no gap between them.
        mRecyclerView.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(0f)
                )
            )
        // The footer callback passes false, unlike the true flag used by the first load, refresh
        // and retry.
        footView = mRecyclerView.initFooter {
            viewModel.getAttentionData(content, false)
        }
        //回到顶部
        mRecyclerView.initFloatBtn(binding.floatbtn)
        binding.includeIrc.swipeRefresh.init {
            viewModel.getAttentionData(content, true)
        }
        initClick()
    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner) {
            // Each result is handed to one helper together with the adapter, load service, list
            // and refresh layout, so the list and its state views change in one place.
            loadListData(it, articleAdapter, loadSir, binding.includeIrc.recyclerView, binding.includeIrc.swipeRefresh)
        }
    }

    private fun initClick() {}
}
