/*
 * Runs downloads as a Media3 foreground DownloadService. It shares the manager and notification
 * helper from DownloadUtil. The ongoing progress notification is built from the current download
 * list, and a PlatformScheduler resumes work when requirements such as network are met again. A
 * listener on the manager posts a separate notification whenever a download finishes or fails.
 * Those notifications use IDs above the foreground notification's ID, so they never replace it.
 */
package com.privetia.app.downoadvideo

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import com.privetia.app.R

@OptIn(UnstableApi::class)
class MyDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.exo_download_notification_channel_name, 0
) {

    override fun getDownloadManager(): DownloadManager {
        val downloadManager = DownloadUtil.getDownloadManager(/* context= */ this)
        val downloadNotificationHelper =
            DownloadUtil.getDownloadNotificationHelper(/* context= */ this)
        // Terminal notifications start at FOREGROUND_NOTIFICATION_ID + 1, which is 8990, so they
        // cannot overwrite the ongoing progress notification.
        downloadManager.addListener(
            TerminalStateNotificationHelper(
                this, downloadNotificationHelper, FOREGROUND_NOTIFICATION_ID + 1
            )
        )
        return downloadManager
    }

    public override fun getScheduler(): Scheduler? {
        return createPlatformScheduler()
    }

    /**
     * The progress notification takes its text from the downloads and unmet requirements passed in
     * by the service, with no custom message or tap intent.
     */
    override fun getForegroundNotification(
        downloads: List<Download>,
        notMetRequirements: Int
    ): Notification {
        return DownloadUtil.getDownloadNotificationHelper(/* context= */ this)
            .buildProgressNotification(
                /* context= */ this,
                R.drawable.ic_download,
                /* contentIntent= */ null,
                /* message= */ null,
                downloads,
                notMetRequirements
            )

    }


    /**
     * Registers background work under JOB_ID, so the same job is rescheduled rather than
     * duplicated across calls.
     */
    @SuppressLint("InlinedApi")
    protected fun createPlatformScheduler(): PlatformScheduler? {
        return PlatformScheduler(/* context= */ this, JOB_ID)
    }

    @OptIn(UnstableApi::class)
    private class TerminalStateNotificationHelper(
        context: Context,
        private val notificationHelper: DownloadNotificationHelper,
        firstNotificationId: Int
    ) : DownloadManager.Listener {
        private val context: Context
        private var nextNotificationId: Int
        /**
         * Only COMPLETED and FAILED states post a notification. Queued, downloading, stopped and
         * removing states return early, so progress updates add no entries.
         */
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            var notification: Notification? = null
            // The request's custom data bytes are decoded as UTF-8 and shown as the notification
            // text, so the bytes must hold UTF-8 text set when the request was built.
            when (download.state) {
                Download.STATE_COMPLETED -> notification =
                    notificationHelper.buildDownloadCompletedNotification(
                        context,
                        R.drawable.ic_download_done,
                        null,
                        Util.fromUtf8Bytes(download.request.data)
                    )

                Download.STATE_FAILED -> notification =
                    notificationHelper.buildDownloadFailedNotification(
                        context,
                        R.drawable.ic_download_done,
                        null,
                        Util.fromUtf8Bytes(download.request.data)
                    )

                else -> return
            }
            // The ID increments after each use, so successive terminal notifications stack instead
            // of replacing each other. For example, the first is 8990 and the next is 8991.
            NotificationUtil.setNotification(context, nextNotificationId++, notification)
        }

        init {
            // Keeps the application context rather than the service, so the listener never holds
            // the service instance.
            this.context = context.getApplicationContext()
            nextNotificationId = firstNotificationId
        }
    }

    companion object {
        private const val JOB_ID = 8888
        private const val FOREGROUND_NOTIFICATION_ID = 8989
        private const val DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL = 1000L
        private const val CHANNEL_ID = "download_channel"
    }
}
