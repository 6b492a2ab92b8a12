/*
 * Loads category icons and paged cultural activity lists for a region, each posted to its own live
 * data. getNewspaperData builds a query from its arguments, cached user values and pageNo, sends
 * it through request, and on success advances pageNo and posts a ListDataUiState. On failure it
 * posts an error state with an empty list and leaves pageNo alone. A refresh resets pageNo to 1
 * before the query is built. The icon request shares no state with the list.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.IconBean
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse

class CultureServiceViewModel : BaseViewModel() {

    //当前页码
    var pageNo = 1

    /**
     * Gets a success state with the page's items, or a failure state with the error message and an
     * empty list; both carry the caller's isRefresh.
     */
    var meData = BusMutableLiveData<ListDataUiState<VideoRecommendResponse>>()
    var meMediaCateData = BusMutableLiveData<ResultState<ArrayList<IconBean>>>()
    /**
     * 获取分类图标
     */
    fun getCultureMapCateList(isCulture:Boolean,region_city_id: String = CacheUtil.getRegionCityId()) {
        // The default region_city_id is read from CacheUtil on each call, so callers may pass
        // another city instead.
        request({ apiService.getIcon(getCateMap(isCulture,region_city_id)) }, meMediaCateData)
    }

    private fun getCateMap(isCulture:Boolean,region_city_id: String): HashMap<String, Any?> {
        val textMap: HashMap<String, Any?> = HashMap()
        // Icons are always requested with page 0; pageNo is not used here.
        textMap["page"] = 0
        textMap["region_city_id"] = region_city_id
        textMap["app_number"] = CacheUtil.getAppNumber()
        textMap["type"] = if(isCulture)3 else 8
        return textMap
    }


    private fun getMap(
        scenic_type_id: String,region_city_id: String,region_code:String,isRecommend: Boolean,isCulture:Boolean
    ): HashMap<String, Any?> {
        val textMap: HashMap<String, Any?> = HashMap()
        textMap["region_city_id"] = region_city_id
        textMap["region_code"] = region_code
        textMap["user_unique_code"] = CacheUtil.getUserCode()
        textMap["uuid"] = CacheUtil.getUuid()
        textMap["page"] = pageNo
        textMap["app_number"] = CacheUtil.getAppNumber()
        textMap["scenic_type_id"] = scenic_type_id
        // Recommended lists send 1, all others 2.
        if(isRecommend){
            textMap["is_recommend"] = 1
        }else{
            textMap["is_recommend"] = 2
        }
        if(isCulture){
            textMap["type"] = 1
        }else{
            textMap["type"] = 2
        }

        return textMap
    }

    /**
     * 获取 不同类型
     */
    fun getNewspaperData(isRecommend: Boolean,scenic_type_id: String,region_code:String,isCulture:Boolean,isRefresh: Boolean,region_city_id: String = CacheUtil.getRegionCityId()) {
        if (isRefresh) {
            pageNo = 1
        }
        // The isCulture flag picks list type 1 or 2, while the
        // icon request maps the same flag to 3 or 8. The page is read now, when the request is made.
        val map = getMap(
            scenic_type_id,
            region_city_id,
            region_code,
            isRecommend,
            isCulture
        )
        // hasMore is true whenever any item came back, so the end of the list shows only after one
        // extra request returns empty.
        request(
            {
                apiService.getCulturalActivityListMap(map)
            },
            {
                //请求成功
                pageNo++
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
