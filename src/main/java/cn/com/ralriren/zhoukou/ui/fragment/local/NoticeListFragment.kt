/*
 * Shows a paged list of public notices. initView reads the type and regionCode arguments and wires
 * the list, footer, retry view and pull-to-refresh, and each of these calls
 * mViewModel.getNoticeListData with those two values. createObserver passes the view model's
 * meData result to loadListData, which updates the adapter, the loading state and the refresh view
 * together. The last flag is true for the first load, retry and refresh, and false only when the
 * footer asks for more.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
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
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.NoticeListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestNoticeListViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

/**
 * 公示公告列表
 */
class NoticeListFragment : BaseVBFragment<RequestNoticeListViewModel, FragmentOrderListBinding>() {
    private var type = ""
    private var regionCode = ""
    private val broadcastListAdapter by lazy { NoticeListAdapter() }
    private lateinit var footView: DefineLoadMoreView
    private lateinit var loadSir: LoadService<Any>
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        binding.include.imgBack.setOnClickListener { nav().navigateUp() }
        arguments?.apply {
            // getString returns null for a missing key, and toString turns that into the text
            // "null" rather than an empty string, so that text is then sent with every request.
            type = getString("type").toString()
            regionCode = getString("regionCode").toString()
        }
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), broadcastListAdapter)
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), broadcastListAdapter).apply {
            footView = initFooter(this) {
                mViewModel.getNoticeListData(type, regionCode, false)
            }
        }
        // The retry callback reads loadSir, which is assigned only after loadServiceInit returns,
        // so it can only run later, on a user click.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            mViewModel.getNoticeListData(type, regionCode, true)
        }
        binding.includeIrc.swipeRefresh.init {
            // 刷新时触发的操作
            mViewModel.getNoticeListData(type, regionCode, true)
        }
        binding.include.tvTitleModel.setText("公示公告")
    }
    override fun lazyLoadData() {
        //设置页面刷新
        loadSir.showLoading()
        mViewModel.getNoticeListData(type, regionCode, true)
    }
    override fun createObserver() {
        mViewModel.meData.observe(viewLifecycleOwner) { resultState ->
            loadListData(resultState, broadcastListAdapter, loadSir, binding.includeIrc.recyclerView, binding.includeIrc.swipeRefresh)
        }
    }
}
