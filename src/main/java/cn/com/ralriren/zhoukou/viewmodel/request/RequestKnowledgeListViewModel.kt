/*
 * Loads a paged list of life-service knowledge articles for one life_code and publishes each
 * page's outcome, success or failure, as a ListDataUiState on meArticleData. pageNo is shared
 * state: getKnowledgeArticleList resets it on refresh, getMap sends its current value, and only a
 * successful response advances it.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse

class RequestKnowledgeListViewModel : BaseViewModel() {

    //页码，从1开始
    var pageNo = 1

    //空界面、错误界面、加载状态管理类
    var meArticleData = BusMutableLiveData<ListDataUiState<LifeServiceResponse>>()
    var content = BusMutableLiveData<String>()
    /**
     * 获取知识信息列表
     */
    fun getKnowledgeArticleList(life_code: String, isRefresh: Boolean) {
        //刷新时从第一页开始
        if (isRefresh) pageNo = 1
        // The query map is built inside the request lambda, so it carries pageNo as it stands when
        // the call runs; e.g. a refresh sets 1, page 1 is fetched, and success moves pageNo to 2
        // for the next load-more.
        request(
            { getApiService().getKnowledgeArticleList(getMap(life_code)) },
            {
                pageNo++
                val listDataUiState = ListDataUiState(
                    //整个请求是否成功，主要用于判断是否显示全局的网络请求错误界面
                    isSuccess = true,
                    //是否为刷新请求
                    isRefresh = isRefresh,
                    //返回数据是否为空
                    isEmpty = it.isEmpty(),
                    //返回数据不为空则认为还有下一页
                    hasMore = it.size > 0,
                    //刷新且返回数据为空
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    //成功的数据
                    listData = it
                )
                meArticleData.value = listDataUiState
            },
            {
                //错误处理
                val listDataUiState = ListDataUiState<LifeServiceResponse>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                // The failure path leaves pageNo unchanged, so the next load asks for the same
                // page again, and observers get an empty list with the error message.
                meArticleData.value = listDataUiState
            }
        )
    }

    private fun getMap(life_code: String) = HashMap<String, Any>().apply {
        put("life_code", life_code)
        put("page", pageNo)
    }
}
