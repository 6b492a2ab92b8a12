package cn.com.ralriren.zhoukou.ui.fragment.tree

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.databinding.FragmentLookinfoBinding
import cn.com.ralriren.zhoukou.viewmodel.state.LookInfoViewModel
import com.kingja.loadsir.core.LoadService

/**
 * An author's card (name, avatar, info from LookInfoViewModel; name and avatar from the tapped row
 * when passed) over the author's list, which no request fills, so it shows the empty state.
 */
class LookInfoFragment : BaseVBFragment<LookInfoViewModel, FragmentLookinfoBinding>() {

    private lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.tvTitleModel.text = "个人信息"
        binding.includeTitle.imgBack.setOnClickListener { nav().navigateUp() }
        loadsir = binding.includeList.swipeRefresh.loadServiceInit {
            loadsir.showEmpty()
        }
        loadsir.showEmpty()
    }

    override fun createObserver() {
        // The tapped row's author, as SystemChildFragment passes it.
        arguments?.getString("author_name")?.let { mViewModel.name.value = it }
        arguments?.getString("author_poster")?.let { mViewModel.imageUrl.value = it }
        mViewModel.name.observe(viewLifecycleOwner, Observer { binding.shareName.text = it })
        mViewModel.info.observe(viewLifecycleOwner, Observer { binding.shareInfo.text = it })
        mViewModel.imageUrl.observe(viewLifecycleOwner, Observer {
            GlideUtils.loadCircleImage(requireContext(), it, binding.shareLogo)
        })
    }
}
