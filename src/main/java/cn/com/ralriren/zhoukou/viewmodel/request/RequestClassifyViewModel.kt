/*
 * Loads the channel titles and a paged image-text article list for a category, and publishes each
 * result to observers through bus LiveData fields. Both image-text methods share pageNo: a refresh
 * resets it to 1, each request sends its current value, and each successful load advances it.
 * Successes and failures both arrive as a ListDataUiState, so observers tell them apart by
 * isSuccess rather than by separate streams.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ArticleResponse
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse
import cn.com.ralriren.zhoukou.data.model.bean.ClassifyResponse

class RequestClassifyViewModel : BaseViewModel() {
    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh and advances only after a
     * successful page load.
     */
    var pageNo = 1

    //标题栏列表数据
    var titleData =
        BusMutableLiveData<ResultState<ArrayList<ClassifyResponse>>>()

    //首页列表法案数据
    var projectDataState =
        BusMutableLiveData<ListDataUiState<ArticleResponse>>()

    //首页列表法案数据
    var projectNewsDataState =
        BusMutableLiveData<ListDataUiState<AttentionResponse>>()

    //入参
    private fun getMap(type: String): MutableMap<String, Any> {
        // Parameters for the channel request: the given type, cached user and region identifiers,
        // and a fixed platform_type.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["uuid"] = CacheUtil.getUuid()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["platform_type"] = "2"
        return map
    }
    //入参
    private fun initMap(cate_code: String): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["is_image_article"] = "2"
        map["cate_code"] = cate_code
        // Reads pageNo when the map is built, so any refresh reset must already have happened.
        map["page"] = pageNo
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        return map
    }

    /**
     * 图文列表数据
     */
    fun getProjectNewsTitleData(cate_code: String, isRefresh: Boolean) {
        // The reset happens before request builds the map, so a refresh always asks for page 1.
        if (isRefresh) {
            pageNo = 1
        }
        request(
            { apiService.getPhotoData(initMap(cate_code)) },
            {
                // The page advances only on success. For example, a refresh sends page 1 and
                // success moves pageNo to 2; a failure leaves it unchanged, so a retry asks for
                // the same page.
                pageNo++
                //请求成功
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.size>0,
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it
                    )
                projectNewsDataState.value = listDataUiState

            },
            {
                // A failure still posts a state, with an empty list and the error message, so
                // observers can end loading and show the error.
                val listDataUiState =
                    ListDataUiState<AttentionResponse>(
                        isSuccess = false,
                        errMessage = it.errorMsg, isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                projectNewsDataState.value = listDataUiState
            }

        )
    }

    /**
     * 标题文列表数据
     */
    fun getProjectTitleData() {
        // This request overload takes the LiveData directly, so titleData receives the ResultState
        // without any mapping here.
        request(
            { apiService.getMainChannel(getMap("1")) },
            titleData
        )
    }
}
