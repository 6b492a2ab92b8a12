/*
 * Loads a paged article list for a VIP page and, on the first page, also issues separate loads for
 * banners, two welfare lists, daily items and a reading list. getRecommendData drives paging
 * through the pageNo field by calling getVipChoicenesData. That method starts the article fetch
 * asynchronously on the IO dispatcher, issues the first-page side requests, then awaits the
 * articles. Each result goes into its own BusMutableLiveData, and the article page becomes a
 * ListDataUiState. initArticleMap reads pageNo directly, so the field must hold the wanted page
 * before the fetch starts.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.ApiResponse
import cn.com.ralriren.zhoukou.data.model.bean.DailyRequiredResponse
import cn.com.ralriren.zhoukou.data.model.bean.JournalResponse
import cn.com.ralriren.zhoukou.data.model.bean.RecommendVipBookResponse
import cn.com.ralriren.zhoukou.data.model.bean.TheReadingResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipArticleResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipCateListResponse
import cn.com.ralriren.zhoukou.data.model.bean.VipWelfareListResponse
import cn.com.ralriren.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RequestChoicenesViewModel : BaseViewModel() {

    /**
     * Receives one ListDataUiState per article page load, on success or failure; listData holds
     * only that page's articles.
     */
    var articleData = BusMutableLiveData<ListDataUiState<JournalResponse>>()
    var titleData = BusMutableLiveData<ResultState<ArrayList<VipCateListResponse>>>()
    var vipBookData = BusMutableLiveData<ResultState<RecommendVipBookResponse>>()
    /**
     * Filled with the welfare list for welfare_type 1; vipWelfareListData2 gets welfare_type 2.
     */
    var vipWelfareListData1 = BusMutableLiveData<ResultState<ArrayList<VipWelfareListResponse>>>()
    var vipWelfareListData2 = BusMutableLiveData<ResultState<ArrayList<VipWelfareListResponse>>>()
    var dailyRequiredData = BusMutableLiveData<ResultState<ArrayList<DailyRequiredResponse>>>()
    var theReadingData = BusMutableLiveData<ResultState<ArrayList<TheReadingResponse>>>()
    var bannerListData = BusMutableLiveData<ResultState<ArrayList<AdvertisingResponse>>>()

    /**
     * Next article page to request. It starts at 1, is reset to 1 on refresh and advances only
     * after a successful load, so a failed load retries the same page.
     */
    var pageNo = 1

    /**
     *  获取VIPClub荐书
     */
    private fun initClubNoMap():MutableMap<String,Any?>{
        return mutableMapOf<String,Any?>().also {
            it["region_city_id"] = CacheUtil.getRegionCityId()
            it["type"] = 1
            // Always the first page of three items, whatever pageNo holds.
            it["page"] = 1
            it["pageSize"] = 3
            it["app_number"] = CacheUtil.getAppNumber()
            it["user_unique_code"] = CacheUtil.getUserCode()
        }
    }

    /**
     *  获取VIP福利详情列表
     */
    fun initWelfareMap(welfare_type:Int):MutableMap<String,Any?>{
        return mutableMapOf<String,Any?>().also {
            it["region_city_id"] = CacheUtil.getRegionCityId()
            it["welfare_type"] = welfare_type
            it["app_number"] = CacheUtil.getAppNumber()
        }
    }

    /**
     *  阅读星球
     */
    fun initMoreReadingMap(unique_code:String):MutableMap<String,Any?>{
        return mutableMapOf<String,Any?>().also {
            it["type"] = "1"
            it["unique_code"] = unique_code
            it["service_code"] = CacheUtil.getServiceCode()
        }
    }

    /**
     *  获取banner
     */
    fun getBannerMap(reading_room_code:String):MutableMap<String,Any?>{
        return mutableMapOf<String,Any?>().also {
            it["platform_type"] = "1"
            it["bcolumn"] = "9"
            it["region_city_id"] = CacheUtil.getRegionCityId()
            it["user_unique_code"] = CacheUtil.getUserCode()
            it["reading_room_code"] = reading_room_code
            it["app_number"] = CacheUtil.getAppNumber()
            it["service_code"] = CacheUtil.getServiceCode()
        }
    }

    /**
     * 获取文章
     */
    fun initArticleMap():MutableMap<String,Any?>{
        return mutableMapOf<String,Any?>().also {
            it["channel_id"] = ""
            it["channel_ids"] = "d6597009bd764dcbbd2eff7746c3026a"
            // Read from the field when the map is built, so a refresh must reset pageNo before
            // this point.
            it["page"] = pageNo
            it["pageSize"] = 10
            it["order_type"] = 2
            it["has_img"] = 0
            it["AudioRights"] = ""
            it["is_auth"] = ""
        }
    }


    /**
     * Example: a refresh sets pageNo to 1, page 1 succeeds and pageNo becomes 2, so the next
     * non-refresh call asks for page 2.
     */
    fun getRecommendData(isRefresh: Boolean, unique_code:String) {
        if (isRefresh) {
            pageNo = 1
        }

        request({getVipChoicenesData(pageNo,unique_code)
        },{
            // Incremented before the state is emitted, so observers reacting to it already see the
            // following page number.
            pageNo++
            articleData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.article.isEmpty(),
                hasMore = it.article.size>0,
                isFirstEmpty = isRefresh && it.article.isEmpty(),
                listData = it.article
            )
        },{
            // Failure leaves pageNo untouched and emits an empty list with the error message.
            articleData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })


    }

    private suspend fun getVipChoicenesData(pageNo :Int,unique_code: String):ApiResponse<VipArticleResponse> {
        return withContext(Dispatchers.IO){
            // Started first so the article fetch runs while the side requests below are being
            // issued.
            val listData = async {getApiService().getVipArticleList(initArticleMap())}
            // Uses the parameter, which equals the field here, so the side requests run only for
            // the first page, including every refresh.
            if(pageNo == 1){
                //Banner广告位列表
                request({getApiService().getBanner(getBannerMap(""))},bannerListData)
                //VIP馆刊福利
                request({getApiService().getVipWelfareList(initWelfareMap(1))},vipWelfareListData1)
                //数阅馆权益
                request({getApiService().getVipWelfareList(initWelfareMap(2))},vipWelfareListData2)
                //每日必备
                request({getApiService().getEverydayData("4",1)},dailyRequiredData)
                //更多好物 ,阅读星球
                request({getApiService().getMoreReadingList(initMoreReadingMap(unique_code))},theReadingData)
            }
            // Only the article response is returned; side results reach the page solely through
            // their LiveData fields.
            listData.await()
        }
    }

    fun getVipClubNoList() {
        // The result goes to vipBookData.
        request({getApiService().getVipClubNoList(initClubNoMap())},vipBookData)
    }

}
