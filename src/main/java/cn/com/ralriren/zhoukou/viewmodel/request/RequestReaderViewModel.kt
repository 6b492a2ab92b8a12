/*
 * Loads reader page content by packing an edition's codename, year, issue and page number into a
 * parameter map, sending it through the shared request helper and posting the outcome as a
 * ResultState of a string list into mData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService

/**
 * 阅读界面ViewModel
 */
class RequestReaderViewModel : BaseViewModel() {
    var mData = BusMutableLiveData<ResultState<ArrayList<String>>>()
    /**
     * Values go into the map unchanged, and the same fixed service_code entry is added on every
     * call.
     */
    private fun getMap(codename: String, year: String, issue: String, pageNo: Int): Map<String, Any?> {
        val map = HashMap<String, Any>()
        map["codename"] = codename
        map["year"] = year
        map["issue"] = issue
        map["pageNo"] = pageNo
        map["service_code"] = "6d7656bb64f6468dbf6fc058364e5e46"
        return map
    }

    fun getReadData(codename: String, year: String, issue: String, pageNo: Int) {
        request({ apiService.getReadList(getMap(codename, year, issue, pageNo)) }, mData)
    }
}
