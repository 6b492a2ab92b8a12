package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse

class RequestAccountCancelModel : BaseViewModel() {

    var meCancellationData = BusMutableLiveData<ResultState<FocusResponse>>()

    /**获取注销账号*/
    fun getLogOutData(){
        // The cached user code is the only argument, no loading flag is passed, and the result
        // goes to meCancellationData.
        request({apiService.getCancellation(CacheUtil.getUserCode())},meCancellationData)
    }

}
