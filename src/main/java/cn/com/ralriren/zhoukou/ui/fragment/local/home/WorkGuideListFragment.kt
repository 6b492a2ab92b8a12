/*
 * Shows a list of work guide entries for the region and unique codes passed in the fragment's
 * arguments, with a loading, empty or error status layer over the list. initView reads the
 * arguments, sets up the list and the status layer, and starts the first request. createObserver
 * puts the view model's result into the adapter and picks the status page to show. Tapping an
 * entry opens a details screen with its fields in a bundle, and tapping its phone icon asks for
 * call permission before opening the dialer.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.data.model.bean.WorkGuideDataBean
import cn.com.ralriren.zhoukou.databinding.FragmentWorkGuideBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.MineWorkGuideAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestWorkGuideDetailsModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.lib.permission.PermissionsCompat

class WorkGuideListFragment : BaseVBFragment<RequestWorkGuideDetailsModel, FragmentWorkGuideBinding>() {
    /**
     * Assigned in initView. The callback given to loadServiceInit and the observer both use it, so
     * it must be set before either runs.
     */
    lateinit var loadSir: LoadService<Any>

    private var regionCode = ""
    private var uniqueCode = ""
    private var isFlag = false

    private val mineWorkGuideAdapter: MineWorkGuideAdapter by lazy { MineWorkGuideAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // If an argument is missing, toString on the null result gives the text "null", not an
        // empty string, and that text is sent to the request.
        regionCode = arguments?.getString("region_code").toString()
        uniqueCode = arguments?.getString("unique_code").toString()
        //注意此处获取状态页父布局扩展方法的调用
        loadSir = binding.includeIrc.recyclerView.loadServiceInit {
            // This callback repeats the loading-then-request pair below with the same codes.
            loadSir.showLoading()
            mViewModel.getCommunityGuideData(uniqueCode,regionCode)
        }
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), mineWorkGuideAdapter)

        binding.includeTitle.tvTitleModel.text = "办事指南"
        binding.includeTitle.tvTitleModel.visibility = View.VISIBLE

        initClick()
        // Starts the first load. The result arrives through meGuideData in createObserver.
        loadSir.showLoading()
        mViewModel.getCommunityGuideData(uniqueCode,regionCode)

    }

    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener { nav().jumpByUp { } }

        // Only views registered here trigger the child click listener below.
        mineWorkGuideAdapter.addChildClickViewIds(R.id.img_phone)
        mineWorkGuideAdapter.setOnItemChildClickListener { adapter, view, position ->
            var bean =adapter.data[position] as WorkGuideDataBean
            var phone = view.findViewById<ImageView>(R.id.img_phone)
            phone.let { // runs on the tap itself
                if (TextUtils.isEmpty(bean.phone)){
                    ToastUtils.showShort("暂无联系电话")
                }else{
                    // A missing or empty phone shows a toast instead. Otherwise, after CALL_PHONE
                    // is granted, the tap passes through jumpByLogin and opens the dialer with
                    // "tel:" plus the entry's phone filled in.
                    PermissionsCompat.Builder(this)
                        .addPermissions(
                            Manifest.permission.CALL_PHONE
                        )
                        .rationale("使用电话")
                        .onGranted {
                            nav().jumpByLogin {
                                val intent = Intent(Intent.ACTION_DIAL)
                                val data: Uri = Uri.parse("tel:" + bean.phone)
                                intent.data = data
                                startActivity(intent)
                            }
                        }
                        .request()
                }
            }
        }

        mineWorkGuideAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.data[position] as WorkGuideDataBean
            // Copies seven text fields of the tapped entry into the bundle, each under a key that
            // matches the field's name.
            nav().navigateAction(R.id.action_to_workGuideDetailsFragment,Bundle().apply {
                putString("acceptance_conditions",bean.acceptance_conditions)
                putString("application_materials",bean.application_materials)
                putString("handling_procedures",bean.handling_procedures)
                putString("title",bean.title)
                putString("work_time",bean.work_time)
                putString("address",bean.address)
                putString("phone",bean.phone)
            })
        }

    }

    override fun createObserver() {
        // parseState sends a successful list to the first lambda and a failure to the second,
        // which shows its errorMsg.
        mViewModel.meGuideData.observe(viewLifecycleOwner) { it ->
            parseState(it, {
                mineWorkGuideAdapter.setList(it)
                // setList runs first, so an empty result also clears any earlier rows before the
                // empty page shows.
                if (it.size == 0){
                    loadSir.showEmpty("暂无数据")
                } else {
                    loadSir.showSuccess()
                }
            }, { loadSir.showError(it.errorMsg) })
        }

    }

}
