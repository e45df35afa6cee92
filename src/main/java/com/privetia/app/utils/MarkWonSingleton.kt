/*
 * Builds one Markwon instance from the application context on first request and then returns that
 * same instance.
 */
package com.privetia.app.utils

import com.sylatro.library.ext.appContext
import io.noties.markwon.Markwon

object MarkWonSingleton {
    private val markwon : Markwon by lazy {  Markwon.create(appContext) }
    fun getMarkwon() : Markwon {
        return markwon
    }




}
