/*
 * Shows a member club page whose list carries a single header view, and the view model's results
 * fill that header in. initView reads the "unique_code" argument, requests the club list, and
 * wires retry, pull-to-refresh and load-more to view model requests. lazyLoadData shows the
 * loading state and requests recommendation data for that code. createObserver attaches the header
 * and sends each LiveData result to a header setter, and the category result also requests the
 * items of its first category.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.appContext
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.weight.customview.ViewVipClubNoHead
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.databinding.IncludeListBinding
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.MoreIntegralShopAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestClubNoViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

/**
 * 会员俱乐部列表
 */
class ClubNoFragment : BaseVBFragment<RequestClubNoViewModel, IncludeListBinding>(),ViewVipClubNoHead.onClickCate {

    private val recommendNewAdapter: MoreIntegralShopAdapter by lazy { MoreIntegralShopAdapter() }

    /**
     * Built with the application context, attached to the adapter in createObserver and filled
     * only by the observers there.
     */
    private val viewVipClubNoHead by lazy {
        ViewVipClubNoHead(appContext)
    }
    /**
     * Assigned in initView, and lazyLoadData and the observers call it, so initView must run
     * before them.
     */
    lateinit var loadSir: LoadService<Any>
    private val viewModel: RequestClubNoViewModel by viewModels()

    companion object {
        fun newInstance(unique_code: String): ClubNoFragment {
            val args = Bundle()
            // initView reads the code back under this same key.
            args.putString("unique_code", unique_code)
            val fragment = ClubNoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var uniqueCode: String

    override fun initView(savedInstanceState: Bundle?) {
        //获取从上一个页面传递过来的参数
        val bundle = arguments
        uniqueCode = bundle?.getString("unique_code").toString()

        // Only the club list is requested here; recommendation data waits for lazyLoadData or a
        // refresh.
        viewModel.getVipClubNoList()
        //初始化 loadsir
        loadSir = binding.swipeRefresh.loadServiceInit {
            //点击重试时触发的操作
            loadSir.showLoading()
            // Retry and pull-to-refresh both reload the club list and the recommendations.
            viewModel.getVipClubNoList()
            viewModel.getRecommendData(uniqueCode)
        }
        //初始化下拉刷新
        binding.swipeRefresh.init {
            viewModel.getVipClubNoList()
            //获取推荐列表
            viewModel.getRecommendData(uniqueCode)
        }


        binding.recyclerView.setHasFixedSize(true)
        //初始化Recyclerview
        binding.recyclerView.init(
            LinearLayoutManager(context),
            recommendNewAdapter
        ).apply {
            addItemDecoration(
                //设置RecyclerView 间距
                SpaceItemDecoration(0, ConvertUtils.dp2px(0F))
            )
            // Load-more at the list end requests only recommendation data, not the club list.
            initFooter {
                //获取推荐列表
                viewModel.getRecommendData(uniqueCode)
            }
            //初始化FloatButton 与 recyclerview 的交互
            initFloatBtn(binding.floatbtn)
        }
        // Registers this fragment as the header's onClickCate listener, so a category tap reaches
        // setClickRecommendBookList.
        viewVipClubNoHead?.setOnclick(this)
    }
    override fun lazyLoadData() {
        //调用界面状态管理 loadsir显示加载中的方法
        loadSir.showLoading()
        //获取推荐列表
        viewModel.getRecommendData(uniqueCode)
    }

    override fun createObserver() {
        viewVipClubNoHead?.let {
            // Removing first keeps the header attached once, even if createObserver runs again.
            recommendNewAdapter.removeAllHeaderView()
            recommendNewAdapter.addHeaderView(it)
        }

                viewModel.vipBookData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //更新数据源
              viewVipClubNoHead?.setVipRecommendationList(it)
                // This success and the category success are the only places that leave the loading
                // state.
                loadSir.showSuccess()
            }, {

            })
        }

        viewModel.bannerListData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //更新数据源
                viewVipClubNoHead?.setBannerAdvertising(it)
            }, {

            })
        }

        viewModel.vipWelfareListData1.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //更新数据源
                viewVipClubNoHead?.setCitySelectionList(it)
            }, {

            })
        }
        viewModel.dailyRequiredData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //更新数据源
                viewVipClubNoHead?.setVipRecommendedList(it)
            }, {

            })
        }

        viewModel.theReadingData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // With an empty list no category is loaded. The non-empty check keeps it[0] from
                // throwing; the page leaves its loading state either way.
                if (it.size > 0){
                    viewVipClubNoHead?.setVipCateList(it)
                    // The first category is loaded automatically; for example, categories [A, B]
                    // load A's items until a tap picks another one.
                    viewModel.getJdRecommendList(it[0].unique_code)
                }
                loadSir.showSuccess()
                binding.swipeRefresh.finishRefresh()
            }, {
                //显示错误界面
                loadSir.showEmpty(it.errorMsg)
                binding.swipeRefresh.finishRefresh()
                it.message?.let { message -> showMessage(message) }
            })
        }



    }

    /**
     * Called from the header when a category is tapped, and requests the items for that category's
     * code.
     */
    override fun setClickRecommendBookList(titleId: String) {
        viewModel.getJdRecommendList(titleId)
    }


}
