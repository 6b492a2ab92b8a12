package cn.com.ralriren.zhoukou.ui.fragment.news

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

/**
 * One server channel of the news home (ProjectFragment): the paged article list of the channel
 * whose code is the "cid" argument.
 */
class ProjectChildFragment : BaseVBFragment<RequestProjectViewModel, IncludeListBinding>(){

    private val articleAdapter: NewsAdapter by lazy { NewsAdapter(arrayListOf()) }
    private var cid = ""
    private lateinit var loadsir: LoadService<Any>
    private val viewModel: RequestProjectViewModel by viewModels()
    private lateinit var footView: DefineLoadMoreView

    companion object{
        fun newInstance(code: String): ProjectChildFragment =
            ProjectChildFragment().apply { arguments = Bundle().apply { putString("cid", code) } }

    }

    override fun initView(savedInstanceState: Bundle?) {
        cid = arguments?.getString("cid") ?: ""
        loadsir=binding.swipeRefresh.loadServiceInit {
            loadsir.showLoading()
            viewModel.getProjectNewsTitleData(cid, true)
        }
        binding.recyclerView.init(LinearLayoutManager(context), articleAdapter).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(0f)))
            footView = it.initFooter {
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
        viewModel.projectNewsDataState.observe(viewLifecycleOwner) {
            binding.swipeRefresh.finishRefresh()
            loadListData(it, articleAdapter, loadsir, binding.recyclerView, binding.swipeRefresh)
        }
        appViewModel.run {
            userinfo.observeInFragment(this@ProjectChildFragment, Observer {

            })
            appColor.observeInFragment(this@ProjectChildFragment, Observer {
                setUiTheme(it, binding.floatbtn, binding.swipeRefresh, loadsir, footView)
            })
            appAnimation.observeInFragment(this@ProjectChildFragment, Observer {
                articleAdapter.setAdapterAnimation(it)
            })
        }

        eventViewModel.collectEvent.observeInFragment(this, Observer {
        })

    }

}
