/*
 * Posts runnables to the Handler of the main looper, either at once or after a delay in
 * milliseconds. Each call first launches a coroutine on the main dispatcher and then posts from
 * inside it.
 */
package com.privetia.app.utils

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MainThreadHelper {

    private val handler = Handler(Looper.getMainLooper())

    fun getHandler() : Handler {
        return handler
    }

    fun runOnMainThred(runnable: Runnable) {
        GlobalScope.launch(Dispatchers.Main){
            getHandler().post(runnable)
        }
    }
    fun runOnMainThred(runnable: Runnable,delay : Long){
        GlobalScope.launch(Dispatchers.Main){
            getHandler().postDelayed(runnable,delay)
        }
    }
}
