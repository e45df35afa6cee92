package com.privetia.app.downoadvideo

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.media3.common.C
import androidx.media3.common.Format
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
import kotlin.jvm.internal.Ref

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
        mediaItem.localConfiguration?.uri?.let { downloads[it] }?.state == Download.STATE_COMPLETED

    fun hasDownload(uri: Uri?): Boolean = uri != null && downloads.containsKey(uri)

    fun getDownloadRequest(uri: Uri): DownloadRequest? =
        downloads[uri]?.takeIf { it.state != Download.STATE_FAILED }?.request

    /**
     * Prepares the item and queues its download (id = JSON of its MediaItemTag, data = title), after
     * the quality choice of StartDownloadDialogHelper; onAdded runs once it is queued, callback hears
     * how preparing went.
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
                StartDownloadDialogHelper(context) { request ->
                    callback.onPrepared(helper, request.uri, request.mimeType ?: "", tag)
                    onAdded()
                }.show(helper, tag, this@DownloadTracker)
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
            Download.STATE_STOPPED -> resumeDownload(context, uri)
            Download.STATE_FAILED -> DownloadService.sendAddDownload(context, MyDownloadService::class.java, download.request, false)
        }
    }

    /** Removes every download of the title [movId] (the online player's download panel). */
    fun removeDownloads(movId: String) =
        downloads.values.filter { it.request.id.toMediaTagItem()?.movId == movId }.forEach { removeDownload(it.request.uri) }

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

    /**
     * The quality choice of a prepared item: an item with several video qualities asks which one to
     * download (a pick narrows the helper's selection: onStartDownloadClick) and queues it on the
     * download button (onPrepareDownloadClick); an item with one quality or none is queued at once.
     * [onQueued] hears the queued request.
     */
    class StartDownloadDialogHelper(private val context: Context, private val onQueued: (DownloadRequest) -> Unit) {
        fun show(helper: DownloadHelper, tag: MediaItemTag?, tracker: DownloadTracker) {
            val holder = Ref.ObjectRef<DownloadHelper>().apply { element = helper }
            val formats = (0 until helper.periodCount).flatMap { helper.getTracks(it).groups }.filter { it.type == C.TRACK_TYPE_VIDEO }
                .flatMap { group -> (0 until group.length).map { group.getTrackFormat(it) } }.distinctBy { it.height }
            if (formats.size < 2) return onPrepareDownloadClick(helper, holder, tag, tracker, this, null, DialogInterface.BUTTON_POSITIVE)
            AlertDialog.Builder(context)
                .setSingleChoiceItems(formats.map { "${it.height}P" }.toTypedArray(), -1, StartDownloadClickListener(formats, holder, this))
                .setPositiveButton("下载", PrepareDownloadClickListener(helper, holder, tag, tracker, this))
                .setOnCancelListener {
                    helper.release()
                    holder.element = null
                }
                .show()
        }

        companion object {
            /** A quality picked: the helper in [holder] downloads that one only. */
            fun onStartDownloadClick(items: List<*>?, holder: Ref.ObjectRef<*>?, dialogHelper: StartDownloadDialogHelper?, dialog: DialogInterface?, which: Int) {
                val helper = holder!!.element as DownloadHelper
                val format = items!![which] as Format
                val parameters = DownloadHelper.getDefaultTrackSelectorParameters(dialogHelper!!.context).buildUpon()
                    .setMinVideoSize(format.width, format.height).setMaxVideoSize(format.width, format.height).build()
                for (period in 0 until helper.periodCount) {
                    helper.clearTrackSelections(period)
                    helper.addTrackSelection(period, parameters)
                }
            }

            /** The download button: the item is queued with MyDownloadService (id = JSON of its tag, data = title) and the helper released. */
            fun onPrepareDownloadClick(
                downloadHelper: DownloadHelper?, holder: Ref.ObjectRef<DownloadHelper>?, mediaItemTag: MediaItemTag?,
                tracker: DownloadTracker?, dialogHelper: StartDownloadDialogHelper?, dialog: DialogInterface?, which: Int,
            ) {
                val request = downloadHelper!!.getDownloadRequest(Gson.gson.toJson(mediaItemTag), Util.getUtf8Bytes(mediaItemTag?.title ?: ""))
                DownloadService.sendAddDownload(tracker!!.context, MyDownloadService::class.java, request, false)
                downloadHelper.release()
                holder?.element = null
                dialogHelper!!.onQueued(request)
            }
        }
    }

    companion object {
        private const val STOP_REASON_USER = 1
    }
}
