/*
 * Acts as a parent node in an adapter node tree: one pay date, with its records as the children.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 充值 / 购买记录：按日期分组，组内是记录（节点树的父级）
 */
data class PrepaidRecordsResponse(
    var paydate: String = "",
    var list: ArrayList<PrepaidListResponse> = arrayListOf(),
    var isFlag: Boolean = false
) : BaseNode() {
    /**
     * Builds a new list on each read, so edits to the returned list do not change list itself.
     */
    override val childNode: MutableList<BaseNode>
        get() = list.toMutableList()
}
