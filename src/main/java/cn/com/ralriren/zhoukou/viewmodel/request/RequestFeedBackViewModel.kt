/*
 * Submits user feedback and posts the submission's ResultState to meData, passing a loading
 * message with the request.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse

class RequestFeedBackViewModel : BaseViewModel() {

    // 状态，请求结果通过ResultState密封类回调
    var meData = BusMutableLiveData<ResultState<FocusResponse>>()

    var content = BusMutableLiveData<String>()

    /**
     * The content parameter shadows the content live-data field, so getMap receives the string
     * argument.
     */
    fun getFeedBackData(content: String, phone: String) {
        request(
            { apiService.getFeedBack(getMap(content, phone)) },
            meData, true, "提交中..."
        )
    }

    /**
     * Combines the two arguments with the cached user code, uuid and app code, all read again on
     * each submission.
     */
    private fun getMap(content: String, phone: String): Map<String, Any?> {
        val map: HashMap<String, Any?> = HashMap()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["uuid"] = CacheUtil.getUuid()
        map["content"] = content
        map["phone"] = phone
        map["platform_type"] = CacheUtil.getAppCode()
        return map
    }


}
