/*
 * Shows one category of points records in a list, with loading, empty and error states.
 * newInstance stores the category under the "type" argument. initView reads it back, requests the
 * records and builds the adapter with the category as an Int. createObserver then sends each
 * result either to the status layout or to the adapter. The retry lambda reuses the current type,
 * so a reload asks for the same category.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.databinding.FragmentIntegralRecordBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.IntegralRecordAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestIntegralDetailViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 描述：积分明细
 */
class IntegralFragment : BaseVBFragment<RequestIntegralDetailViewModel, FragmentIntegralRecordBinding>() {

    private val viewModel: RequestIntegralDetailViewModel by viewModels()
    private lateinit var loadSir: LoadService<Any>

    /**
     * Default category, kept only when no arguments bundle is attached.
     */
    private var type = "1"
    private lateinit var integralRecordAdapter: IntegralRecordAdapter

    companion object {
        /**
         * The key "type" must match the one initView reads back.
         */
        fun newInstance(type: String): IntegralFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = IntegralFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This lambda runs later, after loadSir has been assigned, so it can refer to loadSir
        // despite lateinit.
        loadSir = binding.irc.loadServiceInit {
            loadSir.showLoading()
            viewModel.getIntegralRecord(type)
        }
        arguments?.let {
            type = it.getString("type").toString()
        }
        viewModel.getIntegralRecord(type)
        // The adapter is created after type is read from arguments, so it gets the same category
        // as the request.
        integralRecordAdapter = IntegralRecordAdapter(type.toInt())
        binding.apply {
            irc.adapter = integralRecordAdapter
        }

    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // An empty list shows the empty view without calling setList.
                if (it.size == 0) {
                    loadSir.showEmpty("暂无积分记录")
                } else {
                    loadSir.showSuccess()
                    integralRecordAdapter.setList(it)
                }

            }, {
                loadSir.showError(it.errorMsg)
            })
        }
    }
}
