/*
 * Shows a refreshable list of knowledge-store type entries. initView sets up the status bar, a
 * load-state wrapper around the swipe layout, the recycler view and pull-to-refresh, and each of
 * these can call getKnowledgeData on the fragment-scoped view model. createObserver takes each
 * result from upQualityDataState and either fills the adapter or shows the error message.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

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
import cn.com.ralriren.zhoukou.viewmodel.request.RequestResourceIntegrationViewModel

import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

/**
 * @Description:资源整合
 */

class ResourceIntegrationFragment : BaseVBFragment<RequestResourceIntegrationViewModel, FragmentCollectionListBinding>() {

    companion object {
        /**
         * Puts cid into the arguments bundle under the key "cid", which Android keeps when it
         * recreates the fragment.
         */
        fun newInstance(cid: String): ResourceIntegrationFragment {
            val args = Bundle()
            args.putString("cid", cid)
            val fragment = ResourceIntegrationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    internal val articleAdapter: KnowledgeStoreTypeAdapter by lazy { KnowledgeStoreTypeAdapter() }
    /**
     * Set in initView. The load-state retry callback and the success branch in createObserver both
     * use it.
     */
    lateinit var loadSir: LoadService<Any>
    /**
     * Scoped to this fragment by viewModels(). It sends the knowledge request and publishes the
     * result in upQualityDataState.
     */
    private val viewModel: RequestKnowledgeStoreViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        viewModel.getKnowledgeData()
        // The retry callback switches back to the loading page before asking for the data again.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            loadSir.showLoading()
            viewModel.getKnowledgeData()
        }
        viewModel.getKnowledgeData()
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), articleAdapter).initFloatBtn(binding.floatbtn)

        binding.includeIrc.swipeRefresh.init {
            viewModel.getKnowledgeData()
        }
    }



    override fun createObserver() {
        // Tied to viewLifecycleOwner, so results stop reaching the adapter once the fragment's
        // view is destroyed.
        viewModel.upQualityDataState.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { list ->
                loadSir.showSuccess()
                // Swaps the adapter's whole list for the new result rather than adding to it.
                articleAdapter.setList(list)
            }, {
                showMessage(it.errorMsg)
            })

        }

        appViewModel.run {
            userinfo.observeInFragment(this@ResourceIntegrationFragment, Observer {
            })
            appColor.observeInFragment(this@ResourceIntegrationFragment, Observer {
            })
        }
    }
}
