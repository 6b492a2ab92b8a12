/*
 * Shows purchase records for the type passed to newInstance, loading them through
 * RequestRecordsViewModel and showing loading, empty, error or list states through LoadSir.
 * initView reads the type and sends the first load, the retry callback and pull-to-refresh all to
 * the same getPurchaseRecordData call. The meData observer in createObserver renders each result.
 * Because that observer uses loadSir, loadSir must be assigned before data arrives.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.setErrorText
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.databinding.FragmentCollectionListBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.BuyAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestRecordsViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

class BuyRecordFragment : BaseVBFragment<RequestRecordsViewModel, FragmentCollectionListBinding>() {
    companion object {
        /**
         * Stores the type under the "type" key, which initView reads back.
         */
        fun newInstance(type: String): BuyRecordFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = BuyRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var loadSir: LoadService<Any>

    private val viewModel: RequestRecordsViewModel by viewModels()

    private val articleAdapter: BuyAdapter by lazy { BuyAdapter() }
    /**
     * Sent with every request; it defaults to "1" unless arguments supply a type.
     */
    private var content:String="1"
    override fun initView(savedInstanceState: Bundle?) {
        //初始化recyclerView
        arguments?.let {
            content = it.getString("type").toString()
        }
        // On retry, the loading view is shown again and the same request is sent.
        loadSir  = binding.includeIrc.swipeRefresh.loadServiceInit() {
            showLoading(loadSir)
            viewModel.getPurchaseRecordData(content)
        }
        showLoading(loadSir)
        viewModel.getPurchaseRecordData(content)
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), articleAdapter).addItemDecoration(
            SpaceItemDecoration(0,ConvertUtils.dp2px(0f)))
        //滚动到顶部
        binding.includeIrc.recyclerView.initFloatBtn(binding.floatbtn)
        //下拉刷新
        binding.includeIrc.swipeRefresh.init {
          // A refresh leaves the LoadSir state alone, so the list stays visible while it reloads.
          viewModel.getPurchaseRecordData(content)
        }

    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner) { list ->
           list.parseState({
               // An empty result shows the empty view and does not clear the adapter's earlier
               // items.
               if(it.size==0){
                   loadSir.showEmpty("暂无数据")
               }else{
                   articleAdapter.setList(it)
                   loadSir.showSuccess()
               }
               // Both branches end the refresh so the pull indicator stops after success or
               // failure.
               binding.includeIrc.swipeRefresh.finishRefresh()
           },{
               binding.includeIrc.swipeRefresh.finishRefresh()
               loadSir.setErrorText(it.errorMsg)
           })
        }

    }

}
