/*
 * Fetches an author's media profile and a journal's full data, each with a single request. The
 * request helper writes the outcome into meData or meALlData as a ResultState. Neither call pages
 * or keeps state between calls, and each builds a fresh parameter map from its argument plus
 * cached codes.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.JournalListResponse
import cn.com.ralriren.zhoukou.data.model.bean.MediaResponse

class RequestSelfMediaDetailViewModel: BaseViewModel() {

    var meData = BusMutableLiveData<ResultState<MediaResponse>>()

    var meALlData = BusMutableLiveData<ResultState<JournalListResponse>>()

    var content = BusMutableLiveData<String>()

    fun getMediaData(author_unique_code: String) {
        request({ apiService.getMediaData(getMap(author_unique_code)) }, meData)
    }

    fun getJournalAllData(journal_detail_id: String) {
        request({ apiService.getMediaAllData(getAllMap(journal_detail_id)) }, meALlData)
    }

    /**
     * The profile query sends the cached app code as platform_type, along with the author and
     * cached user codes.
     */
    private fun getMap(author_unique_code: String): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["platform_type"] = CacheUtil.getAppCode()
        map["author_unique_code"] = author_unique_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }

    /**
     * The journal query sends the cached service code where the profile query sends the app code.
     */
    private fun getAllMap(journal_detail_id: String): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["service_code"] = CacheUtil.getServiceCode()
        map["journal_detail_id"] = journal_detail_id
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }

}
