/*
 * Each public method runs one call through the shared request helper and delivers its ResultState
 * to its own BusMutableLiveData field for the UI to observe. The caller's arguments go in the
 * request, and the cached user code (plus the cached phone for a phone change) is added from
 * CacheUtil. The change-phone, bind and unbind calls pass true and a progress message to request.
 * The state and user-data calls pass only the block and the target field.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse
import okhttp3.RequestBody

class RequestAccountBindViewModel : BaseViewModel() {
    /**获取绑定状态*/
    var meChangeBindData = BusMutableLiveData<ResultState<FocusResponse>>()

    /**获取绑定状态*/
    var meBindThirdData = BusMutableLiveData<ResultState<String>>()

    /**获取解绑状态*/
    var meRelieveBind = BusMutableLiveData<ResultState<FocusResponse>>()

    /**获取绑定状态*/
    var meBindStateData = BusMutableLiveData<ResultState<FocusResponse>>()

    /**获取个人中心数据*/
    var meUserData = BusMutableLiveData<ResultState<LoginResponse>>()

    var wechatUnionId = BusMutableLiveData<String>()

    /**
     * 修改绑定手机
     * */
    private fun getMap(new_phone: String,code: String): Map<String,Any>{
        val map = HashMap<String,Any>()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["new_phone"] = new_phone
        // The old phone is taken from the cache, not from the caller, so it must already hold the
        // current number.
        map["old_phone"] = CacheUtil.getPhone()
        map["code"] = code
        map["type"] = "5"
        return map
    }

    /**
     * 解绑微信和QQ
     * */
    private fun getRelieveBindMap(unionId: String,type: String): Map<String,Any>{
        val map = HashMap<String,Any>()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["unionid"] = unionId
        map["type"] = type
        return map
    }

    fun getChangeBindData(new_phone:String,code:String){
        request({
            // The map is built inside the block given to request, so CacheUtil is read there
            // rather than when the method is entered.
            val map = getMap(new_phone, code)
            apiService.getChangeBind(map)
        },meChangeBindData,true,"正在绑定中...")
    }

    fun getBindThirdData(body: RequestBody){
        // The body is forwarded unchanged, and the String result goes to meBindThirdData.
        request({apiService.getBindThird(body)},meBindThirdData,true,"正在绑定中...")
    }

    fun getBindStateData(){
        request({apiService.getBindState(CacheUtil.getUserCode())},meBindStateData)
    }

    fun getUserData(){
        request({apiService.getUserData(CacheUtil.getUserCode())},meUserData)
    }

    /**解绑第三方
     * @param unionId  微信/qq对应的唯一id
     * */
    fun getRelieveBindData(unionId:String,type:String){
        request({
            // The type string is sent as given, unlike the fixed type used in getMap.
            val map = getRelieveBindMap(unionId, type)
            apiService.getRelieveBind(map)
        },meRelieveBind,true,"解绑中，请稍等...")
    }

}
