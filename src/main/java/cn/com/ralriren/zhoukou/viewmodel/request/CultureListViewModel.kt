package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.CulturalResponse
import cn.com.ralriren.zhoukou.data.model.bean.IconBean

class CultureListViewModel : BaseViewModel() {

    //当前页码
    var pageNo = 1

    var meData = BusMutableLiveData<ListDataUiState<CulturalResponse>>()
    var meMediaCateData = BusMutableLiveData<ResultState<ArrayList<IconBean>>>()
    /**
     * 获取分类图标
     */
    fun getCultureMapCateList() {
        request({ apiService.getIcon(getCateMap()) }, meMediaCateData)
    }

    private fun getCateMap(): HashMap<String, Any?> {
        val textMap: HashMap<String, Any?> = HashMap()
        textMap["service_code"] = CacheUtil.getServiceCode()
        textMap["region_city_id"] = CacheUtil.getRegionCityId()
        textMap["app_number"] = CacheUtil.getAppNumber()
        textMap["type"] = 4
        return textMap
    }


    /**
     * 列表请求参数
     */

    private fun getMap(
        scenic_type_id: String
    ): HashMap<String, Any?> {
        val textMap: HashMap<String, Any?> = HashMap()
        textMap["region_city_id"] = CacheUtil.getRegionCityId()
        textMap["user_unique_code"] = CacheUtil.getUserCode()
        // Read when the request is made, after any refresh reset.
        textMap["page"] = pageNo
        textMap["app_number"] = CacheUtil.getAppNumber()
        textMap["scenic_type_id"] = scenic_type_id
        textMap["scenic_region_id"] = ""
        textMap["type"] = 1
        return textMap
    }

    /**
     * 获取 不同类型
     */
    fun getNewspaperData(scenic_type_id: String, isRefresh: Boolean) {
        // Refresh restarts at page 1. pageNo is shared by every scenic_type_id, so switching type
        // without a refresh would continue from the previous type's page count.
        if (isRefresh) {
            pageNo = 1
        }
        // pageNo moves past the page answered, only on success, so a failed load retries the same
        // page. hasMore is true whenever any item came back, so the end is only found by one extra
        // request that returns empty. For example, after pages 1 and 2 load, pageNo is 3.
        val map = getMap(scenic_type_id)
        request(
            { apiService.getCultureListData(map) },
            {
                //请求成功
                pageNo = map["page"] as Int + 1
                meData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
            },
            {
                //请求失败
                meData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            }
        )
    }

}
