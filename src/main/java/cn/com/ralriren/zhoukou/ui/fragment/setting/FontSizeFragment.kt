/*
 * Shows the font size settings screen; initView only prepares the shared title bar by showing the
 * back icon, setting the title and hiding the search icon. No click listener is attached to the
 * back icon here, and ProjectViewModel appears only as the type argument.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import android.os.Bundle
import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.databinding.FragmentFontSizeBinding
import cn.com.ralriren.zhoukou.viewmodel.state.ProjectViewModel

/**
 * 字体尺寸
 */
class FontSizeFragment : BaseVBFragment<ProjectViewModel, FragmentFontSizeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.imgBack.visibility = View.VISIBLE
        binding.includeTitle.tvTitleModel.text = resources.getString(R.string.setting_font_size)
        binding.includeTitle.searchWhite.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(): FontSizeFragment {
            return FontSizeFragment()
        }
    }
}
