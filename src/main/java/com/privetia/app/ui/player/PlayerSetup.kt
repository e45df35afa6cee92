package com.privetia.app.ui.player

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.privetia.app.downoadvideo.DownloadUtil

/**
 *
 * 延迟 100ms 后构建 ExoPlayer + DefaultLoadControl DefaultMediaSourceFactory
 * 然后 prepare 并自动播放
 */
private suspend fun VideoPlayerActivity3.setUpPlayerAfterDelay() {
    kotlinx.coroutines.delay(100)
    // Playback starts once 1.5 s is buffered, or 2 s after a rebuffer; loading keeps the buffer
    // between 4 s and 30 s.
    val loadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            4000,   // minBufferMs 最小缓冲 4 秒
            30000,  // maxBufferMs 最大缓冲 30 秒
            1500,   // bufferForPlaybackMs 起播缓冲 1.5 秒
            2000    // bufferForPlaybackAfterRebufferMs 重缓冲后播放 2 秒
        )
        .build()
    player = ExoPlayer.Builder(applicationContext)
        .setLoadControl(loadControl)
        .setMediaSourceFactory(
            DefaultMediaSourceFactory(
                DownloadUtil.getReadOnlyDataSourceFactory(
                    this@setUpPlayerAfterDelay
                )
            )
        )
        .build()
    // With playWhenReady set, playback begins by itself once the start threshold is buffered.
    player.prepare()
    player.playWhenReady=true
}
