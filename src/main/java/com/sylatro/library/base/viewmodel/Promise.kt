package com.sylatro.library.base.viewmodel

import com.sylatro.library.network.AppException
import com.sylatro.library.network.ExceptionHandle

/**
 * A null error means success; data may still be null if the function returned null.
 */
class Promise<T>(var data: T?, private val error: AppException? = null) {


    fun catch(handlerError: ((e: AppException) -> Unit)? = null) {
        error?.let { // catch 代码块允许在有 error 的情况下执行
            handlerError?.invoke(it)
        }
    }

    /** Same as [catch], under the name that avoids the keyword. */
    fun catch_(handlerError: ((e: AppException) -> Unit)? = null) = catch(handlerError)

    /**
     * Exceptions thrown by func become this Promise's error instead of propagating.
     */
    fun <K> then(func: (t: T) -> K): Promise<K> {// 有 error 时不执行 func,直接传递 error
        return if (error != null) Promise<K>(null, error)
        else {
            kotlin.runCatching {
                Promise(func(data as T), null)
            }.getOrElse {
                Promise<K>(null, ExceptionHandle.handleException(it))
            }
        }
    }
}
