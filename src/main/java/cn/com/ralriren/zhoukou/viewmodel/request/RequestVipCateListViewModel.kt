/*
 * Fetches the VIP category list for the cached region city and app number. getVipCateListData
 * publishes the result in titleData through the shared request helper.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.VipCateListResponse

class RequestVipCateListViewModel : BaseViewModel(){
    var pageNo = 1
    //title栏目分类
    var titleData = BusMutableLiveData<ResultState<ArrayList<VipCateListResponse>>>()

    /**
     * Reads both values from CacheUtil each time it is called, so every request uses the values
     * cached at that moment.
     */
    private fun getMap() : Map<String, Any>{
        val map = hashMapOf<String, Any>()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["app_number"] = CacheUtil.getAppNumber()
        return map
    }

    fun getVipCateListData(){
        request({ apiService.getVipCateList(getMap())}, titleData)
    }
}
