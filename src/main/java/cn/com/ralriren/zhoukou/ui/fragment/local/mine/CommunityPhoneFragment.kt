package cn.com.ralriren.zhoukou.ui.fragment.local.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.databinding.FragmentPhoneListBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.MinePhoneNumberListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestAboutUsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class CommunityPhoneFragment : BaseVBFragment<RequestAboutUsViewModel, FragmentPhoneListBinding>() {
    private val orderListAdapter: MinePhoneNumberListAdapter by lazy { MinePhoneNumberListAdapter() }
    lateinit var loadSir: LoadService<Any>
    private var regionCode = "110105031018"
    private var uniqueCode = "110105"
    private lateinit var headView: View
    lateinit var tvWorkPhone: TextView
    lateinit var tvName: TextView
    lateinit var tvWorkTime: TextView
    lateinit var tvNameAnd: TextView
    lateinit var tvPhone: TextView
    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument becomes the string "null" rather than null, so the initial values
        // above are always replaced.
        regionCode = arguments?.getString("region_code").toString()
        uniqueCode = arguments?.getString("unique_code").toString()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Passing the root without attaching gives the header its layout params; the adapter
        // attaches it.
        headView = LayoutInflater.from(context)
            .inflate(R.layout.head_community_phone_view, binding.root as ViewGroup, false)

        val layoutWorkPhone = headView.findViewById<LinearLayout>(R.id.lay_work_phone)
        val layoutTime = headView.findViewById<LinearLayout>(R.id.lay_time)

        val layoutPeople = headView.findViewById<LinearLayout>(R.id.lay_people)
        tvWorkPhone = headView.findViewById(R.id.tv_work_phone)
        tvName = headView.findViewById(R.id.tv_name)
        tvWorkTime = headView.findViewById(R.id.tv_work_time)
        tvNameAnd = headView.findViewById(R.id.tv_name_)
        tvPhone = headView.findViewById(R.id.tv_phone)
        // The adapter is a fragment property and outlives the view, so a recreated view would
        // otherwise add a second header.
        orderListAdapter.removeAllHeaderView()
        orderListAdapter.addHeaderView(headView)

        binding.include.tvTitleModel.text = "社区电话"
        binding.include.tvTitleModel.visibility = View.VISIBLE

        // The retry lambda reads loadSir only when run, after this assignment has finished.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            showLoading(loadSir)
            mViewModel.getCommunityPhone(regionCode, uniqueCode)
        }
        binding.includeIrc.swipeRefresh.setPrimaryColorsId(R.color.alpha_00_white, R.color.white)
        // 初始化 界面 数据
        showLoading(loadSir)
        mViewModel.getCommunityPhone(regionCode, uniqueCode)
        //下拉刷新
        binding.includeIrc.swipeRefresh.init {
            // A pull to refresh repeats the request, and the result arrives through
            // createObserver.
            mViewModel.getCommunityPhone(regionCode, uniqueCode)
        }

        binding.includeIrc.recyclerView.init(
            LinearLayoutManager(context), orderListAdapter
        )
        initClick()
    }


    private fun initClick() {
        binding.include.imgBack.setOnClickListener {
            nav().jumpByUp {

            }
        }
    }

    override fun createObserver() {
        mViewModel.mePhoneData.observe(viewLifecycleOwner) { itList ->
            parseState(itList, {
                // On an empty result the header stays unfilled and the empty state covers the
                // list.
                if (it.size == 0) {
                    showEmpty(loadSir, "暂无电话信息")
                } else {
                    tvName.text = it[0].region_name
                    tvWorkPhone.text = it[0].region_phone
                    tvWorkTime.text = it[0].work_time
                    tvNameAnd.text = it[0].contact_user
                    tvPhone.text = it[0].contact_phone
                    // The first entry fills the header, so the adapter lists only the remaining
                    // entries; the list held by the state is kept whole.
                    orderListAdapter.setList(it.drop(1))
                    loadSir.showSuccess()
                }
            }, {
                showError(loadSir, it.errorMsg + it.errorLog)
            })
        }

    }


}
