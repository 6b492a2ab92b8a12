/*
 * Shows the user's own snapshot posts for a region as a paged list, fetched through
 * RequestSnapshotViewModel and drawn by MineSnapshotListAdapter inside a swipe-refresh list with a
 * load-state page. initView reads the region and unique codes from the arguments, shows the
 * loading page and requests the first page. Pull-to-refresh and the retry page request the first
 * page again, and the list footer requests more. Tapping a row opens its detail, the edit icon
 * opens the snapshot editor, and the delete icon asks for confirmation before deleting.
 * createObserver applies list results and reloads after a successful delete.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.mine

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.CommunitySnapshotResponse
import cn.com.ralriren.zhoukou.databinding.FragmentSnapshotListBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.MineSnapshotListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSnapshotViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class MineSnapshotFragment : BaseVBFragment<RequestSnapshotViewModel, FragmentSnapshotListBinding>() {

    /***“pageView缺省页” */
    private var loadSir: LoadService<Any>? = null
    /**
     * These defaults are overwritten in initView from the fragment arguments before any request is
     * sent.
     */
    private var regionCode: String = "110105031018"
    private var uniqueCode: String = "110105"
    private val orderListAdapter: MineSnapshotListAdapter by lazy { MineSnapshotListAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        regionCode = arguments?.getString("region_code").toString()
        uniqueCode = arguments?.getString("unique_code").toString()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.include.tvTitleModel.text = "随手拍"
        binding.include.tvTitleModel.visibility = View.VISIBLE

        // The last argument is true on every first-page path (this retry, the initial load,
        // pull-to-refresh and the reload after a delete) and false only from the footer's
        // load-more.
        loadSir = loadServiceInit(binding.includeIrc.swipeRefresh) {
            loadSir!!.showLoading()
            mViewModel.getCommunitySnapshotList(uniqueCode,regionCode,"",true)
        }
        binding.includeIrc.swipeRefresh.setPrimaryColorsId(R.color.alpha_00_white, R.color.white)
        // loadSir is non-null here only because it was assigned just above; moving this call
        // before loadServiceInit would throw.
        loadSir!!.showLoading()
        mViewModel.getCommunitySnapshotList(uniqueCode,regionCode,"",true)

        //下拉刷新
        binding.includeIrc.swipeRefresh.init {
            mViewModel.getCommunitySnapshotList(uniqueCode,regionCode,"",true)
        }
        // The decoration is given zero spacing, so it adds no visible gap between rows.
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), orderListAdapter).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(0f)))
            //初始化FootView
            it.initFooter {
                mViewModel.getCommunitySnapshotList(uniqueCode,regionCode,"",false)
            }
        }

        initClick()

    }


    private fun initClick() {
        binding.include.imgBack.setOnClickListener {
            nav().jumpByUp {  } }
        orderListAdapter.setOnItemClickListener { adapter, view, position ->
            val getData: CommunitySnapshotResponse = adapter.data[position] as CommunitySnapshotResponse
            nav().navigateAction(R.id.action_to_communityArticleDetailsFragment, bundleOf("unique_code" to getData.unique_code,"content" to getData.text_description))
        }
        // Only views registered here reach the child-click listener below, so a new row button
        // needs its id added.
        orderListAdapter.addChildClickViewIds(R.id.img_edit,R.id.img_delete)
        orderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val getData: CommunitySnapshotResponse = adapter.data[position] as CommunitySnapshotResponse
            when(view.id){
                R.id.img_edit -> {
                    // The editor receives the key "uniqueCode", while the detail screen above
                    // receives "unique_code".
                    nav().navigateAction(R.id.action_to_homeSnapshotFragment, bundleOf("uniqueCode" to getData.unique_code))
                }
                R.id.img_delete -> {
                    showDownDialog(getData.unique_code)
                }
            }
        }
    }

    /**
     * This parameter shadows the field of the same name, so the delete uses the tapped item's code
     * and not the page's unique code.
     */
    private fun showDownDialog(uniqueCode: String) {
        val builder = AlertDialog.Builder(context)
            .setTitle("提示:")
            .setMessage("确认要删除该图片吗？")
            .setPositiveButton("确认",
                DialogInterface.OnClickListener { dialog, which ->
                    mViewModel.getCommunitySnapshotDelete(uniqueCode)
                    dialog.dismiss()
                })
            .setNegativeButton("取消",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
            .setCancelable(false)
            .create()
        builder.show()
    }


    override fun createObserver() {
        //region 获取数据
        mViewModel.projectNewsDataState.observe(viewLifecycleOwner){ state ->
            loadSir!!.showSuccess()
            loadListData(state,orderListAdapter,loadSir!!,binding.includeIrc.recyclerView,binding.includeIrc.swipeRefresh)
        }

        mViewModel.meDataDelete.observe(viewLifecycleOwner) {
            parseState(it, {
                ToastUtils.showShort("已删除")
                // In this lambda uniqueCode is the field, so the first page of the same list is
                // fetched again.
                mViewModel.getCommunitySnapshotList(uniqueCode,regionCode,"",true)
            }, {
                ToastUtils.showShort("删除失败")
            })
        }
    }
}
