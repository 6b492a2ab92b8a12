package cn.com.ralriren.state

import androidx.lifecycle.MutableLiveData
import cn.com.ralriren.network.AppException
import cn.com.ralriren.network.BaseResponse
import cn.com.ralriren.network.ExceptionHandle

/** The state of a request: loading, its data, or its error. */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

/** A response envelope: its data when it succeeded, else an AppException with its code and message. */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value = if (result.isSucces()) ResultState.onAppSuccess(result.getResponseData())
    else ResultState.onAppError(AppException(result.getResponseCode(), result.getResponseMsg()))
}

/** A thrown exception, as the AppException ExceptionHandle makes of it. */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
