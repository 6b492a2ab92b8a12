/*
 * Shows a paged list of attention items for a type string taken from the fragment arguments,
 * loading through RequestAttentionViewModel and drawing rows with ListAttentionAdapter. initView
 * reads the type, sets up the load-state service, makes the first request and wires the
 * RecyclerView, footer and swipe refresh. Each of these calls getAttentionData, with true for the
 * first load, retry and refresh and false for the footer. createObserver passes every meData
 * result to loadListData, which needs the adapter, loadSir and views that initView sets up.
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
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.ListAttentionAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestAttentionViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

class AttentionFragment : BaseVBFragment<RequestAttentionViewModel, FragmentCollectionListBinding>() {



    private val viewModel: RequestAttentionViewModel by viewModels()

    private var footView: DefineLoadMoreView? = null

    /**
     * Falls back to "1" when no arguments are set, and is the first argument of every
     * getAttentionData call.
     */
    private var content: String = "1"


    private val articleAdapter: ListAttentionAdapter by lazy { ListAttentionAdapter() }

    private lateinit var loadSir: LoadService<Any>


    companion object {
        // The type is stored under "type", the key that initView reads back.
        fun newInstance(type: String): AttentionFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val attentionFragment = AttentionFragment()
            attentionFragment.arguments = bundle
            return attentionFragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        arguments?.let {
            // toString turns a missing "type" entry into the text "null" rather than keeping "1".
            this.content = it.getString("type").toString()
        }

        // loadSir is assigned before its retry lambda can run, so showLoading receives the
        // initialized service.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            showLoading(loadSir)
            viewModel.getAttentionData(content, true)
        }
        viewModel.getAttentionData(content, true)
        binding.includeIrc.recyclerView.init(
            LinearLayoutManager(context),
            articleAdapter
        ).apply {
            this.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(0f)
                )
            )
            footView = this.initFooter {
                viewModel.getAttentionData(content, false)
            }
            this.initFloatBtn(binding.floatbtn)
        }


        binding.includeIrc.swipeRefresh.init {
            viewModel.getAttentionData(content, true)
        }

        initClick()
    }

    override fun createObserver() {
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.meData.observe(viewLifecycleOwner) { it ->
            loadListData(
                it, articleAdapter, loadSir,
                binding.includeIrc.recyclerView, binding.includeIrc.swipeRefresh
            )
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }


    private fun initClick() {


    }
}
