package com.privetia.app.ui.player

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.widget.Toast

/**
 * 网络变化观察者：有存储权限时注册网络回调，否则提示。
 */
class VideoPlayerActivity4NetworkChangeObserver(val activity: VideoPlayerActivity4):(Boolean)->Unit{
    override fun invoke(isPermission: Boolean) {
        activity.run {
            // Only true registers a callback; false shows a toast and registers nothing.
            if (isPermission) {//有权限
                val cm = getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val builder = NetworkRequest.Builder()
                val request = builder.build()
                try {
                    // A registration failure is printed and swallowed, and then no mobile-network
                    // notice ever follows.
                    cm.registerNetworkCallback(request,
                        VideoPlayerActivity4NetworkCallback(activity)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {//没有权限
                Toast.makeText(
                    this,
                    "当前暂无存储权限，请先允许。",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

}
