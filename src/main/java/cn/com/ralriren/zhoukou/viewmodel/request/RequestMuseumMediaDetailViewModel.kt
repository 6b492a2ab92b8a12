/*
 * Loads pavilion data for a given unique code through the shared request helper and publishes the
 * ResultState on meData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.PavilionResponse

class RequestMuseumMediaDetailViewModel : BaseViewModel() {
    var meData = BusMutableLiveData<ResultState<PavilionResponse>>()
    var content = BusMutableLiveData<String?>()
    var readOnlineUrl = BusMutableLiveData<String?>()
    var imgList = BusMutableLiveData<String?>()
    var location = BusMutableLiveData<String?>()
    /**
     * The argument is sent under the key unique_code, next to the cached user code.
     */
    fun getPavilionData( author_unique_code: String) {
        request(
            { apiService.getPavilionData(getMap(author_unique_code)) },
            meData
        )
    }
    /**
     * The parameter is nullable and a null would go into the map as is, but the only caller here
     * passes a non-null String.
     */
    private fun getMap( unique_code: String?): Map<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map["unique_code"] = unique_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }
}
