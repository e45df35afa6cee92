package com.privetia.app.downoadvideo

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.sylatro.library.ext.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Knows every download by its uri (kept up to date from the DownloadManager) and starts, stops,
 * resumes and removes them through MyDownloadService. A download's id is the JSON of its
 * MediaItemTag (read back with String.toMediaTagItem()).
 */
@OptIn(UnstableApi::class)
class DownloadTracker(
    context: Context,
    private val dataSourceFactory: DataSource.Factory,
    private val downloadManager: DownloadManager,
) {
    interface DownloadHelperCallback {
        fun onStreamSelectionCandidatesPrepared(helper: DownloadHelper)
        fun onPrepared(downloadHelper: DownloadHelper, uri: Uri?, mimeType: String, customData: Any?)
        fun onPrepareError(helper: DownloadHelper, e: IOException?)
    }

    private val context: Context = context.applicationContext
    private val downloads = ConcurrentHashMap<Uri, Download>()

    init {
        downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                downloads[download.request.uri] = download
            }

            override fun onDownloadRemoved(manager: DownloadManager, download: Download) {
                downloads.remove(download.request.uri)
            }
        })
        loadDownloads()
    }

    fun isDownloaded(mediaItem: MediaItem): Boolean =
        downloads[mediaItem.localConfiguration?.uri]?.state == Download.STATE_COMPLETED

    fun hasDownload(uri: Uri?): Boolean = uri != null && downloads.containsKey(uri)

    fun getDownloadRequest(uri: Uri): DownloadRequest? =
        downloads[uri]?.takeIf { it.state != Download.STATE_FAILED }?.request

    /**
     * Prepares the item and queues its download (id = JSON of its MediaItemTag, data = title);
     * onAdded runs once it is queued, callback hears how preparing went.
     */
    fun toggleDownloadDialogHelper2(
        context: Context,
        mediaItem: MediaItem,
        onAdded: () -> Unit,
        callback: DownloadHelperCallback,
    ) {
        val helper = DownloadHelper.forMediaItem(context, mediaItem, DefaultRenderersFactory(context), dataSourceFactory)
        helper.prepare(object : DownloadHelper.Callback {
            override fun onPrepared(helper: DownloadHelper) {
                callback.onStreamSelectionCandidatesPrepared(helper)
                val tag = mediaItem.localConfiguration?.tag as? MediaItemTag
                val request = helper.getDownloadRequest(
                    Gson.gson.toJson(tag), Util.getUtf8Bytes(tag?.title ?: mediaItem.mediaMetadata.title.toString())
                )
                DownloadService.sendAddDownload(this@DownloadTracker.context, MyDownloadService::class.java, request, false)
                callback.onPrepared(helper, request.uri, request.mimeType ?: "", tag)
                helper.release()
                onAdded()
            }

            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                helper.release()
                callback.onPrepareError(helper, e)
            }
        })
    }

    fun stopDownload(context: Context?, uri: Uri) {
        val id = downloads[uri]?.request?.id ?: return
        DownloadService.sendSetStopReason(context ?: this.context, MyDownloadService::class.java, id, STOP_REASON_USER, false)
    }

    fun resumeDownload(context: Context, uri: Uri) {
        val id = downloads[uri]?.request?.id ?: return
        DownloadService.sendSetStopReason(context, MyDownloadService::class.java, id, Download.STOP_REASON_NONE, false)
    }

    fun removeDownload(uri: Uri) {
        val id = downloads[uri]?.request?.id ?: return
        DownloadService.sendRemoveDownload(context, MyDownloadService::class.java, id, false)
    }

    /** A tap on a row: a running (or queued) download pauses, a paused or failed one resumes. */
    fun handleDownloadItem(context: Context, view: View, uri: Uri) {
        val download = downloads[uri] ?: return
        when (download.state) {
            Download.STATE_DOWNLOADING, Download.STATE_QUEUED -> stopDownload(context, uri)
            Download.STATE_STOPPED, Download.STATE_FAILED -> resumeDownload(context, uri)
        }
    }

    fun clearAllCache() {
        DownloadService.sendRemoveAllDownloads(context, MyDownloadService::class.java, false)
    }

    /** Every download with its current progress, once a second, until the collector stops. */
    fun getAllDownloadProgressFlow(): Flow<List<Download>> = flow {
        while (true) {
            val all = LinkedHashMap<String, Download>()
            downloadManager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) all[cursor.download.request.id] = cursor.download
            }
            for (d in downloadManager.currentDownloads) all[d.request.id] = d
            emit(all.values.toList())
            delay(1000L)
        }
    }

    private fun loadDownloads() {
        try {
            downloadManager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) downloads[cursor.download.request.uri] = cursor.download
            }
        } catch (e: IOException) {
            android.util.Log.w("DownloadTracker", "Failed to query downloads", e)
        }
    }

    companion object {
        private const val STOP_REASON_USER = 1
    }
}
