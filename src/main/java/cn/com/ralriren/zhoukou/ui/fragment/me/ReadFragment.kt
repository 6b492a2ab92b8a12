/*
 * Shows one paged list of recently read items for the type code passed in the "type" argument.
 * initView reads that code, gives it to the adapter, wraps the swipe-refresh area in a LoadSir
 * load service and starts the first request. It then sets up the list, its load-more footer, the
 * float button and pull-to-refresh. Every reload, retry and next-page request goes through
 * viewModel.getRecentlyReadData. createObserver sends each meData result to loadListData, which
 * updates the adapter, load service, list and refresh view together.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.databinding.FragmentCollectionListBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.RecentlyReadAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestRecentlyReadViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

class ReadFragment : BaseVBFragment<RequestRecentlyReadViewModel, FragmentCollectionListBinding>() {
    private val viewModel: RequestRecentlyReadViewModel by viewModels()
    /**
     * Type code used when no arguments are set.
     */
    private var content = "1"

    companion object {
        /**
         * Stores the type code under the "type" key, where initView reads it back.
         */
        fun newInstance(type: String): ReadFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = ReadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts empty; loadListData fills it from each meData result.
     */
    private val articleAdapter by lazy { RecentlyReadAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // If the key is absent, getString gives null and toString turns it into the text
            // "null", which then replaces the default.
            content = arguments!!.getString("type").toString()
        }
        articleAdapter.setType(content)

        // loadSir is assigned here; the observer in createObserver reads this lateinit field, so
        // this must happen before the first result arrives.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            viewModel.getRecentlyReadData(content, true)
        }

        // Passes true, as do retry and pull-to-refresh; only the footer's load-more callback
        // passes false.
        viewModel.getRecentlyReadData(content, true)

        binding.includeIrc.recyclerView.init(
            LinearLayoutManager(context),
            articleAdapter
        ).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(0f)))
            // The footer callback asks for the next page for the same type code.
            footView = it.initFooter {
                viewModel.getRecentlyReadData(content, false)
            }
            it.initFloatBtn(binding.floatbtn)
        }

        binding.includeIrc.swipeRefresh.init { viewModel.getRecentlyReadData(content, true) }

        initClick()

    }

    override fun createObserver() {
        // Scoped to viewLifecycleOwner so results stop reaching the binding once the view is
        // destroyed.
        viewModel.meData.observe(viewLifecycleOwner) { res ->
            loadListData(
                res,
                articleAdapter,
                loadSir,
                binding.includeIrc.recyclerView,
                binding.includeIrc.swipeRefresh
            )
        }
    }

    private fun initClick() {

    }

    private lateinit var loadSir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null

}
