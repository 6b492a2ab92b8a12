/*
 * Sends the community snapshot, homepage and second-hand requests through apiService and publishes
 * each result into its own bus live data field for the UI to observe. Most calls hand a request
 * lambda and a target live data to the shared request helper. The snapshot list call instead
 * supplies success and failure callbacks that build a ListDataUiState, and it advances pageNo, the
 * only state shared between calls. Image upload skips the helper: it posts JSON and parses the raw
 * reply with Gson inside viewModelScope.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.ext.util.loge
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.CommunitySnapshotResponse
import cn.com.ralriren.zhoukou.data.model.bean.DataResponse
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean
import cn.com.ralriren.zhoukou.data.model.bean.TopLocalDataBean
import com.google.gson.Gson
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class RequestSnapshotViewModel : BaseViewModel() {

    //页码
    var pageNo = 1
    //首页数据
    var meHomeData = BusMutableLiveData<ResultState<TopLocalDataBean>>()

    //小区快照详情信息
    var meInfoData = BusMutableLiveData<ResultState<CommunitySnapshotResponse>>()

    //编辑二手数据
    var meHandInfoData = BusMutableLiveData<ResultState<ReadingGroupResponse>>()

    //删除小区快照数据
    var meDataDelete = BusMutableLiveData<ResultState<String>>()
    //分类Data
    var meServiceData = BusMutableLiveData<ResultState<List<ServiceListBean>>>()
    // 小区快照列表数据状态
    var projectNewsDataState: BusMutableLiveData<ListDataUiState<CommunitySnapshotResponse>> =
        BusMutableLiveData()

    //删除图片数据
    var meFocusData = BusMutableLiveData<ResultState<String>>()

    //上传图片数据
    var meImgData = BusMutableLiveData<DataResponse>()

    //新增二手数据
    var meAddData = BusMutableLiveData<ResultState<ReadingGroupResponse>>()

    //初始化入参
    private fun initHomeMap(region_city_id:String,region_code:String): HashMap<String, Any> {
        // Only the homepage call uses this map, so it carries no page or title keys, just the app
        // number and user code from CacheUtil plus the two region values.
        return HashMap<String, Any>().apply {
            put("app_number", CacheUtil.getAppNumber())
            put("region_city_id",region_city_id)
            put("region_code",region_code)
            put("user_unique_code", CacheUtil.getUserCode())
        }
    }
    //初始化入参
    private fun initMap(region_city_id:String,region_code:String,title:String): MutableMap<String, Any> {
        // Reads pageNo at the moment it is built, so it must be created after
        // getCommunitySnapshotList resets the page on refresh.
        return HashMap<String, Any>().apply {
            put("region_code",region_code)
            put("page",pageNo)
            put("user_unique_code", CacheUtil.getUserCode())
            put("region_city_id",region_city_id)
            put("app_number", CacheUtil.getAppNumber())
            // An empty title leaves the key out entirely rather than sending an empty string, so
            // an unfiltered list request has no title parameter.
            if (!TextUtils.isEmpty(title)){
                put("title",title)
            }
        }
    }
    //初始化入参
    private fun initServiceMap(region_city_id:String,parent_code:String,type:String): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("app_number", CacheUtil.getAppNumber())
            put("region_city_id",region_city_id)
            put("parent_code",parent_code)
            // An empty type is omitted from the map in the same way, so the category query is sent
            // without a type filter.
            if (!TextUtils.isEmpty(type)){
                put("type",type)
            }
        }
    }

    /**
     * 小区快照-欢迎与动态
     */
    fun getCommunitySnapshotList(
        region_city_id: String,
        region_code:String,
        title:String,
        isRefresh: Boolean
    ) {
        // The reset happens before request evaluates its lambda, so a refresh asks for page 1. For
        // example, after two successful loads pageNo is 3; a refresh sends page 1, and success
        // then leaves it at 2.
        if (isRefresh) {
            pageNo = 1
        }
        request(
            { apiService.getCommunitySnapshotList(initMap(region_city_id,region_code,title)) },
            {
                // The page advances only on success, so after a failed load the next call asks for
                // the same page again. hasMore comes from the response's size field, not from the
                // number of records, and isFirstEmpty is true only when a refresh returns no
                // records.
                pageNo++
                var listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.records.isEmpty(),
                    hasMore = it.size > 0,
                    isFirstEmpty = isRefresh && it.records.isEmpty(),
                    listData = it.records
                )
                projectNewsDataState.value=listDataUiState
            },
            {
                //请求失败
                var listDataUiState = ListDataUiState<CommunitySnapshotResponse>(
                    isSuccess = false,
                    errMessage = it.errorMsg + it.message,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
                // A failure publishes an empty list with isSuccess false and leaves pageNo
                // unchanged. The error text is errorMsg and message joined with nothing between
                // them.
                projectNewsDataState.value=listDataUiState
            })
    }


    /**
     * 小区快照提详情
     */
    fun getCommunitySnapInfo(unique_code:String) {
        request(
            { apiService.getCommunitySnapInfo(unique_code) },
            meInfoData
        )
    }

    /**
     * 获取二手编辑信息
     */
    fun getSecondHandInfo(unique_code:String) {
        request(
            { apiService.getSecondHandEdit(unique_code) },
            meHandInfoData
        )
    }

    /**
     *  二手新增或编辑
     */
    fun getSecondHandAddList(body:RequestBody) {
        request(
            { apiService.getSecondHandAddList(body) },
            meAddData
        )
    }

    /**
     * 小区主页首页
     */
    fun getCommunityNeighboursHomepage(region_city_id:String,region_code:String) {
        request(
            { apiService.getCommunityNeighboursHomepage(
                initHomeMap(region_city_id, region_code)
            ) },
            meHomeData
        )
    }

    /**
     *二手分类
     */
    fun getSecondHandService(region_city_id:String,parent_code:String,type:String) {
        request(
            { apiService.getSecondHandService(initServiceMap(region_city_id,parent_code,type)) },
            meServiceData
        )
    }

    /**
     * 删除数据接口
     */
    fun getCommunitySnapshotDelete(unique_code:String) {
        request(
            { apiService.getCommunitySnapshotDelete(unique_code) },
            meDataDelete
        )
    }

    /**
     * 删除图片接口
     */
    fun getDeletePic(img_url:String) {
        // Unlike the other calls, this one passes two extra arguments to request: the flag true
        // and a display string.
        request(
            { apiService.getDeletePic(img_url) },
            meFocusData,
            true,
            "图片删除中"
        )
    }

    /**
     * 上传图片
     */
    fun getUploadImgData(photo:String) {
        // The body is a JSON object with the photo under "poster" and a fixed ".JPEG" suffix. A
        // JSONException is only printed, and the body built from whatever was put is still sent.
        val MEDIA_TYPE_JSON = MediaType.parse("application/json")
        val jsonObject: JSONObject = JSONObject()
        try {
            jsonObject.put("poster", photo)
            jsonObject.put("suffix", ".JPEG")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString())
        // The result goes to meImgData as a bare DataResponse with no ResultState wrapper. On
        // failure the error is only logged and meImgData is not set, so observers receive nothing.
        viewModelScope.launch {
            runCatching {
                // The response body is read as a string and parsed by Gson inside runCatching, so
                // both network errors and parse errors end in onFailure.
                var result = apiService.getUploadImg(body).string()
                Gson().fromJson(result,DataResponse::class.java)
            }.onSuccess { response ->
                meImgData.value=response
            }.onFailure {
                it.message?.loge()
            }
        }
    }


}
