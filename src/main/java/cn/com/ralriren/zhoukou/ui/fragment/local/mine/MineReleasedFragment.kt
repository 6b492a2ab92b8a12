/*
 * Shows one type of the user's second-hand posts as a paged list, loaded through
 * RequestReleasedListModel. LoadSir shows the loading and retry states, with pull-to-refresh and a
 * load-more footer around the list. Every reload calls getSecondHandApplyList with mType and true,
 * while the footer passes false. Item buttons send sold/edit or delete requests. A successful
 * meFocusData result, or a bus message carrying this fragment's type, reloads the list from the
 * start.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.mine

import android.app.AlertDialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse
import cn.com.ralriren.zhoukou.databinding.FragmentReleasedBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.ReleasedListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestReleasedListModel
import com.kingja.loadsir.core.LoadService

class MineReleasedFragment : BaseVBFragment<RequestReleasedListModel, FragmentReleasedBinding>() {
    private lateinit var loadSir: LoadService<Any>
    private lateinit var releasedListAdapter: ReleasedListAdapter
    var mType: Int = 1
    private var footView: DefineLoadMoreView? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "type" key falls back to 1, but a fragment created without any arguments
        // bundle throws here, so create it through newInstance.
        mType = arguments?.getInt("type", 1)!!
        releasedListAdapter = ReleasedListAdapter(mType)
        // The retry lambda reads loadSir only when tapped, after this assignment has finished.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            //点击重试时触发的操作
            loadSir.showLoading()
            mViewModel.getSecondHandApplyList(mType, true)
        }
        loadSir.showLoading()
        mViewModel.getSecondHandApplyList(mType, true)
        // Pull-to-refresh reloads without showing the LoadSir loading view, because the swipe
        // indicator already shows progress.
        binding.includeIrc.swipeRefresh.setOnRefreshListener { mViewModel.getSecondHandApplyList(mType, true) }

        footView = binding.includeIrc.recyclerView.init(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false),
            releasedListAdapter
        ).initFooter {
            //上拉加载更多
            mViewModel.getSecondHandApplyList(mType, false)
        }

        // Several instances may listen on this key, so each one ignores messages whose type
        // differs from its own mType.
        LiveDataBus.getInstance().with("MyCommunityReleaseFragment", Int::class.java).observe(viewLifecycleOwner) {
            if (it != mType) return@observe
            // The old rows are cleared before the loading view appears, so stale items are not
            // shown during the reload.
            releasedListAdapter.setList(null)
            loadSir.showLoading()
            mViewModel.getSecondHandApplyList(it, true)
        }
        initClick()
    }

    private fun initClick() {
        releasedListAdapter.addChildClickViewIds(R.id.tv_sold_out, R.id.tv_sold_edit)
        // With type 1, tv_sold_out calls getSecondHandSold(code, 2) and tv_sold_edit does nothing.
        // With any other type, tv_sold_out asks to confirm deletion and tv_sold_edit calls
        // getSecondHandSold(code, 1).
        releasedListAdapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.data[position] as ReadingGroupResponse).run {
                when (view.id) {
                    R.id.tv_sold_out -> {
                        if (mType == 1) mViewModel.getSecondHandSold(unique_code, 2)
                        else showDownDialog(unique_code)
                    }
                    R.id.tv_sold_edit -> {
                        if (mType == 1) return@setOnItemChildClickListener
                        mViewModel.getSecondHandSold(unique_code, 1)
                    }
                }
            }
        }
    }

    /**
     * Because the dialog is not cancelable, only its two buttons can close it.
     */
    private fun showDownDialog(unique_code: String) {
        val dialog: AlertDialog = AlertDialog.Builder(context)
            .setTitle("提示:")
            .setMessage("确认要删除该二手发布吗？")
            .setPositiveButton("确认") { dialog, _ ->
                // 点击“确认”后的操作
                mViewModel.getSecondHandDelete(unique_code)
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                // 点击“取消”后关闭对话框
                dialog.dismiss()
            }
            .setCancelable(false) //false 点击外部或返回键不会关闭对话框
            .create()
        dialog.show()
    }

    override fun createObserver() {
        mViewModel.meReleasedData.observe(viewLifecycleOwner) {
            // Each paged result goes to loadListData with the adapter, LoadSir and both views,
            // which updates the list and its state.
            it.loadListData(
                releasedListAdapter,
                loadSir,
                binding.includeIrc.recyclerView,
                binding.includeIrc.swipeRefresh
            )
        }
        mViewModel.meFocusData.observe(viewLifecycleOwner) {
            // On success the list reloads from the first page. Errors are ignored.
            parseState(it, {
                mViewModel.getSecondHandApplyList(mType, true)
            }, {})
        }
    }

    companion object {
        /**
         * Stores the type under "type", the key initView reads.
         */
        fun newInstance(type: Int): MineReleasedFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = MineReleasedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
