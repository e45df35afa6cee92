package com.privetia.app.ui.player

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.ui.vodownload.Download
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.utils.CacheUtil
import net.lucode.hackware.magicindicator.MagicIndicator

/** The offline players' downloaded tasks, handed over as JSON (a list of VideoTaskItem2): those with a url. */
fun localTasksOf(json: String?): List<VideoTaskItem2> {
    if (json.isNullOrBlank()) return emptyList()
    val all: List<VideoTaskItem2> = Gson().fromJson(json, object : TypeToken<List<VideoTaskItem2>>() {}.type)
    return all.filter { it.url != null }
}

/** The offline players' player: it reads from the download cache only. */
@OptIn(UnstableApi::class)
fun localExoPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context)
    .setMediaSourceFactory(DefaultMediaSourceFactory(DownloadUtil.getReadOnlyDataSourceFactory(context)))
    .build()

/**
 * The media items of [tasks] (each url of the download cache), and a row per task in
 * [playItemList]: the episode name is the second word of the task's title, else its number.
 */
@OptIn(UnstableApi::class)
fun localMediaItems(context: Context, tasks: List<VideoTaskItem2>, playItemList: MutableList<PlayResourceItemBean>): List<MediaItem> {
    val tracker = DownloadUtil.getDownloadTracker(context)
    return tasks.mapIndexed { index, task ->
        val url = task.url!!
        playItemList.add(PlayResourceItemBean("0", task.mTitle?.split(" ")?.getOrNull(1) ?: "${index + 1}",
            "", url, true, "", ArrayList(), false, true, 0L))
        val item = MediaItem.Builder().setUri(url).setMimeType(Download.getMimeType(url))
            .setMediaMetadata(MediaMetadata.Builder().setTitle(task.mTitle).build()).build()
        DownloadUtil.maybeSetDownloadProperties(item, tracker.getDownloadRequest(item.localConfiguration!!.uri))
    }
}

/** Keeps the position of the task [player] plays under the task's group name. */
fun saveLocalPlayHistory(tasks: List<VideoTaskItem2>, player: ExoPlayer) {
    tasks.getOrNull(player.currentMediaItemIndex)?.mGroupName?.let {
        CacheUtil.setLocalPlayHistory(it, player.currentPosition.toInt())
    }
}

/** A page tab (50 episodes a page) above an offline player's episode [list]: scrolls it to the page's first episode. */
fun showLocalEpisodePage(list: RecyclerView, indicator: MagicIndicator, page: Int) {
    val layoutManager = list.layoutManager as? LinearLayoutManager ?: return
    layoutManager.scrollToPositionWithOffset(page * 50, 0)
    indicator.onPageSelected(page)
}
