package cn.com.ralriren.zhoukou.data.model.bean

import cn.com.ralriren.network.BaseResponse

/**
 * 服务器返回的外壳：code（1 为成功）、message、data
 */
data class ApiResponse<out T>(val code: Int, val message: String, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == 1

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = message
}
