/*
 * Shows a paged, refreshable list of records whose kind comes from the "type" argument, requested
 * through getCollectionData. LoadSir wraps the swipe-refresh layout to show loading and error
 * states and to retry. The first load, a retry and a pull-to-refresh each pass true; the list
 * footer asks for more with false. Each result in meData goes to loadListData, which fills the
 * adapter and updates the load state and the refresh indicator.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import cn.com.ralriren.zhoukou.ui.adapter.NewsAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCollectionViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

/**

 * 浏览记录/收藏
 */
class ForRecordFragment : BaseVBFragment<RequestCollectionViewModel, FragmentCollectionListBinding>(){

    private lateinit var loadSir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    /**
     * Record type sent with every request; defaults to "1" when no arguments are set.
     */
    private var content = "1"

    companion object {
        /**
         * Stores the type under the "type" key that initView reads.
         */
        fun newInstance(type: String): ForRecordFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = ForRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner, Observer { resultState ->
            loadListData(resultState, articleAdapter, loadSir, binding.includeIrc.recyclerView,binding.includeIrc.swipeRefresh)
        })
    }

    private val viewModel : RequestCollectionViewModel by viewModels()

    /**
     * Starts empty; loadListData fills it from each result.
     */
    private val articleAdapter by lazy { NewsAdapter(arrayListOf()) }


    override fun initView(savedInstanceState: Bundle?){
        arguments?.run {
            // If the bundle has no "type", getString returns null and toString turns it into the
            // string "null".
            content = getString("type").toString()
        }

        // The retry callback shows the loading view before it reloads the list.
        loadSir = loadServiceInit(binding.includeIrc.swipeRefresh) {
            // 点击后重试
            showLoading(loadSir)
            viewModel.getCollectionData(content,true)
        }
        viewModel.getCollectionData(content,true)
        //初始化recyclerView
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), articleAdapter).let {
            it.addItemDecoration(
                SpaceItemDecoration(0,
                    ConvertUtils.dp2px(0f))
            )
            // The footer fires when the list reaches its end and asks for more with false, the
            // only call here that does not pass true.
            footView = it.initFooter {
                viewModel.getCollectionData(content, false)
            }
            it.initFloatBtn(binding.floatbtn)
        }
        //初始化 SwipeRefreshLayout
        binding.includeIrc.swipeRefresh.init {
            viewModel.getCollectionData(content,true)
        }

        initClick()
    }

    private fun initClick(){
    }

}
