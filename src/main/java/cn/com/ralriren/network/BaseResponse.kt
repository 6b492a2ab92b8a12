package cn.com.ralriren.network

/** A server envelope: whether it succeeded, its data, code and message. */
abstract class BaseResponse<out T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
