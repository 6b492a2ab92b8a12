/*
 * Runs the screen's network calls through the shared request helper, each result going to a bus
 * LiveData. The integral query goes to meData. The poster upload and the plain user-data fetch
 * both go to mPhoto. Every request reads the user code and other values cached in CacheUtil at
 * call time.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ApiResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RequestMeViewModel : BaseViewModel() {

    var meData = BusMutableLiveData<ResultState<IntegralResponse?>>()
    /**
     * Shared by getUserPhoto and getUserData, so an observer can't tell from this field alone
     * which call produced a given state.
     */
    var mPhoto = BusMutableLiveData<ResultState<LoginResponse?>>()


    fun getIntegral() {
        // The type argument is always 1 in this class.
        request(
            { apiService.getIntegral(getMap(1)) },
            meData
        )
    }

    /**
     * A fresh map is built on each call, so the app number, user code, city id and platform code
     * are read when the request is made, not when the view model is created.
     */
    private fun getMap( type: Int): Map<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map["type"] = type
        map["app_number"] = CacheUtil.getAppNumber()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["platform_type"] = CacheUtil.getAppCode()
        return map
    }

    fun getUserPhoto(photo: String) {
        request(
            { uploadPhoto(photo) },
            mPhoto
        )
    }

    private  fun setRequestBody(photo: String): RequestBody {
        val type = MediaType.parse("application/json")
        val jsonObject = JSONObject()
        // A JSONException is only logged, and the body is still created from whatever keys were
        // put before the failure.
        try {
            jsonObject.put("app_poster", photo)
            jsonObject.put("user_unique_code", CacheUtil.getUserCode())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return RequestBody.create(type, jsonObject.toString())
    }

    // Uploads the poster; if that succeeds (code 1), the user data is reloaded and returned instead.
    private suspend fun uploadPhoto(photo: String): ApiResponse<LoginResponse?> {
        return withContext(Dispatchers.IO) {
            // Each async is awaited at once, so the upload and the user-data fetch run one after
            // the other, not in parallel.
            val deferredUpload = async {
                apiService.getPhoto(setRequestBody(photo))
            }
            var result: ApiResponse<LoginResponse?>
            result = deferredUpload.await()
            // For any other code the upload response itself is returned, so mPhoto receives that
            // response rather than user data.
            if (result.code == 1) {
                val deferredUserData = async {
                    apiService.getUserData(CacheUtil.getUserCode())
                }
                result = deferredUserData.await()
            }
            result
        }
    }

    fun getUserData( ) {
        // Fetches the same user data that a successful upload reloads, without uploading anything.
        request(
            { apiService.getUserData(CacheUtil.getUserCode()) },
            mPhoto
        )
    }

}
