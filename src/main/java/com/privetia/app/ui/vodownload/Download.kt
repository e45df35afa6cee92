/*
 * Starts, pauses, resumes and deletes video downloads by two paths: Media3 downloads through the
 * app's DownloadTracker, and TXVodDownloadManager tasks whose VideoTaskItem2 records are kept in a
 * CacheUtil map keyed by download URL. Methods that change that map read it, edit a mutable copy
 * and write it back as JSON. Every TXVod start and lookup passes the task URL with the same fixed
 * arguments.
 */
package com.privetia.app.ui.vodownload

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.OptIn
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.DownloadHelper
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.LogUtil
import com.privetia.app.downoadvideo.DownloadTracker
import com.privetia.app.downoadvideo.DownloadUtil
import com.privetia.app.downoadvideo.MediaItemTag
import com.privetia.app.utils.CacheUtil
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import java.io.IOException

object Download {
    /**
     * 最大重试次数
     */
    private const val MAX_RETRY_COUNT = 3

    /**
     * 根据URL获取MIME类型
     */
    @OptIn(markerClass = [UnstableApi::class])
    fun getMimeType(url: String): String {
        // The first match wins, so a URL such as "x.mp4?f=a.m3u8" is treated as HLS because the
        // m3u8 check comes first.
        return when {
            url.contains(".m3u8") -> "application/x-mpegURL"
            url.contains(".mp4") -> "video/mp4"
            url.contains(".mpd") -> "application/dash+xml"
            else -> "application/octet-stream"
        }
    }

    /**
     * 构建下载任务
     */
    fun startExoDownload(context: Context, videoTaskItem: VideoTaskItem2, retryCount: Int = 0) {
        // A null URL starts nothing.
        videoTaskItem.url?.let { url ->
            val mimeType = getMimeType(url)

            val mediaItemBuilder = MediaItem.Builder().setUri(videoTaskItem.url?.toUri()).setMimeType(mimeType)

            // 设置 MediaMetadata，包括标题
            val mediaMetadata = MediaMetadata.Builder().setTitle(videoTaskItem.mTitle).setExtras(Bundle().apply {
                // These extras carry the ids through the MediaItem so makeDownload can read them
                // back into a MediaItemTag.
                putString("movId", videoTaskItem.mMovieId)
                putString("img", videoTaskItem.mCoverUrl)
                putString("epId", videoTaskItem.episodeId)
            }).build()

            val item = mediaItemBuilder.setMediaMetadata(mediaMetadata).build()
            // 检查任务是否已存在
            makeDownload(context, item, videoTaskItem, retryCount)
        }
    }

    private fun makeDownload(context: Context, item: MediaItem, videoTaskItem: VideoTaskItem2, retryCount: Int) {
        // Nothing is queued if the tracker reports the item as downloaded or already holds a
        // download for its URI, so repeated calls do not add duplicates.
        if (!DownloadUtil.getDownloadTracker(context).isDownloaded(item)) {
            // Missing extras fall back to a movie id of "0" and empty image and episode fields.
            val mediaItem = item.buildUpon().setTag(MediaItemTag(-1L, movId = item.mediaMetadata.extras?.getString("movId") ?: "0", title = item.mediaMetadata.title.toString(), imageUrl = item.mediaMetadata.extras?.getString("img") ?: "", episodeId = item.mediaMetadata.extras?.getString("epId") ?: "")).build()

            //构建下载任务信息
            if (!DownloadUtil.getDownloadTracker(context).hasDownload(mediaItem.localConfiguration?.uri)) {
                DownloadUtil.getDownloadTracker(context).toggleDownloadDialogHelper2(context, mediaItem, {
                    LogUtil.d("下载成功")
                }, object : DownloadTracker.DownloadHelperCallback {
                    override fun onStreamSelectionCandidatesPrepared(helper: DownloadHelper) {
                    }

                    override fun onPrepared(
                        downloadHelper: DownloadHelper,
                        uri: Uri?,
                        mimeType: String,
                        customData: Any?
                    ) {
                    }

                    override fun onPrepareError(
                        helper: DownloadHelper,
                        e: IOException?
                    ) {
                        // A retry rebuilds the item from VideoTaskItem2 through startExoDownload
                        // with the count raised by one; once the count reaches MAX_RETRY_COUNT,
                        // further errors are not retried.
                        if (retryCount < MAX_RETRY_COUNT) {
                            startExoDownload(context, videoTaskItem, retryCount + 1)
                        }
                    }

                })

            }
        }
    }

    /**
     * 开始下载
     */
    fun startDownload(videoTaskItem: VideoTaskItem2) {
        val mapDownList = CacheUtil.getMapDownList().toMutableMap()
        // The record's playPath and URL are overwritten from the returned info, so the map key
        // matches the info.url that deleteDownload later looks up.
        val info = TXVodDownloadManager.getInstance().startDownloadUrl(videoTaskItem.url, 409920, "")
        videoTaskItem.playPath = info.playPath
        videoTaskItem.url = info.url
        mapDownList[info.url] = videoTaskItem
        // The task is stopped right after it is registered; resumeDownload or resumeWithCount
        // restart it with the same URL and arguments.
        stopDownload(info)
        // The map is saved only after the new record is added, so a reader never sees the stored
        // map missing this task.
        CacheUtil.setMapDownList(mapDownList.toJson())
        LogUtil.d("downMap", CacheUtil.getMapDownList().toJson())
    }

    /**
     * 暂停下载
     */
    fun stopDownload(info: TXVodDownloadMediaInfo) {
        TXVodDownloadManager.getInstance().stopDownload(info)
    }

    /**
     * 继续下载
     */
    fun resumeDownload(info: TXVodDownloadMediaInfo) {
        TXVodDownloadManager.getInstance().startDownloadUrl(info.url, 409920, "")
    }

    fun resumeWithCount(
        info: TXVodDownloadMediaInfo, count: ((Int) -> Unit) = {}
    ) {
        val infoS = TXVodDownloadManager.getInstance().downloadMediaInfoList
        //统计 downloadState == 1 的任务数
        val size = infoS.count { it.downloadState == 1 }
        count(size)

        TXVodDownloadManager.getInstance().startDownloadUrl(info.url, 409920, "")
    }

    /**
     * 删除下载文件和目录
     */
    fun deleteDownload(info: TXVodDownloadMediaInfo) {
        val mapDownList = CacheUtil.getMapDownList().toMutableMap()
        val listCache = CacheUtil.getDownloadList2().toMutableList()
        // Cache entries are removed only when the library reports the deletion succeeded;
        // otherwise the map and the list stay unchanged.
        if (TXVodDownloadManager.getInstance().deleteDownloadMediaInfo(info)) {
            val downItem = mapDownList[info.url]
            mapDownList.remove(info.url)
            // The list entry is matched by the uId of the map record, not by URL.
            listCache.find { it.uId == downItem?.uId }?.let {
                listCache.remove(it)
            }
            CacheUtil.setMapDownList(mapDownList.toJson())
            CacheUtil.setDownloadList(listCache.toJson())
        }
    }


    /**
     * 获取下载信息
     */
    fun getDownloadItemInfo(info: TXVodDownloadMediaInfo): TXVodDownloadMediaInfo = TXVodDownloadManager.getInstance().getDownloadMediaInfo(info.url, 409920, "")

    /**
     * 设置下载缓存目录
     */
    fun setDownloadDirPath(path: String?) {
        // A null or empty path is ignored, leaving the previous download path in place.
        if (!TextUtils.isEmpty(path)) {
            TXVodDownloadManager.getInstance().setDownloadPath(path)
        }
    }
}
