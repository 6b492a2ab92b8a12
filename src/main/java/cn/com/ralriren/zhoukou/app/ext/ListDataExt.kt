/*
 * Applies one ListDataUiState page to a BRVAH adapter, a LoadSir page and a SwipeRecyclerView
 * footer. loadListData first ends the pull-to-refresh, then does the same work as
 * loadListNoRefreshData, which serves lists without a refresh layout.
 */
package cn.com.ralriren.zhoukou.app.ext

import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Puts one page of a list into the adapter: the first page replaces the list, later pages are
 * added; an empty first page shows the empty state, a failed first page the error state.
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SmartRefreshLayout
) {
    swipeRefreshLayout.finishRefresh()
    loadListNoRefreshData(data, baseQuickAdapter, loadService, recyclerView)
}

@JvmName("loadListDataOf")
fun <T> ListDataUiState<T>.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SmartRefreshLayout
) = loadListData(this, baseQuickAdapter, loadService, recyclerView, swipeRefreshLayout)

fun <T> loadListNoRefreshData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView
) {
    // The footer is updated first, for success and failure alike; isEmpty and hasMore decide
    // whether it offers more pages.
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (data.isSuccess) {
        when {
            // isFirstEmpty is tested before isRefresh, so an empty first page still clears the old
            // rows with setList before the empty page shows.
            data.isFirstEmpty -> {
                baseQuickAdapter.setList(data.listData)
                loadService.showEmpty()
            }
            data.isRefresh -> {
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            }
            else -> {
                baseQuickAdapter.addData(data.listData)
                loadService.showSuccess()
            }
        }
    } else {
        if (data.isRefresh) {
            loadService.showError(data.errMessage)
        } else {
            // A failed later page keeps the rows already shown and reports the error in the footer
            // instead of covering the list.
            recyclerView.loadMoreError(0, data.errMessage)
        }
    }
}
