/*
 * A two-level node list. Both providers are registered at construction, and getItemType sends each
 * node to one of them according to its class.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import cn.com.ralriren.zhoukou.data.model.bean.PrepaidListResponse
import cn.com.ralriren.zhoukou.data.model.bean.PrepaidRecordsResponse
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/** Top-up records: a month row (RootNodeProvider) that folds open its records (SecondNodeProvider). */
class BuyAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(RootNodeProvider())
        addNodeProvider(SecondNodeProvider())
    }

    /**
     * BaseNodeAdapter picks the provider whose itemType equals this number, so 0 and 1 must match
     * the providers' own values; a node of any other class gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
        is PrepaidRecordsResponse -> 0
        is PrepaidListResponse -> 1
        else -> -1
    }
}
