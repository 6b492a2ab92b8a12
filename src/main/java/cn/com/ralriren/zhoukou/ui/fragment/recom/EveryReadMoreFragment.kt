/*
 * Shows a paged "daily must-read" list with pull-to-refresh, a load-more footer, a floating button
 * and a status page for loading and retry. initView builds the status page, list, footer and
 * refresh handlers, and each one calls getEveryReadDayData on the view model. It passes true to
 * start over and false to fetch the next page. lazyLoadData starts the first load, and
 * createObserver feeds each dailyRequiredData result into the adapter, status page and refresh
 * view. App-wide theme and animation changes are applied as they are observed.
 */
package cn.com.ralriren.zhoukou.ui.fragment.recom

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.eventViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.ext.setUiTheme
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.databinding.FragmentEveryReadMoreBinding
import cn.com.ralriren.zhoukou.ui.adapter.reommendprovider.EvertReadMoreAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestEveryReadMoreViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

/**
 * @描述: 每日必读更多
 */

class EveryReadMoreFragment :
    BaseVBFragment<RequestEveryReadMoreViewModel, FragmentEveryReadMoreBinding>() {

    companion object {
        /**
         * Stores the given cid in the arguments Bundle under the key "cid" and returns the new
         * fragment.
         */
        fun newInstance(cid: String): EveryReadMoreFragment {
            val args = Bundle()
            args.putString("cid", cid)
            val fragment = EveryReadMoreFragment()
            fragment.arguments = args
            return fragment
        }
    }


    private lateinit var footView: DefineLoadMoreView

    //界面状态管理者
    private lateinit var loadSir: LoadService<Any>

    //推荐列表
    private val articleAdapter: EvertReadMoreAdapter by lazy { EvertReadMoreAdapter() }
    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and keeps its
     * data across configuration changes.
     */
    private val viewModel: RequestEveryReadMoreViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //状态页配置
        loadSir = loadServiceInit(binding.swipeRefresh) {
            //点击重试时触发的操作
            loadSir.showLoading()
            // Retry reloads from the start with true, the same as pull-to-refresh and the first
            // load.
            viewModel.getEveryReadDayData(true)
        }
        //初始化 recyclerView
        binding.recyclerView.init(LinearLayoutManager(context), articleAdapter).let {
            // Both spacing values are zero, so this decoration adds no gap between items.
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(0f)))
            // The footer's load-more callback is the only caller that passes false, which asks for
            // the next page.
            footView = it.initFooter {
                //触发加载更多时
                viewModel.getEveryReadDayData(false)
            }
        }
        //floactionbar配置
        binding.recyclerView.initFloatBtn(binding.floatbtn)
        binding.swipeRefresh.init {
            viewModel.getEveryReadDayData(true)
        }

        binding.imgBack.setOnClickListener {
            // The back button pops this fragment off the navigation back stack.
            nav().navigateUp()
        }


    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        viewModel.getEveryReadDayData(true)
    }

    override fun createObserver() {
        //界面回调
        viewModel.dailyRequiredData.observe(this, Observer {
            // Each result is handed to loadListData together with the adapter, the status page,
            // the list and the refresh view.
            it.loadListData(articleAdapter, loadSir, binding.recyclerView, binding.swipeRefresh)
        })

        //注册监听
        appViewModel.apply {
            //监听用户信息状态
            userinfo.observeInFragment(this@EveryReadMoreFragment, Observer {})
            //全局变更主题
            appColor.observeInFragment(this@EveryReadMoreFragment, Observer {
                // Reads the lateinit fields loadSir and footView, which are assigned in initView,
                // so Kotlin throws UninitializedPropertyAccessException if this runs before
                // initView.
                setUiTheme(
                    it,
                    binding.floatbtn,
                    binding.swipeRefresh,
                    loadSir,
                    footView
                )
            })
            //动画改变
            appAnimation.observeInFragment(this@EveryReadMoreFragment, Observer {
                articleAdapter.setAdapterAnimation(it)
            })
        }
        //监听收藏变化
        eventViewModel.collectEvent.observeInFragment(
            this@EveryReadMoreFragment,
            Observer { collect ->
            })

    }

}
