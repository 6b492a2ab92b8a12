package cn.com.ralriren.zhoukou.app.network.stateCallback

/**
 * 列表数据的状态：是否成功、错误信息、是否刷新（第一页）、是否为空、是否还有更多、第一页是否为空、数据
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
