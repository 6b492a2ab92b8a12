/*
 * Shows a list of selectable colour themes. initView sets up the shared title bar, attaches the
 * adapter to the list view, fills a local list with six fixed theme entries and passes it to the
 * adapter. The list and the adapter are both created lazily, on their first use inside initView.
 */
package cn.com.ralriren.zhoukou.ui.fragment.skin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.data.model.bean.SkinResponse
import cn.com.ralriren.zhoukou.databinding.FragmentSkinBinding
import cn.com.ralriren.zhoukou.ui.adapter.SkinAdapter
import cn.com.ralriren.zhoukou.viewmodel.state.ProjectViewModel
import kotlin.jvm.JvmStatic

class SkinFragment : BaseVBFragment<ProjectViewModel, FragmentSkinBinding>() {
    /**
     * Holds the theme entries shown on screen; initView is the only code that fills it.
     */
    private val skinList:ArrayList<SkinResponse> by lazy { ArrayList() }

    private val skinAdapter: SkinAdapter by lazy { SkinAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(): SkinFragment = SkinFragment()
    }

    private val viewModel by viewModels<ProjectViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.imgBack.visibility = View.VISIBLE
        binding.includeTitle.tvTitleModel.text = "主题换肤"
        binding.includeTitle.searchWhite.visibility = View.GONE
        binding.ircSkin.adapter = skinAdapter
        // Each entry passes a hex colour, a lowercase key, a label, a preview image and a
        // position, 0 to 5, that matches its place in the list.
        skinList.add(SkinResponse("#E70F0A","red","中国红",R.mipmap.them_red,0))
        skinList.add(SkinResponse("#231815","black","商务黑",R.mipmap.them_black,1))
        skinList.add(SkinResponse("#BA56F5","purple","高贵紫",R.mipmap.them_purple,2))
        skinList.add(SkinResponse("#48A4FF","blue","永恒蓝",R.mipmap.them_blue,3))
        skinList.add(SkinResponse("#D39823","gold","香槟金",R.mipmap.them_gold,4))
        skinList.add(SkinResponse("#222222","white","优雅白",R.mipmap.them_white,5))
        skinAdapter.setList(skinList)

    }

}
