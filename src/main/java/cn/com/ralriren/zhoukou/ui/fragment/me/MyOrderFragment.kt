/*
 * Lists the user's orders with a loading placeholder, pull-to-refresh and load-more paging. Every
 * reload calls getOrderListData(true): the first load, the placeholder's retry, a swipe and any
 * "DeleteOrder" bus event. Only the footer passes false, to fetch the next page. Results arrive
 * through meData, which createObserver observes; it clears the placeholder and hands the list to
 * loadListData along with the adapter, placeholder, list and refresh layout.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.databinding.FragmentOrderListBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.OrderListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestOrderViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class MyOrderFragment : BaseVBFragment<RequestOrderViewModel, FragmentOrderListBinding>() {
    private val viewModel: RequestOrderViewModel by viewModels()
    private val orderListAdapter by lazy { OrderListAdapter() }

    /**
     * Assigned in initView before the first request. createObserver also reads it, so as a
     * lateinit it must be set before meData emits.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        //初始化头布局
        binding.include.tvTitleModel.setText("我的订单")
        binding.include.tvTitleModel.setVisibility(View.VISIBLE)

        // The retry lambda reads loadSir only when it runs, and by then this assignment has
        // completed.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            showLoading(loadSir)
            viewModel.getOrderListData(true)
        }
        showLoading(loadSir)
        viewModel.getOrderListData(true)
        binding.includeIrc.swipeRefresh.init {
            viewModel.getOrderListData(true)
        }
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), orderListAdapter)
            .apply {
                addItemDecoration(
                    SpaceItemDecoration(0, ConvertUtils.dp2px(0f))
                )
                // Reaching the footer requests the next page with false instead of restarting from
                // the first page.
                initFooter {
                    viewModel.getOrderListData(false)
                }
            }
        //删除列表
        LiveDataBus.getInstance().with("DeleteOrder").observe(viewLifecycleOwner) {
            viewModel.getOrderListData(true)
        }

        initClick()
    }

    private fun initClick() {
        binding.include.imgBack.setOnClickListener {
            nav().jumpByUp { }
        }
    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner) {
            loadSir.showSuccess()
            loadListData(it, orderListAdapter, loadSir, binding.includeIrc.recyclerView, binding.includeIrc.swipeRefresh)
        }
    }
}
