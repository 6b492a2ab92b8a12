/*
 * Holds state for a culture detail web page and loads it in two ways. getCultureMapCateList sends
 * the detail request through the shared request helper, which posts a ResultState to
 * meCultureDetailsData. getWebData fetches raw content and posts its body text to mWeb. The string
 * fields are plain holders that callers fill in.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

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

class CultureActivityWebViewModel: BaseViewModel() {
    var isBack = false
    /**
     * Observers receive the loading, success or error states of the detail request.
     */
    var meCultureDetailsData = BusMutableLiveData<ResultState<ArticleDetailsResponse>>()
    var unique_code = ""
    var name = ""
    var detail_poster = ""
    var start_time = ""
    var end_time = ""
    var street_name = ""
    var region_city_name = ""
    var url = ""
    //加载文化详情数据
    fun getCultureMapCateList(unique_code: String){
        request(
            { getApiService().getCulturalDetailsListMap(getCulturalDetailsMap(unique_code)) },
            meCultureDetailsData
        )
    }

    /**
     * 获取文化详情请求参数
     */
    private fun getCulturalDetailsMap(unique_code: String) : Map<String, Any> {
        // Every request carries the cached user code along with the given item code.
        val map = HashMap<String, Any>()
        map["unique_code"] = unique_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }

    var mWeb:BusMutableLiveData<String> = BusMutableLiveData<String>()

    fun getWebData(content:String){
        //这里用的是 viewModelScope，不用自己管理协程的生命周期。
        viewModelScope.launch {
            //协程的异常捕获 我用的是runCatching 这个也可以用try catch 捕获。
            runCatching {
                //协程挂起函数。
                getApiService().getWebData(content)
            }.onSuccess {
                it.let {
                    // viewModelScope runs on the main thread, so value can be set directly; on
                    // failure only the message is logged and mWeb keeps its old value.
                    mWeb.value=it.string()
                }
            }.onFailure { it.message?.loge()  }
        }
    }
}
