/*
 * Backs the community snapshot publish screen: each public method starts one API call and posts
 * its outcome into its own LiveData field, which the screen observes. The category list, submit,
 * detail and image-delete calls go through the shared request helper, so their fields receive a
 * ResultState covering success or failure. The image upload builds its own JSON body, runs in
 * viewModelScope and posts the parsed DataResponse directly. The methods do not depend on each
 * other.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import androidx.lifecycle.viewModelScope
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.ext.util.loge
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.CommunitySnapshotResponse
import cn.com.ralriren.zhoukou.data.model.bean.DataResponse
import cn.com.ralriren.zhoukou.data.model.bean.ProgramListResponse
import cn.com.ralriren.zhoukou.data.model.bean.SnapshotTypeResponse
import com.google.gson.Gson
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * 社区快照--发布 submit view model
 */
class RequestSnapshotApplyModel : BaseViewModel() {

    var meSnapshotData: BusMutableLiveData<ResultState<CommunitySnapshotResponse>> =
        BusMutableLiveData()
    var meDetailsData: BusMutableLiveData<ResultState<CommunitySnapshotResponse>> =
        BusMutableLiveData()
    var meListData: BusMutableLiveData<ResultState<ArrayList<SnapshotTypeResponse>>> =
        BusMutableLiveData()
    var meFocusData: BusMutableLiveData<ResultState<String>> = BusMutableLiveData()
    var meImgData: BusMutableLiveData<DataResponse> = BusMutableLiveData()

    /**
     * Query parameters for the category list, read from CacheUtil on every call; values are typed
     * Any? so a missing cached value is still sent as a null entry.
     */
    private fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

    /**
     * The item's radio_unique_code is sent under the key tv_unique_code, user code and uuid come
     * from CacheUtil, and type is always the string "2".
     */
    private fun getFocusMap(item: ProgramListResponse): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["tv_unique_code"] = item.radio_unique_code
        map["name"] = item.name
        map["start_time"] = item.start_time
        map["end_time"] = item.end_time
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["uuid"] = CacheUtil.getUuid()
        map["type"] = "2"
        return map
    }

    /**
     * 社区快照栏目种类列表
     */
    fun getCommunitySnapShotCateList() {
        request(
            { getApiService().getCommunitySnapShotCateList(getMap()) },
            meListData
        )
    }

    /**
     * 社区快照--发布 submit
     */
    fun getCommunitySnapshotAdd(body: RequestBody) {
        request(
            { getApiService().getCommunitySnapshotAdd(body) },
            meSnapshotData
        )
    }

    /**
     * 获得投诉详情信息
     */
    fun getCommunitySnapInfo(uniqueCode: String) {
        request(
            { getApiService().getCommunitySnapInfo(uniqueCode) },
            meDetailsData
        )
    }

    fun getDeletePic(img_url: String) {
        // The extra arguments ask request to show the loading text "图片删除中" while the call runs.
        // The outcome lands in meFocusData.
        request({ getApiService().getDeletePic(img_url) }, meFocusData, true, "图片删除中")
    }

    fun getUploadImgData(photo: String) {
        val type = MediaType.parse("application/json")
        val json = JSONObject()
        // If put throws, the exception is only printed and the body is still built from whatever
        // fields were added.
        try {
            json.put("poster", photo)
            json.put("suffix", ".JPEG")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = RequestBody.create(type, json.toString())
        viewModelScope.launch {
            val result = kotlin.runCatching {
                // The raw body is read as a string and parsed with Gson instead of going through
                // request, which is why meImgData holds a bare DataResponse rather than a
                // ResultState.
                val json = getApiService().getUploadImg(body).string()
                Gson().fromJson(json, DataResponse::class.java)
            }
            // On failure (of the upload or of parsing its body) meImgData is never updated;
            // observers get nothing and the error is only logged.
            if (result.isSuccess) {
                // Setting value directly is allowed here because viewModelScope launches on the
                // main dispatcher.
                meImgData.value = result.getOrNull()
            }
            // Only exceptions that carry a message are logged.
            result.exceptionOrNull()?.message?.let { loge(it) }
        }
    }
}
