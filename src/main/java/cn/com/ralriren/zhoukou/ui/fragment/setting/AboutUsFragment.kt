/*
 * Shows the settings "about us" page. It turns the shared title bar's back arrow on and its search
 * icon off, fills the about text from string resources and wires two text links that open the web
 * page destination with a URL and a title. Back pops the navigation stack.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import android.os.Bundle
import android.view.View
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.data.model.Constant
import cn.com.ralriren.zhoukou.databinding.FragmentAboutUsBinding
import cn.com.ralriren.zhoukou.viewmodel.state.ProjectViewModel

/**
 *@description: 关于我们
 */
class AboutUsFragment : BaseVBFragment<ProjectViewModel, FragmentAboutUsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.imgBack.visibility = View.VISIBLE
        binding.includeTitle.tvTitleModel.text = resources.getString(R.string.setting_about_us)
        binding.includeTitle.searchWhite.visibility = View.GONE
        binding.tvAbout.text = resources.getString(R.string.about_us_clause)

        // Each link builds a fresh Bundle with the keys "url" and "name" and navigates through the
        // same web action. Only the Constant URL and the title differ between the two links.
        binding.tvSy.setOnClickListener {
            nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                putString("url", Constant.USER_AGREEMENT)
                putString("name", "使用协议")
            })
        }
        binding.tvYs.setOnClickListener {
            nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                putString("url", Constant.PRIVACY_AGREEMENT)
                putString("name", "隐私协议")
            })
        }
        // navigateUp returns to the previous destination in the navigation graph rather than
        // finishing the activity.
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AboutUsFragment()
    }
}
