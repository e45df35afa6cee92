package com.sylatro.library.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.network.AppException
import com.sylatro.library.network.BaseResponse
import com.sylatro.library.network.ExceptionHandle
import com.sylatro.library.network.ResultState
import com.sylatro.library.network.paresException
import com.sylatro.library.util.LogUtil
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a server request in the ViewModel's scope. A response whose isSucces() holds (errorCode 0)
 * goes to [success] with its data; any other response goes to [error] as
 * AppException(errorCode, msg). A thrown exception (network, parsing, or one thrown by [success])
 * goes to [error] through ExceptionHandle. Callbacks run on the main thread.
 *
 * @param isShowDialog / isShow / isShowLoading any of them shows the loading dialog while the
 *   request runs (the call sites use these three names for the same switch)
 * @param isHandlerCode false: a non-zero errorCode reaches no callback
 * @param isHandlerError false: a thrown exception reaches no callback
 * @param isCache, refreshEnable, isCompose accepted from the call sites; the library attaches no
 *   behaviour to them (the response caching is done by EncryptInterceptor, by path)
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    isCache: Boolean = false,
    refreshEnable: Boolean = false,
    isShow: Boolean = false,
    isCompose: Boolean = false,
    isShowLoading: Boolean = false,
    isHandlerCode: Boolean = true,
    isHandlerError: Boolean = true
): Job {
    val showLoading = isShowDialog || isShow || isShowLoading
    return viewModelScope.launch {
        if (showLoading) loadingChange.showDialog.postValue(false)
        val response = try {
            block()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (showLoading) loadingChange.dismissDialog.postValue(false)
            if (isHandlerError) error(ExceptionHandle.handleException(e))
            return@launch
        }
        if (showLoading) loadingChange.dismissDialog.postValue(false)
        if (response.isSucces) {
            try {
                success(response.responseData)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                LogUtil.e("request", "success callback failed: $e")
                if (isHandlerError) error(ExceptionHandle.handleException(e))
            }
        } else if (isHandlerCode) {
            error(AppException(response.responseCode, response.responseMsg, response.responseMsg))
        }
    }
}

/**
 * The call form with the success callback named resultState (HomeViewModel); same as [request].
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    isCache: Boolean = false
): Job = request(block, success = resultState, error = error, isShowDialog = isShowDialog, isCache = isCache)

/**
 * Runs a request and publishes its outcome into [resultState]: Loading (when the dialog is asked
 * for), then Success with the data or Error with an AppException.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        val response = try {
            block()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            resultState.paresException(e)
            return@launch
        }
        resultState.value =
            if (response.isSucces) ResultState.onAppSuccess(response.responseData)
            else ResultState.onAppError(AppException(response.responseCode, response.responseMsg))
    }
}

/**
 * Like [request], but a response with a non-zero errorCode goes whole to [error] (the caller reads
 * responseCode / responseMsg), while a thrown exception goes to [exception].
 *
 * @param isCancle whether the loading dialog (shown with isShowDialog) can be dismissed with back
 */
fun <T> BaseViewModel.requestAndCode(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (BaseResponse<T>) -> Unit = {},
    exception: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    isCancle: Boolean = true
): Job {
    return viewModelScope.launch {
        if (isShowDialog) {
            if (isCancle) loadingChange.showDialog.postValue(false)
            else loadingChange.cancelableDialog.postValue(false)
        }
        val response = try {
            block()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            exception(ExceptionHandle.handleException(e))
            return@launch
        }
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        if (response.isSucces) {
            try {
                success(response.responseData)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                LogUtil.e("requestAndCode", "success callback failed: $e")
                exception(ExceptionHandle.handleException(e))
            }
        } else {
            error(response)
        }
    }
}

/**
 * Runs [workflow] in the ViewModel's scope (on the main thread; suspend calls inside switch as
 * they need).
 */
fun BaseViewModel.launch(workflow: suspend () -> Unit): Job =
    viewModelScope.launch { workflow() }

/**
 * Runs [block] on the IO dispatcher (database work), then hands its result to [success] or its
 * exception to [error] on the main thread.
 */
fun <T> BaseViewModel.launch(
    block: suspend () -> T,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
): Job {
    return viewModelScope.launch {
        val result = try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            error(e)
            return@launch
        }
        success(result)
    }
}

/**
 * Dispatches a [ResultState]: Loading shows the loading dialog (or runs [onLoading]), Success and
 * Error close it and call [onSuccess] / [onError].
 */
fun <T> BaseVMActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> if (onLoading == null) showLoading(false) else onLoading()
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

fun <T> BaseFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> if (onLoading == null) showLoading(false) else onLoading()
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}
