/*
 * ViewModel for a combo detail screen: it loads the combo's details together with a points
 * deduction, pages through the combo's list entries, creates a top-up order and runs an Alipay
 * payment. Each public loader hands a suspend call to the shared request helper, which publishes
 * the outcome into one of the BusMutableLiveData fields the screen observes. Paging state lives in
 * pageNo, which refreshes reset and successful loads advance. Payment runs in two steps:
 * getPriceOrder publishes the created order to mPayOder, and getAliPayOrder then runs the SDK pay
 * call and publishes a success flag to resultStatus.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ApiResponse
import cn.com.ralriren.zhoukou.data.model.bean.IntegralConversionResponse
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeStoreResponse
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse
import cn.com.ralriren.zhoukou.data.model.bean.PayOrderResponse
import cn.com.ralriren.zhoukou.data.model.bean.ZoneDetailsResponse
import cn.com.ralriren.zhoukou.data.model.paybean.PayResult
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestZoneDetailsViewModel : BaseViewModel() {
    //分页页码
    var pageNo: Int = 1

    var meKnowledgeStoreData = BusMutableLiveData<ResultState<KnowledgeStoreResponse>>()
    var meIntegralDeductionData = BusMutableLiveData<ResultState<IntegralConversionResponse>>()
    /**
     * Receives a ListDataUiState after every list load, successful or failed, so a single observer
     * handles both outcomes.
     */
    var meZoneDetailsData = BusMutableLiveData<ListDataUiState<ZoneDetailsResponse>>()
    var mPayOder = BusMutableLiveData<ResultState<PayOrderResponse>>()
    var mUserData = BusMutableLiveData<ResultState<LoginResponse>>()
    var uniqueCode = BusMutableLiveData<String>()
    var txt_integralOrPrice = BusMutableLiveData<String>()
    var integral = BusMutableLiveData<Int>()
    /**
     * 抵扣金额
     */
    var deductionPrice = BusMutableLiveData<Double>()
    /**
     * 套餐价格
     */
    var comboPrice = BusMutableLiveData<String>()
    /**
     * 实际支付金额
     */
    var payPrice = BusMutableLiveData<String>()
    var mTitle = BusMutableLiveData<String>()

    init {
        // Starts the points value at 0 instead of null, so anything reading it before a points
        // result arrives gets a number.
        integral.value = 0
    }

    //添加默认参数
    private fun getMap(comboCode: String): Map<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["userCode"] = CacheUtil.getUserCode()
        hashMap["comboCode"] = comboCode
        hashMap["service_code"] = CacheUtil.getServiceCode()
        return hashMap
    }

    /**
     * 获取用户总积分
     */
    private fun getIntegralMap(comboPrice: Double): Map<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["region_city_id"] = CacheUtil.getRegionCityId()
        hashMap["app_number"] = CacheUtil.getAppNumber()
        hashMap["user_unique_code"] = CacheUtil.getUserCode()
        hashMap["price"] = comboPrice
        hashMap["activity_type"] = "1"
        return hashMap
    }

    //增加默认参数
    private fun getListMap(page: Int, comboCode: String): Map<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["userCode"] = CacheUtil.getUserCode()
        hashMap["comboCode"] = comboCode
        hashMap["service_code"] = CacheUtil.getServiceCode()
        hashMap["page"] = page
        // Each page asks for a fixed 15 records. With pageNo 3, for example, the server is asked
        // for the third block of 15.
        hashMap["pageSize"] = 15
        return hashMap
    }

    /**
     * 支付实付金额
     */
    private fun initPayAmountMap(comboCode: String, deductionPrice: Double): Map<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["deductionPrice"] = deductionPrice
        hashMap["comboCode"] = comboCode
        return hashMap
    }
    /**
     * 获取支付抵扣金额
     */
    fun getIntegralDeductionData(comboCode: String, deductionPrice: Double) {
        // The result state of the actual-payment calculation is published to
        // meIntegralDeductionData.
        request({ apiService.getPayAmountOrder(initPayAmountMap(comboCode, deductionPrice)) },
            meIntegralDeductionData)
    }

    /**
     * 获取用户余额
     */
    fun getUserData() {
        request({ apiService.getUserData(CacheUtil.getUserCode()) }, mUserData)
    }

    fun getZoneDetailsData(comboCode: String) {
        // Runs the two-step details-plus-points lookup in getZoneDetailsIntegralData and publishes
        // its combined response.
        request({ getZoneDetailsIntegralData(comboCode) }, meKnowledgeStoreData)
    }

    fun getZoneDetailsListData(comboCode: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        request({
            val map = getListMap(pageNo, comboCode)
            apiService.getZoneDetailsList(map)
        }, {
            pageNo++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.records.isEmpty(),
                hasMore = it.size > 0,
                isFirstEmpty = isRefresh && it.records.isEmpty(),
                listData = it.records
            )
            meZoneDetailsData.value = listDataUiState
        }, {
            // The failure state keeps isRefresh and an empty list, so the UI can tell whether a
            // refresh or a load-more failed.
            val listDataUiState = ListDataUiState<ZoneDetailsResponse>(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf()
            )
            meZoneDetailsData.value = listDataUiState
        })
    }

    /**
     * Fetches the combo details first, because the points query needs their comboPrice. Only when
     * the details code is 1 does it make the points call and copy integral, deductionPrice and
     * userPayAmount into the details data in place. The returned response is that same object, so
     * it carries the copied values. Awaiting a Deferred again returns the stored result without
     * making a new request. For any other code, the details response comes back unchanged and no
     * points call is made.
     */
    private suspend fun getZoneDetailsIntegralData(comboCode: String):ApiResponse<KnowledgeStoreResponse> {
        return withContext(Dispatchers.IO){
            //1.获取套餐数据及抵扣金额
            val orPrice= async {
                 apiService.getZoneDetails(getMap(comboCode))
            }
           val result=orPrice.await()
            if(result.code==1){
                //2.根据返回的套餐价格去查询积分
                val integral= async {
                    apiService.getIntegralCalculate(getIntegralMap(orPrice.await().data.comboPrice))
                }
                //3.赋值
                result.data.integral= integral.await().data.integral
                result.data.deductionPrice= integral.await().data.deductionPrice
                result.data.userPayAmount= integral.await().data.userPayAmount
                //返回最后的数据
                return@withContext orPrice.await()
            }else{
                return@withContext orPrice.await()
            }
        }
    }
    /**
     * 获取充值订单
     */
    fun getPriceOrder(pay_way:Int,price: String, priceUniqueCode: String,integral: Int,deductionPrice: Double) {
        // Besides the target LiveData, request receives true and a progress text meaning
        // "generating order".
        request(
            {
                val map =getOrderMap(pay_way,price,priceUniqueCode, integral, deductionPrice)
                apiService.getTopUpPayorder(map)
            },
            mPayOder,
            true,
            "生成订单中..."
        )

    }
    //增加默认参数
    private fun getOrderMap(pay_way:Int,price: String, priceUniqueCode: String,integral: Int,deductionPrice: Double): Map<String, Any> {
        // The user and app codes come from CacheUtil. resources_type and pay_platform are fixed
        // values, while price, pay_way, integral and deductionPrice are passed through unchanged
        // from the caller.
        val hashMap = HashMap<String, Any>()
        hashMap["user_code"] = CacheUtil.getUserCode()
        hashMap["resources_type"] = 3
        hashMap["resources_code"] = priceUniqueCode
        hashMap["pay_platform"] = 2
        hashMap["app_platform"] = CacheUtil.getAppCode()
        hashMap["price"] = price
        hashMap["pay_way"] = pay_way
        hashMap["integral"] = integral
        hashMap["deductionPrice"] = deductionPrice
        return hashMap
    }
    /**
     * payV2 blocks until the Alipay flow returns, so this is only called from the IO context in
     * getAliPayOrder.
     */
    private fun pay(
        content: String,
        payTask: PayTask
    ): Map<String, String> {
        // 调用支付接口，获取支付结果
        return payTask.payV2(content, true)
    }

    var resultStatus = BusMutableLiveData<Boolean>()
    var viPriceUniqueCode = BusMutableLiveData<String>()

    fun getAliPayOrder(
        content: String,
        payTask: PayTask
    ){
        // The coroutine starts on Main so that the resultStatus assignment after the IO switch
        // happens on the main thread.
        viewModelScope.launch(Dispatchers.Main) {

           val map = withContext(Dispatchers.IO) {
                pay(content, payTask)
            }
            val payResult = PayResult(map)
            // The flag is true only when the parsed status is exactly "9000". Any other status,
            // including null, gives false.
            resultStatus.value = TextUtils.equals(payResult.resultStatus, "9000")
        }
    }



    fun initData(arguments: Bundle?) {

    }
}
