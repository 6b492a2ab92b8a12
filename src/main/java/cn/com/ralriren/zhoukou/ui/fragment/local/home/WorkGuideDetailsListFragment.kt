/*
 * Shows one section of a work guide as plain text: newInstance stores a type number and the text
 * in the arguments, and initView puts that text into the content view after setting a dark
 * status-bar font.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.home

import android.os.Bundle
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.databinding.FragmentWorkGuideDetailListBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestProjectViewModel
import com.gyf.immersionbar.ImmersionBar

class WorkGuideDetailsListFragment : BaseVBFragment<RequestProjectViewModel, FragmentWorkGuideDetailListBinding>() {
    companion object {
        /**
         * Both values go into the arguments, but initView reads only the content.
         */
        fun newInstance(type: Int,content: String): WorkGuideDetailsListFragment{
            val args = Bundle()
            val fragment = WorkGuideDetailsListFragment()
            args.putInt("type",type)
            args.putString("content",content)
            fragment.arguments=args
            return fragment
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Without arguments the view gets null text, which a TextView shows as empty.
        binding.tvContent.text=arguments?.getString("content")
    }
}
