/*
 * Shows a paged grid of reading items for one type and unique code, and opens the detail page when
 * an item is tapped. newInstance stores both values as arguments, and initView reads them back
 * before it builds the adapter, the load-state wrapper, the grid, the footer and pull-to-refresh.
 * Every load path calls getReadAllData: true reloads from the start, and false fetches the next
 * page. lazyLoadData starts the first load, and createObserver passes each result in meData on to
 * loadListData.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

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
import cn.com.ralriren.zhoukou.databinding.IncludeListBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.TheReadingMoreAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.ReadingAllViewModel

import com.kingja.loadsir.core.LoadService

/**
 * 读物分类页
 */

class OtherFragment : BaseVBFragment<ReadingAllViewModel, IncludeListBinding>() {
    companion object{
        /**
         * The keys "type" and "unique_code" must match those read in initView, and type must be a
         * numeric string because it is later converted with toInt.
         */
        fun newInstance(type:String, unique_code:String):OtherFragment{
            val bundle = Bundle()
            bundle.putString("type",type)
            bundle.putString("unique_code",unique_code)
            val fragmrnt = OtherFragment()
            fragmrnt.arguments = bundle
            return fragmrnt
        }
    }
    private var type: String = ""
    private var uniqueCode: String = ""
    private val viewModel: ReadingAllViewModel by viewModels()

    private lateinit var loadSir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null

    //适配器
    private lateinit var articleAdapter: TheReadingMoreAdapter

    override fun initView(savedInstanceState: Bundle?) {

        // These arguments are read first because both the adapter and the column count depend on
        // type.
        arguments?.let {
            type = it.getString("type").toString()
            uniqueCode = it.getString("unique_code").toString()
        }

        articleAdapter = TheReadingMoreAdapter(type.toInt(),uniqueCode)
        // A retry on the load-state page shows the loading view again and reloads from the first
        // page.
        loadSir = binding.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            viewModel.getReadAllData(type,uniqueCode, true)
        }

        //初始化文章列表
        when (type.toInt()) {
            // Types 1, 3 and 4 use three columns and any other number uses two, so type "2" gives
            // a two-column grid.
            1 -> {
                binding.recyclerView.init(GridLayoutManager(context,3), articleAdapter)
            }
            3 -> {
                binding.recyclerView.init(GridLayoutManager(context,3), articleAdapter)
            }
            4 -> {
                binding.recyclerView.init(GridLayoutManager(context,3), articleAdapter)
            }
            else -> {
                binding.recyclerView.init(GridLayoutManager(context,2), articleAdapter)
            }
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(SpaceAllItemDecoration(10,true,1))

        //初始化 footView
        footView = binding.recyclerView.initFooter {
            // The footer passes false so the next page is fetched and the existing list is kept.
            viewModel.getReadAllData(type,uniqueCode, false)
        }
        //初始化文章刷新
        binding.swipeRefresh.init {
            // Pull-to-refresh passes true, so it reloads from the start just as the first load
            // does.
            viewModel.getReadAllData(type,uniqueCode, true)
        }

        initClick()
    }

    override fun lazyLoadData() {
        // Shows the loading state before the first request, so the page has a status while data is
        // fetched.
        loadSir.showLoading()
        viewModel.getReadAllData(type,uniqueCode,true)
    }

    override fun createObserver() {
        // Each emitted state goes to loadListData together with the adapter, the load service, the
        // list and the refresh layout.
        viewModel.meData.observe(viewLifecycleOwner) { state ->
            loadListData(
                state,
                articleAdapter,
                loadSir,
                binding.recyclerView,
                binding.swipeRefresh)
        }
    }

    private fun initClick() {
        // The tapped row is cast to BookResponse, and its id is passed to the detail page under
        // the key "res_code".
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as BookResponse
            //跳转到详情
            view.nav().navigateAction(
                R.id.action_to_journalDetailsFragment,
                Bundle().apply {
                    putString("res_code", item.id)
                })
        }
    }
}
