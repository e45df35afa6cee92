/*
 * Adapts a dialog click to DownloadTracker.StartDownloadDialogHelper.onPrepareDownloadClick. It
 * carries the download helper, its shared reference holder, media tag, tracker and dialog helper
 * captured when the dialog was built, and passes them through with the dialog and chosen button.
 */
package com.privetia.app.downoadvideo

import android.content.DialogInterface
import androidx.media3.exoplayer.offline.DownloadHelper
import kotlin.jvm.internal.Ref

class PrepareDownloadClickListener(
    val downloadHelper: DownloadHelper?,
    val holder: Ref.ObjectRef<DownloadHelper>?,
    val mediaItemTag: MediaItemTag?,
    val tracker: DownloadTracker?,
    val dialogHelper: DownloadTracker.StartDownloadDialogHelper?
) : DialogInterface.OnClickListener {

    /**
     * Every argument, including null ones, is handed on unchanged.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        DownloadTracker.StartDownloadDialogHelper.onPrepareDownloadClick(
            downloadHelper,
            holder,
            mediaItemTag,
            tracker,
            dialogHelper,
            dialog,
            which
        )

    }

}
