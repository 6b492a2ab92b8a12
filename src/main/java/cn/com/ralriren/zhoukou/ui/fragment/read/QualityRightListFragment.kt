/*
 * Shows a three-column grid of books for the type string passed to newInstance, loading them
 * through RequestQualityRightViewModel. initView reads the type, sets up the load-state view,
 * RecyclerView, footer and swipe-refresh, and starts the first request. Each source of loading
 * calls getAttentionData with the same type: retry, first load and pull-to-refresh pass true, and
 * the load-more footer passes false. createObserver hands each meData result to loadListData,
 * which fills the adapter and updates the load-state, list and refresh views. Tapping an item
 * opens the journal details destination with that book's id.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceAllItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import cn.com.ralriren.zhoukou.databinding.FragmentCollectionListBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.QualityRecommendedAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestQualityRightViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 权威荐书
 */
class QualityRightListFragment : BaseVBFragment<RequestQualityRightViewModel, FragmentCollectionListBinding>() {


    private var footView: DefineLoadMoreView? = null
    private lateinit var loadSir: LoadService<Any>
    private val viewModel: RequestQualityRightViewModel by viewModels()
    /**
     * Default type, used when the fragment has no arguments; initView replaces it with the "type"
     * argument.
     */
    private var content: String = "1"
    private val articleAdapter: QualityRecommendedAdapter by lazy { QualityRecommendedAdapter() }


    companion object {
        /**
         * The type is stored under "type", which initView reads back, so the two keys must stay
         * the same.
         */
        fun newInstance(type: String): QualityRightListFragment {

            val args = Bundle()
            args.putString("type", type)
            val fragment = QualityRightListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            content = it.getString("type").toString()
        }

        // Retry callback for the load-state view: it shows loading again, then re-requests with
        // true.
        val view = loadServiceInit(binding.includeIrc.swipeRefresh) {
            loadSir.showLoading()
            viewModel.getAttentionData(content, true)
        }
        // The observer in createObserver passes loadSir to loadListData, so it must be assigned
        // before meData delivers a result.
        loadSir = view
        //请求数据
        viewModel.getAttentionData(content, true)

        //初始化recyclerView
        val mRecyclerView =
            binding.includeIrc.recyclerView.init(GridLayoutManager(context, 3), articleAdapter)
        mRecyclerView.addItemDecoration(SpaceAllItemDecoration(10, true, 1))

        //初始化footView
        footView = mRecyclerView.initFooter() {
            // Load-more from the footer is the only call that passes false.
            viewModel.getAttentionData(content, false)
        }
        //初始化FloatingActionButton
        mRecyclerView.initFloatBtn(binding.floatbtn)

        //初始化 SwipeRefreshLayout
        binding.includeIrc.swipeRefresh.init {
            viewModel.getAttentionData(content, true)
        }
        initClick()
    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner) { drugsSeventeenClassBean ->
            loadListData(
                drugsSeventeenClassBean,
                articleAdapter,
                loadSir,
                binding.includeIrc.recyclerView,
                binding.includeIrc.swipeRefresh
            )
        }
    }


    private fun initClick() {
        articleAdapter.setOnItemClickListener { _baseQuickAdapter, _view, _position ->


            val articleBean = _baseQuickAdapter.data[_position] as BookResponse
            _view.nav()
                .navigateAction(
                    R.id.action_to_journalDetailsFragment, Bundle().apply {
                        // The details destination receives the book id under "res_code".
                        putString("res_code", articleBean.id)
                    }
                )
        }
    }
}
