package com.privetia.app.ui.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceView
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.ui.vodownload.Download
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.utils.CacheUtil

/**
 * Offline player: plays the downloaded episodes handed over as JSON (a list of VideoTaskItem2)
 * from the download cache, starting at the given index, and keeps each episode's position under
 * its group name.
 */
@OptIn(UnstableApi::class)
class VideoPlayerLocalActivity4 : AppCompatActivity() {
    lateinit var player: ExoPlayer
    private var tasks: List<VideoTaskItem2> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val surfaceView = SurfaceView(this)
        setContentView(surfaceView)
        val json = intent.getStringExtra(EXTRA_TASKS)
        if (!json.isNullOrBlank()) {
            tasks = Gson().fromJson(json, object : TypeToken<List<VideoTaskItem2>>() {}.type)
        }
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DownloadUtil.getReadOnlyDataSourceFactory(this)))
            .build()
        player.setVideoSurfaceView(surfaceView)
        val tracker = DownloadUtil.getDownloadTracker(this)
        val items = tasks.mapNotNull { task ->
            val url = task.url ?: return@mapNotNull null
            val item = MediaItem.Builder().setUri(url).setMimeType(Download.getMimeType(url))
                .setMediaMetadata(MediaMetadata.Builder().setTitle(task.mTitle).build()).build()
            DownloadUtil.maybeSetDownloadProperties(item, tracker.getDownloadRequest(item.localConfiguration!!.uri))
        }
        if (items.isEmpty()) return
        val start = intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(0, items.size - 1)
        val resume = CacheUtil.getLocalPlayHistory(tasks[start].mGroupName ?: "") ?: 0
        player.setMediaItems(items, start, resume.toLong())
        player.prepare()
        player.play()
    }

    override fun onStop() {
        super.onStop()
        if (::player.isInitialized) {
            tasks.getOrNull(player.currentMediaItemIndex)?.mGroupName?.let {
                CacheUtil.setLocalPlayHistory(it, player.currentPosition.toInt())
            }
            player.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::player.isInitialized) player.release()
    }

    companion object {
        private const val EXTRA_POSITION = "playPosition"
        private const val EXTRA_TASKS = "video_download_task"

        fun startActivity(context: Context?, playPosition: Int, videoTasks: String) {
            val intent = Intent(context, VideoPlayerLocalActivity4::class.java)
            intent.putExtra(EXTRA_POSITION, playPosition)
            intent.putExtra(EXTRA_TASKS, videoTasks)
            context?.startActivity(intent)
        }
    }
}
