package cn.com.ralriren.ext

import cn.com.ralriren.base.fragment.BaseVmFragment
import cn.com.ralriren.network.AppException
import cn.com.ralriren.state.ResultState

/** The Fragment form with the fragment passed first. */
fun <T> parseState(
    fragment: BaseVmFragment<*>,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = fragment.parseState(resultState, onSuccess, onError, onLoading)
