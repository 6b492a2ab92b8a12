/*
 * Shows a paged, refreshable list of news items for one category id held in cid. initView wires
 * the load-state wrapper, the list footer and pull-to-refresh so that each calls
 * getProjectNewsTitleData: true reloads from the start and false requests the next page.
 * lazyLoadData starts the first load. createObserver passes every result to loadListData and
 * re-applies app-wide color and animation settings. Because loadsir and footView are lateinit,
 * initView must run before lazyLoadData or any appColor update uses them.
 */
package cn.com.ralriren.zhoukou.ui.fragment.power

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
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
import cn.com.ralriren.zhoukou.ui.adapter.NewsAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestProjectViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

open class PowerFragment : BaseVBFragment<RequestProjectViewModel, IncludeListBinding>(){

    private val articleAdapter: NewsAdapter by lazy { NewsAdapter(arrayListOf()) }
    /**
     * Open class plus protected var lets a subclass point every request at another category.
     */
    protected var cid = "da1a18f42d544c60aa088c68b93926ca"
    private lateinit var loadsir: LoadService<Any>
    /**
     * Fragment-scoped instance, so it is kept across configuration changes while the fragment
     * lives.
     */
    private val viewModel: RequestProjectViewModel by viewModels()
    private lateinit var footView: DefineLoadMoreView

    companion object{
        fun newInstance(): PowerFragment {return PowerFragment()}

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry lambda can read loadsir because it only runs after this assignment has
        // completed.
        loadsir=binding.swipeRefresh.loadServiceInit {
            loadsir.showLoading()
            viewModel.getProjectNewsTitleData(cid, true)
        }
        binding.recyclerView.init(LinearLayoutManager(context), articleAdapter).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(0f)))
            footView = it.initFooter {
                // Footer load-more asks for the next page; false makes loadListData append rather
                // than replace.
                viewModel.getProjectNewsTitleData(cid, false)
            }
            it.initFloatBtn(binding.floatbtn)
        }
        //设置刷新监听
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getProjectNewsTitleData(cid, true)
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        viewModel.getProjectNewsTitleData(cid, true)
    }

    override fun createObserver() {
        viewModel.projectNewsDataState.observe(this) {
            // Stops the pull indicator for every emitted result, success or failure, before the
            // list is updated.
            binding.swipeRefresh.finishRefresh()
            loadListData(it, articleAdapter, loadsir, binding.recyclerView, binding.swipeRefresh)
        }
        appViewModel.run {
            userinfo.observeInFragment(this@PowerFragment, Observer {

            })
            appColor.observeInFragment(this@PowerFragment, Observer {
                // Recolors the button, refresh header, state views and footer together whenever
                // the app color changes.
                setUiTheme(it, binding.floatbtn, binding.swipeRefresh, loadsir, footView)
            })
            appAnimation.observeInFragment(this@PowerFragment, Observer {
                articleAdapter.setAdapterAnimation(it)
            })
        }

        eventViewModel.collectEvent.observeInFragment(this, Observer {
        })

    }

}
