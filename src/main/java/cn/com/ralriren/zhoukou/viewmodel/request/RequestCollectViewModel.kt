/*
 * Fetches a product's reading address: getHuaZhangProductData sends the cached userCode and
 * service_code, reads the raw body on the IO dispatcher and parses it into ApiResponse<String>.
 * The result reaches readData back on the main dispatcher.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import androidx.lifecycle.viewModelScope
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.util.loge
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 华章商品：取到阅读地址（data）后交给网页页面打开
 */
class RequestCollectViewModel : BaseViewModel() {

    private val readData = BusMutableLiveData<ApiResponse<String>>()

    /** 阅读地址，成功时才发出 */
    fun isRead(): BusMutableLiveData<ApiResponse<String>> = readData

    /**
     * Rebuilt on each call, so the request carries the codes cached at that moment.
     */
    private fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["userCode"] = CacheUtil.getUserCode()
        map["service_code"] = CacheUtil.getServiceCode()
        return map
    }

    fun getHuaZhangProductData() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val json = apiService.getHuaZhangProduct(getMap()).string()
                    Gson().fromJson<ApiResponse<String>>(json, object : TypeToken<ApiResponse<String>>() {}.type)
                }
            }.onSuccess {
                // A response that is not successful is dropped, and observers get nothing.
                if (it.isSucces()) readData.value = it
            }.onFailure {
                // Request or parse exceptions are only logged, when they carry a message.
                it.message?.loge()
            }
        }
    }
}
