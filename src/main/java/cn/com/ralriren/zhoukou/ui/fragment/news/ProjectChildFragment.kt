package cn.com.ralriren.zhoukou.ui.fragment.news

import android.os.Bundle
import cn.com.ralriren.zhoukou.ui.fragment.power.PowerFragment

/**
 * One server channel of the news home (ProjectFragment): PowerFragment's paged article list, for
 * the channel whose code is the "cid" argument.
 */
class ProjectChildFragment : PowerFragment() {

    companion object {
        fun newInstance(code: String): ProjectChildFragment =
            ProjectChildFragment().apply { arguments = Bundle().apply { putString("cid", code) } }
    }

    override fun initView(savedInstanceState: Bundle?) {
        cid = arguments?.getString("cid") ?: ""
        super.initView(savedInstanceState)
    }
}
