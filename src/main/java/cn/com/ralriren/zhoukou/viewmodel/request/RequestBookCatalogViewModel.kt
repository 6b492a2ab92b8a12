/*
 * Fetches book details through apiService and publishes each call's ResultState into one
 * observable holder; every call builds a two-entry parameter map and sends it to one of two
 * endpoints.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.request
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.data.model.bean.BookDetailsResponse

class RequestBookCatalogViewModel : BaseViewModel() {

    /**
     * Both endpoints post into this same holder, so observers see results from either without
     * knowing which endpoint produced them.
     */
    var meData = BusMutableLiveData<ResultState<BookDetailsResponse>>()

    /**
     * A new map is built per call, holding both values exactly as passed, including empty strings.
     */
    private fun getBookDetailsMap(book_guid: String, borrow: String): MutableMap<String, Any> {
        var map: MutableMap<String, Any> = HashMap()
        map["book_guid"] = book_guid
        map["borrow"] = borrow
        return map
    }

    fun getBookDetails(isEvery: Boolean, book_guid: String, borrow: String) {
        // isEvery selects getBookBean, otherwise getOldBookBean is used
        if (isEvery) {
            request({ apiService.getBookBean(getBookDetailsMap(book_guid, borrow)) }, meData)
        } else {
            request({ apiService.getOldBookBean(getBookDetailsMap(book_guid, borrow)) }, meData)
        }
    }
}
