/*
 * Reacts to HomeWatcher key events. The home key does nothing. The recent-apps key enters
 * picture-in-picture when the local player or a cast session is playing; otherwise it does
 * nothing.
 */
package com.privetia.app.ui.player

import android.util.Log
import com.privetia.app.common.CastManager
import com.privetia.app.common.HomeWatcher

/**
 * 监听最近任务键，若播放中或投屏中则进入小窗。
 */
class VideoPlayerActivity4HomeListener(private val activity: VideoPlayerActivity4) : HomeWatcher.OnHomePressedListener {
    override fun onHomePressed() {

    }

    override fun onRecentAppsPressed() {
        activity.run {
            Log.d("DLNA LOG", "enterPiPMode3:" + mBinding.detailPlayer.isPlaying+":"+ CastManager.isPlaying())
            if (mBinding.detailPlayer.isPlaying || CastManager.isPlaying()) {
                enterPiPMode()
            }
        }
    }

}
