/*
 * When invoked with true, registers a VideoPlayerActivity4NetworkCallback for network changes;
 * when invoked with false, it shows a toast. At most one callback stays registered, because a
 * repeat call unregisters the previous one first. The first successful registration also installs
 * an application-wide lifecycle listener. When this activity is destroyed, that listener removes
 * itself and unregisters the current callback.
 */
package com.privetia.app.ui.player

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.os.Bundle
import android.net.NetworkRequest
import android.widget.Toast

/**
 * 网络变化观察者：有存储权限时注册网络回调，否则提示。
 */
class VideoPlayerActivity4NetworkChangeObserver(val activity: VideoPlayerActivity4):(Boolean)->Unit{
    /**
     * The callback now registered with ConnectivityManager, or null. It is cleared before each
     * unregister, so a throwing unregister is not retried.
     */
    private var registeredCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Ensures watchDestroy installs a single lifecycle listener, however many times invoke runs.
     */
    private var watchingDestroy = false

    private fun watchDestroy(cm: ConnectivityManager) {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                // These callbacks fire for every activity in the application, so other activities
                // are filtered out by identity.
                if (a !== activity) return
                a.application.unregisterActivityLifecycleCallbacks(this)
                registeredCallback?.let {
                    registeredCallback = null
                    try { cm.unregisterNetworkCallback(it) } catch (e: Exception) { e.printStackTrace() }
                }
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        })
    }

    override fun invoke(isPermission: Boolean) {
        activity.run {
            if (isPermission) {//有权限
                val cm = getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A request built with no added requirements.
                val builder = NetworkRequest.Builder()
                val request = builder.build()
                // Exceptions from unregister or register are printed and swallowed. If either one
                // throws, registeredCallback ends up null.
                try {
                    registeredCallback?.let {
                        registeredCallback = null
                        cm.unregisterNetworkCallback(it)
                    }
                    val callback = VideoPlayerActivity4NetworkCallback(activity)
                    cm.registerNetworkCallback(request,
                        callback
                    )
                    registeredCallback = callback
                    // Reached only after registerNetworkCallback returned without throwing.
                    if (!watchingDestroy) {
                        watchingDestroy = true
                        watchDestroy(cm)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {//没有权限
                // A false argument leaves any existing registration in place.
                Toast.makeText(
                    this,
                    "当前暂无存储权限，请先允许。",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

}
