package com.privetia.app

import android.os.Looper
import androidx.lifecycle.LiveData
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until check gives a value: the app's network calls run on Dispatchers.IO.
 * step moves the looper's clock on by that much each round, for screens that wait on delayed posts.
 */
fun <T> await(what: String, step: Duration = Duration.ZERO, check: () -> T?): T {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        check()?.let { return it }
        Thread.sleep(30)
    }
    throw AssertionError("no $what in time")
}

fun <T> await(data: LiveData<T>): T = await("value") { data.value }
