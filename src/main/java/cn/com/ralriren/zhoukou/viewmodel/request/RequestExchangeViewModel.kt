/*
 * Binds a group activation code to the current user and fetches that user's data. Each request
 * posts its ResultState to its own live data. getExchangeData passes a loading message, while
 * getUserData passes no loading arguments.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse

class RequestExchangeViewModel : BaseViewModel() {

    // 状态，请求结果通过ResultState密封类回调
    var meData = BusMutableLiveData<ResultState<String>>()

    var meUserData = BusMutableLiveData<ResultState<LoginResponse>>()

    var content = BusMutableLiveData<String>()

    fun getExchangeData(type: String) {
        request(
            { apiService.getActivate(getMap(type)) },
            meData, true, "正在绑定中..."
        )
    }

    /**
     * Builds the bind body from the given code and the cached user code, which is read each time
     * the request runs.
     */
    private fun getMap(group_active_code: String): Map<String, Any?> {
        val map: HashMap<String, Any?> = HashMap()
        map["group_active_code"] = group_active_code
        map["user_unique_code"] = CacheUtil.getUserCode()
        return map
    }


    fun getUserData() {
        request(
            { apiService.getUserData(CacheUtil.getUserCode()) },
            meUserData
        )
    }

}
