/*
 * Shows a paged list of broadcast items with pull-to-refresh, load-more and a LoadSir
 * loading/error layer. Every load goes through getBroadcastData: true on first load, retry and
 * swipe refresh, false from the load-more footer. Results arrive through meData, and loadListData
 * applies them to the adapter, LoadSir state, list and refresh layout.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.databinding.FragmentOrderListBinding
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.BroadcastListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.BroadcastListViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class BroadcastListFragment : BaseVBFragment<BroadcastListViewModel, FragmentOrderListBinding>() {

    private val broadcastListViewModel by viewModels<BroadcastListViewModel>()
    private val broadcastListAdapter by lazy { BroadcastListAdapter() }

    private var footView: DefineLoadMoreView? = null

    /**
     * Lateinit, so initView must assign it before lazyLoadData or a retry calls showLoading on it.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.include.imgBack.setOnClickListener { nav().navigateUp() }
        footView = binding.includeIrc.recyclerView.init(
            LinearLayoutManager(context),
            broadcastListAdapter
        ).initFooter { broadcastListViewModel.getBroadcastData(false) }
        // The lambda reads loadSir itself; this works because it runs only on a later retry, after
        // the assignment has finished.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            loadSir.showLoading()
            broadcastListViewModel.getBroadcastData(true)
        }
        binding.includeIrc.swipeRefresh.init { broadcastListViewModel.getBroadcastData(true) }
        binding.include.tvTitleModel.setText("广播")
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        broadcastListViewModel.getBroadcastData(true)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so binding is never read after that.
        broadcastListViewModel.meData.observe(viewLifecycleOwner) {
            loadListData(
                it,
                broadcastListAdapter,
                loadSir,
                binding.includeIrc.recyclerView,
                binding.includeIrc.swipeRefresh
            )
        }
    }

}
