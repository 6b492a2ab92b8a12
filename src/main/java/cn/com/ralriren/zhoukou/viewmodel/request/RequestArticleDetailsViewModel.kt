/*
 * Fetches article details through two query shapes and loads web content as plain text. Both
 * detail requests go through request into the same mData, so observers cannot tell which kind of
 * article a value came from. Web content does not use request: it runs in its own coroutine and
 * sets mWeb directly.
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
import cn.com.ralriren.zhoukou.data.model.bean.ArticleDetailsResponse
import kotlinx.coroutines.launch
import java.util.HashMap

class RequestArticleDetailsViewModel : BaseViewModel() {

    var mData = BusMutableLiveData<ResultState<ArticleDetailsResponse>>()

    /**
     * Holds the response body read as a String. It is set only on success, so a failed load leaves
     * the previous value in place.
     */
    var mWeb = BusMutableLiveData<String>()

    private fun getMap(unique_code: String): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["unique_code"] = unique_code
        map["uuid"] = CacheUtil.getUuid()
        return map
    }

    /**
     * Sends the code under the key id instead of unique_code and adds service_code, which is the
     * form getJournalArticleData is given.
     */
    private fun getJournalMap(unique_code: String): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["id"] = unique_code
        map["uuid"] = CacheUtil.getUuid()
        map["service_code"] = CacheUtil.getServiceCode()
        return map
    }

    fun getJournalArticleDetailsData(unique_code: String) {
        request(
            { getApiService().getJournalArticleData(getJournalMap(unique_code)) }, mData
        )
    }

    fun getArticleDetailsData(unique_code: String) {
        request(
            { getApiService().getArticleData(getMap(unique_code)) }, mData
        )
    }

    /**
     * Launched in viewModelScope, so the call is cancelled with the ViewModel. runCatching catches
     * errors, which are only logged, and only when they carry a message.
     */
    fun getArticleWebData(content: String){
        viewModelScope.launch {
            runCatching {
                getApiService().getWebData(content)
            }.onSuccess {
                // string() reads the whole body into memory. Setting value directly works because
                // viewModelScope launches on the main thread by default.
                mWeb.value = it.string()
            }.onFailure {
                it.message?.let { message ->
                    loge(message)
                }
            }
        }

    }

    fun getBannerLifeTopData(reading_room_code: String = "") {
    }
}
