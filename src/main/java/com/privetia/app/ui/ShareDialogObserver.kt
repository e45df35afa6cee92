/*
 * Shows or dismisses the share dialog in response to a Boolean. The shown dialog is kept in the
 * activity's mShareDialog, so a later false can dismiss it.
 */
package com.privetia.app.ui

import com.privetia.app.utils.CacheUtil
import com.privetia.app.widget.ShareDialog

class ShareDialogObserver(private val activity: MainActivity2) : (Boolean) -> Unit {

    override fun invoke(isShow: Boolean) {
        // This is read even when hiding, and a null cache value falls back to an empty string.
        val shareInfo = CacheUtil.getShareInfo() ?: ""
        if (isShow) {
            val dialog = ShareDialog()
            dialog.isCancelable = true
            dialog.setShareInfoData(shareInfo)
            dialog.show(activity.supportFragmentManager, "share_dialog")
            activity.mShareDialog = dialog
        } else {
            activity.mShareDialog?.let {
                it.dismiss()
                activity.mShareDialog = null
            }
        }
    }
}
