/*
 * Exposes the Application through a lazy value and adds cast helpers on Any.
 */
package com.sylatro.library.ext

import android.app.Application

/**
 * Ktx 拓展
 */
private val appContextLazy = lazy(AppContextInitializer)
val appContext: Application get() = appContextLazy.value

/**
 * Because T is reified, the cast is checked here and throws ClassCastException on a mismatch.
 */
inline fun <reified T: Any> Any.saveAs(): T {
    return this as T
}

/**
 * T is erased, so a wrong type only fails later, where the result is used.
 */
fun <T: Any> Any.saveAsUnChecked(): T {
    return this as T
}
