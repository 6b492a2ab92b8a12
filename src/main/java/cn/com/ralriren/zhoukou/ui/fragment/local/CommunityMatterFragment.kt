/*
 * Shows a tabbed list of service categories for one city, with a scan button and a search bar.
 * initView asks the view model for categories using uniqueCode_city, and createObserver turns each
 * success from meMediaCateData into one tab title and one ServiceChildFragment page in a
 * ViewPager2 with a linked indicator. The tabTitle and fragment lists are shared state and must
 * stay the same length and order.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager2
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.databinding.FragmentMatterBinding
import cn.com.ralriren.zhoukou.ui.activity.ZxingScanActivity
import cn.com.ralriren.zhoukou.viewmodel.request.CultureServiceViewModel
import com.gyf.immersionbar.ImmersionBar
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat

/**
 * regionCode and uniqueCode_city are handed to every child page, and uniqueCode_city is also the
 * category query key.
 */
class CommunityMatterFragment(var regionCode: String = "", var uniqueCode_city: String = "", var nameCity: String = "") : BaseVBFragment<CultureServiceViewModel, FragmentMatterBinding>(){
    private val tabTitle:ArrayList<String> by lazy {
        ArrayList()
    }
    private val fragment:ArrayList<Fragment> by lazy {
        ArrayList()
    }
    private var uniqueCode = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        arguments?.let {
            uniqueCode = it.getString("cid", "")
        }
        // The query uses the constructor's uniqueCode_city, not the uniqueCode read from the
        // arguments.
        mViewModel.getCultureMapCateList(true, uniqueCode_city)
    }

    override fun createObserver() {
        binding.includeViewpager.switchChannel.visibility= View.GONE


        mViewModel.meMediaCateData.observe(viewLifecycleOwner) {
            parseState(it, {
                // Both lists are cleared first so a repeated emission replaces the tabs instead of
                // appending duplicates, keeping title i matched to page i.
                tabTitle.clear()
                fragment.clear()
                for (item in it) {
                    tabTitle.add(item.name)
                    fragment.add(ServiceChildFragment.newInstance(item.unique_code, regionCode, uniqueCode_city))
                }
                binding.includeViewpager.viewPager.init(this,fragment)
                binding.includeViewpager.magicIndicator.bindViewPager2(binding.includeViewpager.viewPager, tabTitle)
                //为Viewpager加载数据
                binding.includeViewpager.viewPager.offscreenPageLimit = (tabTitle.size-1).coerceAtLeast(1)
            },{
                // On failure only a message is shown, and any tabs already built stay as they
                // were.
                showMessage(it.errorMsg)
            })


        }
        binding.imgNews.setOnClickListener {
            // Camera and storage are requested together, and the scanner opens only from the
            // onGranted callback.
            PermissionsCompat.Builder(this@CommunityMatterFragment)
                .addPermissions(
                    *Permissions.Group.CAMERA,*Permissions.Group.STORAGE,
                )
                .rationale("使用相机")
                .onGranted {
                    nav().jumpByLogin {
                        startActivity(Intent(activity, ZxingScanActivity::class.java))
                        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)//淡出淡入动画效果
                    }
                }
                .request()

        }
        binding.llSearch.setOnClickListener {
            nav().navigateAction(R.id.action_to_searchFragment)
        }
        appViewModel.apply {
            userinfo.observeInFragment(this@CommunityMatterFragment, Observer {

            })
            appColor.observeInFragment(this@CommunityMatterFragment, Observer {

            })
        }
    }
}
