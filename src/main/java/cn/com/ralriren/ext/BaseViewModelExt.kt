package cn.com.ralriren.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.ralriren.base.activity.BaseVmActivity
import cn.com.ralriren.base.fragment.BaseVmFragment
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.util.loge
import cn.com.ralriren.network.AppException
import cn.com.ralriren.network.BaseResponse
import cn.com.ralriren.network.ExceptionHandle
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.state.paresException
import cn.com.ralriren.state.paresResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the state in an Activity: Loading opens the loading dialog (or runs onLoading), Success
 * and Error close it and run onSuccess / onError.
 */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = resultState.parseState({ dismissLoading(); onSuccess(it) }, { dismissLoading(); onError?.invoke(it) },
    onLoading ?: { showLoading((resultState as ResultState.Loading).loadingMessage) })

/** The same in a Fragment. */
fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = resultState.parseState({ dismissLoading(); onSuccess(it) }, { dismissLoading(); onError?.invoke(it) },
    onLoading ?: { showLoading((resultState as ResultState.Loading).loadingMessage) })

/** Dispatches the state without a loading dialog. */
fun <T> ResultState<T>.parseState(
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (this) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(data)
        is ResultState.Error -> onError?.invoke(error)
    }
}

/**
 * Runs the request block off the main thread and puts its outcome into resultState: Success with
 * the data of a successful envelope, Error for a failed envelope or a thrown exception.
 */
fun <T> BaseViewModel.request(
    request: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            withContext(Dispatchers.IO) { request() }
        }.onSuccess {
            resultState.paresResult(it)
        }.onFailure {
            it.message?.loge()
            resultState.paresException(it)
        }
    }
}

/**
 * Runs the request block off the main thread, then calls success with the data of a successful
 * envelope, or error with the AppException of a failed one, of a thrown exception, or of what
 * success threw.
 */
fun <T> BaseViewModel.request(
    request: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.value = loadingMessage
            withContext(Dispatchers.IO) { request() }
        }.onSuccess {
            loadingChange.dismissDialog.value = false
            runCatching {
                if (it.isSucces()) success(it.getResponseData())
                else throw AppException(it.getResponseCode(), it.getResponseMsg(), it.getResponseMsg())
            }.onFailure { e ->
                e.message?.loge()
                error(ExceptionHandle.handleException(e))
            }
        }.onFailure {
            loadingChange.dismissDialog.value = false
            it.message?.loge()
            error(ExceptionHandle.handleException(it))
        }
    }
}

/** Runs block off the main thread, then success with its result (or error with what it threw) on the main thread. */
fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
) {
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            success(it)
        }.onFailure {
            error(it)
        }
    }
}
