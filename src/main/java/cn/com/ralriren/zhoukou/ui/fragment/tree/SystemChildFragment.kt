/*
 * Shows a list of articles for the category id passed in the fragment arguments, and lets the user
 * open an article or its author's page. newInstance puts the id into a Bundle, and initView reads
 * it back before it sets up the status pages, the list and its footer, the float button and
 * pull-to-refresh. lazyLoadData then shows the loading state. createObserver redraws every row
 * when the app-wide user info changes.
 */
package cn.com.ralriren.zhoukou.ui.fragment.tree

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.databinding.IncludeListBinding
import cn.com.ralriren.zhoukou.ui.adapter.ReadAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCollectViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCultureViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.TreeViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

class SystemChildFragment : BaseVBFragment<TreeViewModel, IncludeListBinding>() {

    // 页面数据
    private var cid = -1

    /**
     * Created once on first use; the list setup and both click handlers share this one instance
     * and its data list.
     */
    private val articleAdapter: ReadAdapter by lazy { ReadAdapter() }
    /**
     * viewModels() scopes these to this fragment, so each tab instance gets its own copies.
     */
    private val requestCollectViewModel: RequestCollectViewModel by viewModels()
    private val requestTreeViewModel: RequestCultureViewModel by viewModels()

    //界面状态管理者
    private lateinit var loadsir: LoadService<Any>

    //尾部加载更多状态
    private var footView :DefineLoadMoreView?=null

    companion object {
        /**
         * The "cid" key must match the key that initView reads.
         */
        fun newInstance(cid: Int): SystemChildFragment {
            val fragment = SystemChildFragment()
            val bundle = Bundle()
            bundle.putInt("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If arguments exist but lack the key, getInt returns 0, not -1. The field keeps -1
            // only when arguments is null.
            cid = it.getInt("cid")
        }
        //状态页面配置
        loadsir = binding.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadsir.showLoading()

        }
        binding.run {
            // footView keeps the footer view returned at the end of this chain.
            footView = recyclerView.init(
                LinearLayoutManager(context),
                articleAdapter
            ).apply {
                // dp2px turns 8dp into pixels, so the gap between rows scales with screen density.
                addItemDecoration(
                    SpaceItemDecoration(
                        0,
                        ConvertUtils.dp2px(8f)
                    )
                )
            }
                .initFooter {
                    //触发加载更多
                }
            recyclerView.initFloatBtn(floatbtn)

            swipeRefresh.init {
            }
        }
        articleAdapter.run {
            //item点击监听
            setOnItemClickListener { adapter, view, position ->
                nav().navigateAction(
                    R.id.action_to_webFragment,
                    Bundle().apply {
                        // The whole row item from the adapter's data is passed as a Parcelable
                        // under this key, so the row type must be Parcelable.
                        putParcelable(
                            "ariticleData",
                            articleAdapter.data[position]
                        )
                    })
            }
            // The child-click listener fires only for view ids registered here. Both author ids
            // are listed so either row layout responds.
            addChildClickViewIds(
                R.id.item_home_author, R.id.item_project_author
            )
            //item中子view点击监听
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.item_home_author, R.id.item_project_author -> {
                        nav().navigateAction(R.id.action_systemArrFragment_to_lookInfoFragment, Bundle().apply {
                            putString("author_name", articleAdapter.data[position].author_name)
                            putString("author_poster", articleAdapter.data[position].author_poster)
                        })
                    }

                }
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
    }

    override fun createObserver() {
        // notifyDataSetChanged rebinds all rows, because a user-info change is not tied to any
        // particular position.
        appViewModel.userinfo.observeInFragment(this, Observer {
            articleAdapter.notifyDataSetChanged()
        })
    }
}
