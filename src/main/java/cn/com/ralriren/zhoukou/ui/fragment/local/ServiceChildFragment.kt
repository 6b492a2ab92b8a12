/*
 * Shows one tab of a service list, created through newInstance so that its three string arguments
 * travel in the Bundle. initView unpacks them, and the retry view, the footer, pull-to-refresh and
 * an "isCollect" bus event all call mViewModel.getNewspaperData with the same values. Only the
 * fifth flag differs: it is false for the footer's load-more and true otherwise. createObserver
 * feeds meData through loadListData and applies global colour and animation changes to the list
 * views.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.eventViewModel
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
import cn.com.ralriren.zhoukou.databinding.IncludeListBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.ServiceItemAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.CultureServiceViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

/**
 * 服务列表子页面
 */

class ServiceChildFragment : BaseVBFragment<CultureServiceViewModel, IncludeListBinding>() {
    companion object {
        /**
         * The keys written here must match those read in initView; a null argument is stored as it
         * is and later turns into the text "null" there.
         */
        fun newInstance(cid: String, region_code: String, unique_code: String): ServiceChildFragment {
            val args = Bundle()
            args.putString("cid", cid)
            args.putString("region_code", region_code)
            args.putString("unique_code", unique_code)
            val fragment = ServiceChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val articleAdapter by lazy {
        ServiceItemAdapter()
    }
    /**
     * isRecommend and isFlag start as true and no code in this class changes them, so every
     * request sends true for both.
     */
    private var isRecommend: Boolean = true
    private var isFlag: Boolean = true
    private lateinit var footView: DefineLoadMoreView
    private lateinit var loadSir: LoadService<Any>
    private var uniqueCode = ""
    private var uniqueCodeCity = ""
    private var regionCode = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // The names cross here: "cid" fills uniqueCode while "unique_code" fills
            // uniqueCodeCity, matching the parameter order of newInstance.
            uniqueCode = getString("cid").toString()
            regionCode = getString("region_code").toString()
            uniqueCodeCity = getString("unique_code").toString()
        }
        // The retry callback reads loadSir, which is assigned only once loadServiceInit returns,
        // so it must not fire during that call.
        loadSir = binding.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            mViewModel.getNewspaperData(isRecommend, uniqueCode, regionCode, isFlag, true, uniqueCodeCity)
        }
        //初始化 recyclerView
        binding.recyclerView.init(LinearLayoutManager(context), articleAdapter).apply {
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(0f)))
            footView = initFooter(this) {
                mViewModel.getNewspaperData(isRecommend, uniqueCode, regionCode, isFlag, false, uniqueCodeCity)
            }
            initFloatBtn(this,binding.floatbtn)
        }
        binding.swipeRefresh.init {
            // 刷新时触发的操作
            mViewModel.getNewspaperData(isRecommend, uniqueCode, regionCode, isFlag, true, uniqueCodeCity)

        }

        //监听事件
        LiveDataBus.getInstance().with("isCollect").observe(viewLifecycleOwner, Observer {
            // Any "isCollect" event reloads the list from the start, the same as a
            // pull-to-refresh, while this view is alive.
            mViewModel.getNewspaperData(isRecommend, uniqueCode, regionCode, isFlag, true, uniqueCodeCity)
        })
    }

    override fun lazyLoadData() {
        //设置页面刷新
        loadSir.showLoading()
        mViewModel.getNewspaperData(isRecommend, uniqueCode, regionCode, isFlag, true, uniqueCodeCity)
    }

    override fun createObserver() {
        mViewModel.meData.observe(viewLifecycleOwner, Observer { resultState ->
            loadListData(resultState, articleAdapter, loadSir, binding.recyclerView, binding.swipeRefresh)
        })
        /** 用户信息 */
        appViewModel.userinfo.observeInFragment(this, Observer {

        })

        /**  监听全局ui主题颜色改变 */
        appViewModel.appColor.observeInFragment(this, Observer {
            // Needs footView and loadSir, both assigned in initView, so colour updates must arrive
            // after initView has run.
            setUiTheme(it, binding.floatbtn, binding.swipeRefresh, loadSir, footView)
        })

        /**  监听全局列表动画改变 */
        appViewModel.appAnimation.observeInFragment(this, Observer {
            // Reapplies the chosen list animation to articleAdapter whenever the global setting
            // changes.
            setAdapterAnimation(articleAdapter, it)
        })

        /**  全局监听收藏状态改变 */
        eventViewModel.collectEvent.observeInFragment(this, Observer {

        })
    }
}
