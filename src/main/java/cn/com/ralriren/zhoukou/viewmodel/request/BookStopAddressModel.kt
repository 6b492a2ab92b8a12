/*
 * Sends address-related API calls through the shared request helper, and each call publishes its
 * outcome as a ResultState into one of the bus live-data fields. Screens observe those fields to
 * get results. Setting a default address and adding an address both report into meAddData, so an
 * observer of that field sees both outcomes.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.DefaultAddressResponse
import cn.com.ralriren.zhoukou.data.model.bean.JDCityListResponse

class BookStopAddressModel: BaseViewModel() {
    var meAddData = BusMutableLiveData<ResultState<String>>()
    var meDeleteData = BusMutableLiveData<ResultState<String>>()
    var meAddressData = BusMutableLiveData<ResultState<ArrayList<DefaultAddressResponse>>>()
    var meAddressDetailsData = BusMutableLiveData<ResultState<DefaultAddressResponse>>()

    ///地址地区列表
    var meAddressCityData = BusMutableLiveData<ResultState<ArrayList<JDCityListResponse>>>()
    ///修改地址
    var meUpdateAddressData = BusMutableLiveData<ResultState<String>>()

    fun getJdDeleteData(uniqueCode:String){
        request({apiService.getDeleteAddressData(uniqueCode)},meDeleteData)
    }

    fun getJDefAddressData(uniqueCode:String){
        // The user code comes from CacheUtil at the moment of the call, not from the caller.
        request({apiService.getDefAddressData(uniqueCode,CacheUtil.getUserCode())},meAddData)
    }
    fun getJdAddressData(userUniqueCode:String){
        // The API method is named for a city list, but its result is stored as a list of
        // addresses.
        request({apiService.getAddressCityList(userUniqueCode)},meAddressData)
    }
    fun getAddAddressDataData(map: Map<String, Any>){
        request({apiService.getAddressData(map)},meAddData)
    }
    fun getAddressCityData(level:Int,parentCode:Int){
        // Level and parent code go to the API unchanged.
        request({apiService.getAddressCityData(level,parentCode)},meAddressCityData)
    }
    fun getUpdateAddressData(map: Map<String, Any>){
        request({apiService.getUpdateAddressData(map)},meUpdateAddressData)
    }
    fun getInfoAddressData(uniqueCode:String){
        request({apiService.getInfoAddressData(uniqueCode)},meAddressDetailsData)
    }
}
