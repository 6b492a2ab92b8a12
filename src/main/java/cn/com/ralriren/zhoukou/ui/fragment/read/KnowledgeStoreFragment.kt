/*
 * Shows the reading-square list. initView asks the view model for knowledge data, wraps the
 * swipe-refresh layout in a LoadSir status service and binds the recycler view to a type adapter
 * with a floating button. Results arrive through upQualityDataState in createObserver. On success
 * the loading status clears and the list is replaced; on failure the error message is shown.
 * loadSir is lateinit, so it must be assigned before a success result is parsed.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.databinding.FragmentCollectionListBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.KnowledgeStoreTypeAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestKnowledgeStoreViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

/**
 * 阅读广场
 */
class KnowledgeStoreFragment  : BaseVBFragment<RequestKnowledgeStoreViewModel,FragmentCollectionListBinding>() {
    companion object {
        /**
         * The cid is stored in the arguments bundle under "cid"; this class never reads it back.
         */
        fun newInstance(cid: String): KnowledgeStoreFragment {
            val args = Bundle()
            args.putString("cid",cid)
            val fragment = KnowledgeStoreFragment()
            fragment.arguments = args
            return fragment
        }
    }
    lateinit var loadSir: LoadService<Any>
    private val articleAdapter by lazy { KnowledgeStoreTypeAdapter() }
    /**
     * Obtained through the fragment's own viewModels() delegate, apart from the view model type
     * given to BaseVBFragment.
     */
    private val viewModel: RequestKnowledgeStoreViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        viewModel.getKnowledgeData()
        //初始化 loadSir，重试时重新请求
        loadSir=binding.includeIrc.swipeRefresh.loadServiceInit{
            // Retry shows the loading status first; the observer later replaces it with success.
            loadSir.showLoading()
            viewModel.getKnowledgeData()
        }
        viewModel.getKnowledgeData()
        //初始化 recyclerView
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context),articleAdapter).initFloatBtn(binding.floatbtn)
        //触发刷新
        binding.includeIrc.swipeRefresh.init {
            viewModel.getKnowledgeData()
        }
    }
    override fun createObserver() {
        viewModel.upQualityDataState.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                //请求成功
                loadSir.showSuccess()
                // setList replaces the whole list, so a refresh shows only the latest result and
                // nothing is appended.
                articleAdapter.setList(it)},{
                //请求失败
                showMessage(it.errorMsg)
            })
        })
        appViewModel.userinfo.observeInFragment(this) {
        }
        appViewModel.appColor.observeInFragment(this) {
        }
    }
}
