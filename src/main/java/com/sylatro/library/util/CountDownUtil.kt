/*
 * Runs a once-per-second countdown as a flow launched in the caller's scope. Each value goes to
 * onTick, and the optional onStart and onFinish callbacks bracket the run. Cancelling the returned
 * Job stops it.
 */
package com.sylatro.library.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

//倒计时
fun countDownCoroutines(count:Int,
                        scope: CoroutineScope,
                        onTick: (Int) -> Unit,
                        onStart: (() -> Unit)? = null,
                        onFinish: (() -> Unit)? = null): Job{

    return flow<Int>{
            // For count 3 the loop emits 3, 2, 1, 0, which is four ticks taking about four
            // seconds. A negative count emits nothing.
            for(i in count downTo 0){
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
              // onCompletion also runs on cancellation or an exception, so onFinish fires when the
              // Job is cancelled early.
              onFinish?.invoke()
            }
            .onEach{
                onTick.invoke(it)
            }
        .launchIn(scope)

}
