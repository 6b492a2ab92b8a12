/*
 * Shows a paged grid of reading items of one requested type, loaded through ReadingAllViewModel
 * and bound via loadListData. initView reads the arguments, builds the adapter and the load-state
 * service, then starts the first request. createObserver feeds each meData result into the
 * adapter, the load state, the list and the refresh view. Item taps open a details screen with the
 * item's id.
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
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceAllItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import cn.com.ralriren.zhoukou.databinding.FragmentOrderListBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.TheReadingMoreAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.ReadingAllViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 阅读-全部页面
 * */
class ReadingAllFragment : BaseVBFragment<ReadingAllViewModel, FragmentOrderListBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Must hold a numeric string, because it is parsed with toInt() just below and when
            // choosing the grid column count.
            type = it.getString("type").toString()
            // Falls back to an empty code when absent; newInstance never sets this key.
            uniqueCode = it.getString("unique_code") ?: ""
        }
        // Built only after the arguments are read, since it takes the parsed type and the code.
        articleAdapter = TheReadingMoreAdapter(type.toInt(), uniqueCode)
        // The retry callback shows the loading state, then re-requests with true, just as the
        // initial load and pull-to-refresh do; only the footer passes false.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            loadSir.showLoading()
            viewModel.getReadAllData(type, uniqueCode, true)
        }
        viewModel.getReadAllData(type, uniqueCode, true)// 获取全部数据

        binding.includeIrc.recyclerView.init(
            if (type.toInt() == 1 || type.toInt() == 3 || type.toInt() == 4) {
                GridLayoutManager(context, 3)// 每行展示3个
            } else {
                GridLayoutManager(context, 2)// 每行展示2个
            }, articleAdapter
        )
        binding.includeIrc.recyclerView.addItemDecoration(
            SpaceAllItemDecoration(10, true, 1)
        )

        // The footer's load-more callback asks for further data with false.
        footView = binding.includeIrc.recyclerView.initFooter {
            viewModel.getReadAllData(type, uniqueCode, false)
        }
        //下拉刷新
        binding.includeIrc.swipeRefresh.init {
            viewModel.getReadAllData(type, uniqueCode, true)
        }
        initClick()
    }

    override fun createObserver() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.meData.observe(viewLifecycleOwner) {
            loadListData(
                it,
                articleAdapter,
                loadSir,
                binding.includeIrc.recyclerView,
                binding.includeIrc.swipeRefresh
            )
        }

    }

    private val viewModel: ReadingAllViewModel by viewModels()

    private lateinit var articleAdapter: TheReadingMoreAdapter

    // 请求的数据类型
    private var type = ""
    private var uniqueCode = ""
    private var footView: DefineLoadMoreView? = null
    private lateinit var loadSir: LoadService<Any>

    companion object {
        // Sets only "type", so fragments made here keep an empty uniqueCode.
        fun newInstance(type: String): ReadingAllFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = ReadingAllFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initClick() {
        binding.include.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as BookResponse
            // The clicked item's id is passed as "res_code".
            view.nav().navigateAction(R.id.action_to_journalDetailsFragment, Bundle().apply {
                putString("res_code", bean.id)
            })
        }

    }
}
