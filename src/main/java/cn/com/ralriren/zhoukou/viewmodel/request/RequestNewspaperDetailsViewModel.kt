/*
 * Fetches one newspaper detail record and publishes the outcome to observers. getBookDetails
 * builds the query with getNewspaperDetailsMap, hands the apiService call to the shared request
 * helper, and that helper delivers the wrapped ResultState through meNewspaperData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookCatalogResponse
import cn.com.ralriren.zhoukou.data.model.bean.NewsPaperDetailResponse

/**
 * 描述　: 获取书籍细节
 */
class RequestNewspaperDetailsViewModel : BaseViewModel() {
    /**
     * Receives the ResultState that the request helper produces for each getBookDetails call.
     */
    var meNewspaperData: BusMutableLiveData<ResultState<NewsPaperDetailResponse>> =
        BusMutableLiveData()

    var list: ArrayList<BookCatalogResponse> = arrayListOf()

    private fun getNewspaperDetailsMap(id: String, year: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["newspaper_detail_id"] = id
        map["year"] = year
        map["tag"] = "1"
        return map
    }

    fun getBookDetails(id: String, year: String) {
        request({
            // The map is rebuilt on every call, so the user code is read from CacheUtil when the
            // request is made.
            apiService.getNewsListData(getNewspaperDetailsMap(id, year))
        }, meNewspaperData)
    }
}
