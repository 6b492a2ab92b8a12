/*
 * Shows a LifeServiceResponse's authorRelList as tags in the FlowTagLayout with id tab. It builds
 * a ListKnowledgeChildAdapter from that list on each bind.
 */
package cn.com.ralriren.zhoukou.app.weight.banner

import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.customview.FlowTagLayout
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.ListKnowledgeChildAdapter
import com.zhpan.bannerview.BaseViewHolder

class LifeKnowledgeBannerViewHolder(view: View) : BaseViewHolder<LifeServiceResponse>(view) {

    private var click: Click? = null

    fun setFocus(onFocus: Click) {
        this.click = onFocus
    }

    override fun bindData(data: LifeServiceResponse, position: Int, pageSize: Int) {

        // The cast throws if the tab view is not a FlowTagLayout.
        val flow = itemView.findViewById<View>(
            R.id.tab
        ) as FlowTagLayout
        flow.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_SINGLE
        // This second assignment is the one that stays, so the layout ends up in the no-check
        // mode.
        flow.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_NONE
        // A new adapter per bind ties the tags to this page's authorRelList only.
        val adapter = ListKnowledgeChildAdapter(flow.context, data.authorRelList)
        flow.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Same shape as LifeBannerViewHolder.Click: a name and a unique code.
     */
    interface Click {
        fun onFocus(name: String, tv_unique_code: String)
    }
}
