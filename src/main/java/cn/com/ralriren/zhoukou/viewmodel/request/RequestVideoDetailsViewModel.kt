/*
 * Fetches the directory details for a single video item and publishes the outcome in titleData.
 * getVideoDirectoryDetailData hands the API call and titleData to the shared request helper, so
 * observers of titleData receive the result.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.VideoDirectoryResponse

class RequestVideoDetailsViewModel : BaseViewModel(){
    //title栏目分类
    var titleData = BusMutableLiveData<ResultState<ArrayList<VideoDirectoryResponse>>>()

    /**
     * Builds the query from the given id and the service code, which is read from CacheUtil on
     * every call.
     */
    private fun getMap(id: String): Map<String, Any>{
        val map = hashMapOf<String, Any>()
        map["id"] = id
        map["service_code"] = CacheUtil.getServiceCode()
        return map
    }

    fun getVideoDirectoryDetailData(id: String){
        request({ apiService.getVideoDirectoryDetail(getMap(id))}, titleData)
    }
}
