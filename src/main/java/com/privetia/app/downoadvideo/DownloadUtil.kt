/*
 * Builds the process-wide download stack lazily and hands it out. The cache and the
 * DownloadManager share one database provider, and the manager writes into that cache. The tracker
 * is made right after the manager, so once either getter has run both exist. Player code reads the
 * same cache through getReadOnlyDataSourceFactory, and collectDownloads forwards the tracker's
 * once-a-second download lists into a view model. The fields are filled on first use and never
 * reset.
 */
package com.privetia.app.downoadvideo

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import java.io.File
import java.util.concurrent.Executors

/**
 * Process-wide media3 download objects, made on first use: one download cache (never evicted,
 * under the app's files dir), one DownloadManager writing into it, one tracker and one
 * notification helper.
 */
@OptIn(UnstableApi::class)
object DownloadUtil {
    private const val DOWNLOAD_CHANNEL_ID = "download_channel"
    private const val DOWNLOAD_DIRECTORY = "downloads"

    /**
     * Each getter checks its field first, so each object is built at most once per process while
     * the getters run under this object's lock.
     */
    private var databaseProvider: StandaloneDatabaseProvider? = null
    private var downloadCache: Cache? = null
    private var downloadManager: DownloadManager? = null
    private var downloadTracker: DownloadTracker? = null
    private var notificationHelper: DownloadNotificationHelper? = null

    /**
     * Only the application context reaches the helper, so a passed-in activity is not held by this
     * process-wide object.
     */
    @Synchronized
    fun getDownloadNotificationHelper(context: Context): DownloadNotificationHelper =
        notificationHelper ?: DownloadNotificationHelper(context.applicationContext, DOWNLOAD_CHANNEL_ID)
            .also { notificationHelper = it }

    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager {
        // The manager and tracker are created on the first call; the !! relies on
        // ensureDownloadManagerInitialized setting downloadManager before it returns.
        ensureDownloadManagerInitialized(context)
        return downloadManager!!
    }

    @Synchronized
    fun getDownloadTracker(context: Context): DownloadTracker {
        // downloadTracker is assigned right after downloadManager in
        // ensureDownloadManagerInitialized, which is what the !! relies on.
        ensureDownloadManagerInitialized(context)
        return downloadTracker!!
    }

    /** Plays from the download cache first, never writing to it (playing must not add downloads). */
    fun getReadOnlyDataSourceFactory(context: Context): DataSource.Factory {
        // Not @Synchronized itself; getDownloadCache takes the lock, so this returns a reader over
        // the one cache the DownloadManager downloads into.
        val app = context.applicationContext
        // Hits are served from the cache; misses go to the upstream DefaultDataSource, which sends
        // http(s) uris to the HTTP factory and also opens local file, asset and content uris.
        return CacheDataSource.Factory()
            .setCache(getDownloadCache(app))
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(app, DefaultHttpDataSource.Factory()))
            .setCacheWriteDataSinkFactory(null)
    }

    /** The item as downloaded (same id, uri, cache key, mime type, streams) when a request exists. */
    fun maybeSetDownloadProperties(item: MediaItem, downloadRequest: DownloadRequest?): MediaItem {
        // With no request, the item is returned unchanged.
        if (downloadRequest == null) return item
        return item.buildUpon()
            .setMediaId(downloadRequest.id)
            .setUri(downloadRequest.uri)
            .setCustomCacheKey(downloadRequest.customCacheKey)
            .setMimeType(downloadRequest.mimeType)
            .setStreamKeys(downloadRequest.streamKeys)
            .build()
    }

    /** Feeds every download list the tracker reports into the view model until cancelled. */
    suspend fun collectDownloads(context: Context, model: OfflineVideoViewModel) {
        // The flow loops forever, so this call only ends when the calling coroutine is cancelled
        // or the flow throws.
        getDownloadTracker(context).getAllDownloadProgressFlow().collect(DownloadsCollector(model))
    }

    @Synchronized
    private fun getDownloadCache(context: Context): Cache =
        downloadCache ?: SimpleCache(
            File(context.getExternalFilesDir(null) ?: context.filesDir, DOWNLOAD_DIRECTORY),
            NoOpCacheEvictor(),
            getDatabaseProvider(context)
        ).also { downloadCache = it }

    /**
     * Not locked itself; each caller (getDownloadCache, and ensureDownloadManagerInitialized
     * through the two getters) already holds the object's lock.
     */
    private fun getDatabaseProvider(context: Context): StandaloneDatabaseProvider =
        databaseProvider ?: StandaloneDatabaseProvider(context).also { databaseProvider = it }

    private fun ensureDownloadManagerInitialized(context: Context) {
        // Returns early once the manager exists; the tracker is only created below, so it is
        // reused as well.
        if (downloadManager != null) return
        val app = context.applicationContext
        // The manager fetches media over plain HTTP and writes it into the download cache; the
        // tracker prepares its DownloadHelpers with the same factory.
        val httpFactory = DefaultHttpDataSource.Factory()
        // The manager runs its download work on this executor of six threads.
        val manager = DownloadManager(
            app, getDatabaseProvider(app), getDownloadCache(app), httpFactory, Executors.newFixedThreadPool(6)
        )
        downloadManager = manager
        // The tracker reads the manager's download index and registers a listener as it is
        // constructed, so it needs the finished manager.
        downloadTracker = DownloadTracker(app, httpFactory, manager)
    }
}
