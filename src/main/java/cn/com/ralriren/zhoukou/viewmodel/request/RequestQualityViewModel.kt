/*
 * Fetches the quality category list for one category code and posts the ResultState to
 * upQualityDataState through the shared request helper.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.data.model.bean.QualityResponse

class RequestQualityViewModel :BaseViewModel() {

    var upQualityDataState = BusMutableLiveData<ResultState<ArrayList<QualityResponse>>>()         //质量维权-二级分类

    /**
     * unique_code defaults to an empty string, and service_code is fixed.
     */
    private fun getMap(unique_code: String = ""): Map<String, Any> {
        var map = HashMap<String, Any>()
        map["unique_code"] = unique_code
        map["service_code"] = "a81aacb670f04e2eaf503a43d95b79f0"
        return map
    }

    //质量维权-二级分类
    fun getQualityData(cate_code:String) {
        // The category code is sent under the "unique_code" key.
        request({ apiService.getMKTypeCan(getMap(cate_code)) }, upQualityDataState)
    }

}
