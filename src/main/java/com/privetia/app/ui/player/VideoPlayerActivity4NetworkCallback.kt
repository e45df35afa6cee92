/*
 * Network callback registered by VideoPlayerActivity4NetworkChangeObserver. When a network becomes
 * available and NetworkUtil reports mobile data, it shows the mobile-data notice. It also sends
 * message 103 to skipHandler after 2000 ms.
 */
package com.privetia.app.ui.player

import android.net.ConnectivityManager
import android.net.Network
import com.sylatro.library.util.NetworkUtil
import xyz.doikki.videocontroller.delegate.PlayLoadingAnimation

/**
 * 使用移动网络时显示流量播放提示，并延时向 skipHandler 发送消息。
 */
class VideoPlayerActivity4NetworkCallback(private val activity: VideoPlayerActivity4):ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        if (NetworkUtil.isMobile(activity)){
            // onAvailable runs on a ConnectivityManager thread, so the notice is moved to the UI
            // thread; the delayed message is sent from here directly.
            activity.runOnUiThread{
               showMobileNetworkNotice(activity)
            }
            activity.skipHandler.sendEmptyMessageDelayed(103, 2000)
        }

    }

    companion object{
        private fun showMobileNetworkNotice(activity: VideoPlayerActivity4){
            activity.showVideoPreview(PlayLoadingAnimation.NORMAL,"当前正在使用移动网络播放")
        }
    }
}
