/*
 * Keeps one video view per string tag in a lazily created singleton, alongside a player config
 * that can be set only once for the whole process. Adding under a tag that is already taken
 * releases and drops the old view first. releaseByTag releases the player and, by default, also
 * drops its entry. remove and removeAll only drop map entries and never call release.
 */
package com.privetia.app.dkplayer.util

import android.app.Application
import android.util.Log
import java.util.LinkedHashMap
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoViewConfig

class VideoViewManager2 private constructor() {

    /**
     * 存放VideoView的容器
     */
    private val viewMap = LinkedHashMap<String, BaseVideoView<*>>()

    companion object {

        @Volatile
        private var instance: VideoViewManager2? = null

        // Default config, returned by getConfig until the first setConfig call replaces it.
        private var config: VideoViewConfig = VideoViewConfig.newBuilder().build()

        @Volatile
        private var configSet = false

        fun getInstance(): VideoViewManager2 {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and re-reading inside the lock stops two threads from each creating one.
            var manager = instance
            if (manager == null) {
                synchronized(this) {
                    manager = instance
                    if (manager == null) {
                        manager = VideoViewManager2()
                        instance = manager
                    }
                }
            }
            return manager!!
        }

        fun getConfig(): VideoViewConfig {
            return config
        }

        /**
         * 仅在尚未设置配置时生效
         */
        fun setConfig(newConfig: VideoViewConfig) {
            // The first call wins and later calls are silently ignored. The flag is checked again
            // under the lock so two racing callers cannot both assign. The lock is the config
            // class, not the companion, so this does not block getInstance.
            if (!configSet) {
                synchronized(VideoViewConfig::class.java) {
                    if (!configSet) {
                        config = newConfig
                        configSet = true
                    }
                }
            }
        }
    }

    /**
     * 以tag为键，缓存VideoViews
     */
    fun add(videoView: BaseVideoView<*>, tag: String) {
        // Only logs a warning: a view holding an Activity context stays referenced by the map
        // until it is removed.
        if (videoView.context !is Application) {
            Log.w("VideoViewManager", "The context of this VideoView is not an Application Context. Ensure to remove it after release to avoid memory leaks.")
        }
        // Release the previous player before overwriting it, so the replaced view does not keep
        // playing.
        val currentVideoView = get(tag)
        if (currentVideoView != null) {
            currentVideoView.release()
            remove(tag)
        }
        viewMap[tag] = videoView
    }

    /**
     * 根据TAG获取VideoView
     */
    operator fun get(tag: String): BaseVideoView<*>? {
        return viewMap[tag]
    }

    /**
     * 处理返回键逻辑
     */
    fun onBackPress(tag: String): Boolean {
        var videoView = get(tag)
        // Gives false when no view is registered for the tag, so the caller handles the back press
        // itself.
        return videoView?.onBackPressed() ?: false
    }

    /**
     * 根据TAG来释放播放器资源，并按需从Map中移除VideoView
     */
    fun releaseByTag(tag: String, remove: Boolean = true) {
        get(tag)?.release()
        if (remove) this.remove(tag)
    }

    /**
     * 根据TAG来从VideoViews中移除VideoView
     */
    fun remove(tag: String) {
        viewMap.remove(tag)
    }

    /**
     * 移除所有的VideoView
     */
    fun removeAll() {
        viewMap.clear()
    }
}
