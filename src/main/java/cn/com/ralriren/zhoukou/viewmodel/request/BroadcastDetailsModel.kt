/*
 * Fetches a broadcast's program data and sends a follow request for one program. Each result is
 * posted into its own BusMutableLiveData. Both request maps carry the user code and uuid read from
 * CacheUtil at call time.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.FmProgramResponse
import cn.com.ralriren.zhoukou.data.model.bean.ProgramListResponse

class BroadcastDetailsModel : BaseViewModel() {
    var meBroadcastData = BusMutableLiveData<ResultState<FmProgramResponse>>()
    var meFocusData = BusMutableLiveData<ResultState<String>>()

    private fun getMap(unique_code: String): Map<String, Any> {
        var broadcastMap = HashMap<String, Any>()
        broadcastMap["unique_code"] = unique_code
        broadcastMap["user_unique_code"] = CacheUtil.getUserCode()
        broadcastMap["uuid"] = CacheUtil.getUuid()
        return broadcastMap
    }

    /**
     * Puts the program's radio_unique_code under the tv_unique_code key and forwards its name,
     * start time and end time unchanged.
     */
    private fun getFocusMap(item: ProgramListResponse): Map<String, Any> {
        var focusMap = HashMap<String, Any>()
        focusMap["tv_unique_code"] = item.radio_unique_code
        focusMap["name"] = item.name
        focusMap["start_time"] = item.start_time
        focusMap["end_time"] = item.end_time
        focusMap["user_unique_code"] = CacheUtil.getUserCode()
        focusMap["uuid"] = CacheUtil.getUuid()
        // type is the string "2", not a number. It is fixed here, so this map only ever sends that
        // one type to the shared broadcast-or-TV endpoint.
        focusMap["type"] = "2"
        return focusMap
    }

    fun getBroadcastData(unique_code: String) {
        request({ apiService.getBroadcastData(getMap(unique_code)) }, meBroadcastData)
    }

    fun getBFocusData(item: ProgramListResponse) {
        request({ apiService.getBroadcastOrTvFocusData(getFocusMap(item)) }, meFocusData)
    }
}
