/*
 * Shows one work guide: the title, hours, address and phone come from the arguments. It builds up
 * to three tabs, one for each non-empty text among acceptance conditions, application materials
 * and handling procedures. Tab titles and child pages go into two parallel lists in the same
 * order, so index i of each names the same page. The pager and the indicator are then bound to
 * those lists.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.databinding.FragmentWorkGuideDetailBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestWorkGuideDetailsModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class WorkGuideDetailsFragment : BaseVBFragment<RequestWorkGuideDetailsModel, FragmentWorkGuideDetailBinding>() {
    private var loadSir: LoadService<Any>? = null
    /**
     * These default to empty, so a missing argument hides its tab rather than showing a blank
     * page.
     */
    private var acceptanceConditions: String = ""//受理条件
    private var applicationMaterials: String = ""//申请材料
    private var handlingProcedures: String = ""//办理流程
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        val tabs: MutableList<String> = mutableListOf()
        val fragments: ArrayList<Fragment> = arrayListOf()
        // With no arguments this block is skipped: the header texts keep their layout values and
        // all three tabs are left out, giving an empty pager.
        arguments?.run {
            acceptanceConditions=getString("acceptance_conditions") ?: ""
            applicationMaterials=getString("application_materials") ?: ""
            handlingProcedures=getString("handling_procedures") ?: ""
            binding.tvTitle.text=getString("title")
            binding.tvWorkTime.text=getString("work_time")
            binding.tvWorkAddress.text=getString("address")
            binding.tvWorkPhone.text=getString("phone")
        }
        // Each page gets a type number from 1 to 3 with its text; if only application materials is
        // set, the pager has one page, of type 2.
        if (!TextUtils.isEmpty(acceptanceConditions)){
            tabs.add("受理条件")
            fragments.add(WorkGuideDetailsListFragment.newInstance(1,acceptanceConditions))

        }
        if (!TextUtils.isEmpty(applicationMaterials)){
            tabs.add("申请材料")
            fragments.add(WorkGuideDetailsListFragment.newInstance(2,applicationMaterials))
        }
        if (!TextUtils.isEmpty(handlingProcedures)){
            tabs.add("办理流程")
            WorkGuideDetailsListFragment.newInstance(3,handlingProcedures.toString())
            fragments.add(WorkGuideDetailsListFragment.newInstance(3,handlingProcedures.toString()))
        }
        // The pager is filled with the pages first, then the indicator is bound to it with the
        // matching titles.
        binding.viewPager.init(this, fragments)
        binding.magicIndicator.bindViewPager(binding.viewPager,tabs)
        binding.includeTitle.tvTitleModel.text="办事指南"
        binding.includeTitle.tvTitleModel.visibility=View.VISIBLE
        initClick()
    }

    private fun initClick() {
        binding.includeTitle.imgBack.setOnClickListener {
            nav().jumpByUp {  }
        }
    }
}
