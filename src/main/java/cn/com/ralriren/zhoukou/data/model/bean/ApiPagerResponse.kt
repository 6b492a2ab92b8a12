package cn.com.ralriren.zhoukou.data.model.bean

import java.io.Serializable

/**
 * 分页数据（wanandroid 接口）
 */
data class ApiPagerResponse<T>(
    var datas: T,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int
) : Serializable {
    /** 数据是否为空 */
    fun isEmpty() = (datas as List<*>).size == 0

    /** 是否为刷新（第一页） */
    fun isRefresh() = offset == 0

    /** 是否还有更多数据 */
    fun hasMore() = !over
}
