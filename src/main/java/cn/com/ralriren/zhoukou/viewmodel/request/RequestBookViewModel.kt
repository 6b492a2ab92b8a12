/*
 * Fetches book details, journal details, reading-card permission and an original-resource
 * directory from the network, and exposes each result through its own observable holder. The book,
 * journal and card calls go through the shared request helper. Each passes that helper a call
 * which builds its parameter map, plus the holder that receives the ResultState. The directory
 * call launches its own coroutine, parses the raw body with Gson, and posts the object only on
 * success, without a ResultState wrapper. The parameter maps read the user or service code from
 * CacheUtil each time they are built.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.ext.util.loge
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookCatalogResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookDetailsResponse
import cn.com.ralriren.zhoukou.data.model.bean.JournalDetailsResponse
import cn.com.ralriren.zhoukou.data.model.bean.OriginalDirectory

import com.google.gson.Gson

import kotlinx.coroutines.launch

class RequestBookViewModel:BaseViewModel() {
    var meJournalData = BusMutableLiveData<ResultState<JournalDetailsResponse>>()
    var meBookData = BusMutableLiveData<ResultState<BookDetailsResponse>>()
    /**
     * Holds the parsed directory directly rather than a ResultState, so observers get no loading
     * or error state for this call.
     */
    var meOriginalDirectoryData = BusMutableLiveData<OriginalDirectory>()
    var isRead = BusMutableLiveData<ResultState<String>>()
    var codename = BusMutableLiveData<String>()
    var year = BusMutableLiveData<String>()
    var issue = BusMutableLiveData<String>()
    var  pageCount = BusMutableLiveData<Int>()
    var catalogResponse : MutableLiveData<ArrayList<BookCatalogResponse>> = MutableLiveData()
    /**
     * 组装请求参数
     */
    private fun getJournalDetailsMap(
        journal_list_id: String,
        borrow:String
    ): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["journal_list_id"] = journal_list_id
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["tag"] = "1"
        map["borrow"] = borrow
        return map
    }

    /**
     * 组装获取原始资源的请求参数
     */
    private fun getOriginalDirectoryMap(
        codename: String,
        year: Int,
        issue: Int,
    ): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["codename"] = codename
        map["year"] = year
        map["issue"] = issue
        // The page range is always 2 to 5, whatever the caller asks for.
        map["startPage"] = 2
        map["endPage"] = 5
        map["service_code"] = CacheUtil.getServiceCode()
        return map
    }

    /**
     * 组装请求参数
     */
    private fun getBookDetailsMap(
        book_guid: String,
        borrow:String
    ): Map<String, Any?> {
        val map = HashMap<String, Any>()
        map["book_guid"] = book_guid
        map["borrow"] = borrow
        return map
    }
    /**
     * 组装阅览卡权限请求参数
     */
    private fun getCardPermissionsMap(book_guid: String, service_code:String, type:String): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["user_unique_code"] = CacheUtil.getUserCode()
        // The book or journal identifier goes under the unique_code key, which is the name this
        // request uses for it.
        map["unique_code"] = book_guid
        map["service_code"] = service_code
        map["type"] = type
        return map
    }

    /**
     * 获取图书详情
     */
    fun getBookDetails(isEvery: Boolean, book_guid: String,borrow: String) {
        // Both branches send the same parameter map and fill the same meBookData, so observers
        // cannot tell which endpoint answered.
        if (isEvery){//新图书
            request(
                {
                    apiService.getBookBean(
                        getBookDetailsMap(book_guid,borrow)
                    )
                },
                meBookData
            )
        }else{
            request(
                {
                    apiService.getOldBookBean(
                        getBookDetailsMap(book_guid,borrow)
                    )
                },
                meBookData
            )
        }
    }

    /**
     * 获取阅览卡权限
     */
    fun getReadCard(book_guid: String, service_code:String, type:String) {

        request(
            {
                apiService.getCardPermissions(
                    getCardPermissionsMap(book_guid, service_code,type)
                )
            },
            isRead
        )
    }

    //获取期刊详情
    fun getJournalDetails(journal_list_id:String,borrow:String){
        request({
            apiService.getJournalBean(getJournalDetailsMap(journal_list_id,borrow))
        },meJournalData)
    }

    //获取原始文件目录
    fun getOriginalDirectory(codename:String,year:Int,issue:Int){
        // Runs in viewModelScope, so the request is cancelled when this view model is cleared.
        viewModelScope.launch {
            runCatching {
                // Reads the whole response body as a string. Because both the read and the parse
                // sit inside runCatching, network, I/O and JSON errors all end up in onFailure.
                var readData =  apiService.getReadData(getOriginalDirectoryMap(codename,year,issue)).string()
                Gson().fromJson(readData,OriginalDirectory::class.java)
            }.onSuccess { originalDirectory ->
                meOriginalDirectoryData.value = originalDirectory
            }.onFailure {
                // Failures whose message is null are dropped without any log.
                it.message?.let { message -> loge(message) }
            }
        }
    }

    var id:String = ""
}
