/*
 * Holds one BusMutableLiveData per remote call and a method that starts each call. Most fetch
 * methods build their parameters, often as a small HashMap from a private helper. They then pass a
 * suspend call on getApiService() to request together with the LiveData that observers read. The
 * image upload instead runs in viewModelScope, parses the raw reply with Gson and sets a plain
 * DataResponse. getJsonString separately reads a bundled asset file into one string, apart from
 * any network call.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import cn.com.ralriren.base.appContext
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.ext.util.loge
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.AddressSelectionResponse
import cn.com.ralriren.zhoukou.data.model.bean.DataResponse
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralRulesResponse
import cn.com.ralriren.zhoukou.data.model.bean.ReviewResponse
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class RequestClubinViewModel : BaseViewModel() {
    var meData = BusMutableLiveData<ResultState<ArrayList<IntegralRulesResponse>>>()
    var meAddressList = BusMutableLiveData<ResultState<ArrayList<AddressSelectionResponse>>>()
    var meReview = BusMutableLiveData<ResultState<ReviewResponse>>()
    var meTryOutData = BusMutableLiveData<ResultState<ReviewResponse>>()
    var meBookClub = BusMutableLiveData<ResultState<ReviewResponse>>()
    var meAccount = BusMutableLiveData<ResultState<FocusResponse>>()
    /**
     * Unlike the other results, this holds the parsed upload reply directly rather than a
     * ResultState, so it carries no loading or error state.
     */
    var meImgData = BusMutableLiveData<DataResponse>()
    var loginCodeResult = BusMutableLiveData<ResultState<String>>()
    var content = BusMutableLiveData<String>()
    var map = HashMap<String, ArrayList<AddressSelectionResponse>>()
    var letter = arrayOf("A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z");

    fun initData(arguments: Bundle?) {
    }


    fun getUploadImgData(body: RequestBody) {
        viewModelScope.launch {
            // The upload call and the parsing of its body are guarded. On failure the message is logged and
            // meImgData is left unchanged, so observers receive no error state.
            runCatching {
                getApiService().getUploadImg(body)
            }.onSuccess {
                var string = it.string()
                val mResponse = runCatching {
                    Gson().fromJson<DataResponse>(string, DataResponse::class.java)
                }.getOrElse { e ->
                    e.message?.let { message -> loge(message) }
                    return@onSuccess
                }
                // viewModelScope dispatches on the main thread, so assigning value directly
                // instead of posting it is allowed here.
                meImgData.value=mResponse

            }.onFailure {
                it.message?.let { message -> loge(message) }
            }
        }

    }
    fun getSendCode(phone: String) {
        request({
            getApiService().getMsgCode(phone, "9")
        }, loginCodeResult,true,"发送短信中....")
    }

    fun getReviewStates(review_unique_code: String) {
        request({
            // The review code is sent under the key "unique_code", the same key getTryOut sends,
            // so the two calls differ only by endpoint.
            getApiService().getReviewStates(getClubMap(review_unique_code))
        }, meReview)
    }

    fun getAddressList(type: String, parentCode: String) {
        request({
            getApiService().getAddressSelection(getAddressMap(type, parentCode))
        }, meAddressList)

    }

    fun getTryOut(unique_code: String) {
        request({
            getApiService().getTryOutData(getTryOutMap(unique_code))
        }, meTryOutData)
    }

    /**
     * The caller supplies a ready RequestBody, so encoding the form or file parts is its job, not
     * this method's.
     */
    fun getUpBookClubData(requestBody: RequestBody) {
        request({
            getApiService().getUpBookClub(requestBody)
        }, meBookClub)
    }

    fun getAccountData(account: String, unique_code: String) {
        request({
            // account and unique_code are passed straight through as separate arguments instead of
            // a parameter map.
            getApiService().getAccountOnly(account, unique_code)
        }, meAccount)
    }

    /**
     * Both values stay strings; for example ("2", "p1") yields {type=2, parentCode=p1}.
     */
    private fun getAddressMap(type: String, parentCode: String): Map<String, Any> {
        var map = HashMap<String, Any>().apply {
            put("type", type)
            put("parentCode",parentCode)
        }
        return map
    }

    private fun getTryOutMap(unique_code: String): Map<String, Any> {
        val map = HashMap<String, Any>().apply {
            put("unique_code", unique_code)
        }
        return map
    }


    /**
     * Builds the same single-entry map as getTryOutMap under a different parameter name.
     */
    private fun getClubMap(review_unique_code: String): Map<String, Any> {
        val map = HashMap<String, Any>().apply {
            put("unique_code", review_unique_code)
        }
        return map
    }

    private fun getMap(type: String): Map<String, Any> {
        val map = HashMap<String, Any>().apply {
            put("app_number", CacheUtil.getAppNumber())
            put("region_city_id", CacheUtil.getRegionCityId())
            put("user_unique_code", CacheUtil.getUserCode())
            if (type == "2") put("type", 2)
        }
        return map
    }

    /**
     * 定义一个工具方法，读取`json`文件中的内容。
     */
    fun getJsonString(name: String): String {
        val sb: StringBuffer = StringBuffer()
        try {
            val assetManager = appContext.assets;
            val bf = BufferedReader(InputStreamReader(
                    assetManager.open(name)));
            var line: String?
            bf.use { reader ->
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line);
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }
}
