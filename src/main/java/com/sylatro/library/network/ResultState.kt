/*
 * Extension helpers that wrap a server response, a bare value or a thrown error in a ResultState
 * and assign it to the LiveData's value, so callers must be on the main thread.
 */
package com.sylatro.library.network

import androidx.lifecycle.MutableLiveData

inline fun <reified T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // A successful response yields responseData; otherwise responseCode and responseMsg become an
    // AppException.
    value = if (result.isSucces()) ResultState.onAppSuccess(result.responseData)
    else ResultState.onAppError(
        AppException(result.responseCode, result.responseMsg)
    )
}

inline fun <reified T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
