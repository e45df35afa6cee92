/*
 * Forwards a dialog button click to StartDownloadDialogHelper.onStartDownloadClick. It passes
 * along the captured items, holder and dialog helper, plus the dialog and chosen index.
 */
package com.privetia.app.downoadvideo

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class StartDownloadClickListener(
    val items: List<*>?,
    val holder: Ref.ObjectRef<*>?,
    val dialogHelper: DownloadTracker.StartDownloadDialogHelper?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        DownloadTracker.StartDownloadDialogHelper.onStartDownloadClick(items, holder, dialogHelper, dialog, which)
    }
}
