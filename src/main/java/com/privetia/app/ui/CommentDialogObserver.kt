/*
 * Shows a new CommentDialog when passed true and stores it in the activity's mCommentDialog; when
 * passed false, dismisses the stored dialog and clears the field.
 */
package com.privetia.app.ui

import com.privetia.app.ui.shortvideo.CommentDialog

class CommentDialogObserver(private val activity: MainActivity2) : (Boolean) -> Unit {

    override fun invoke(isShow: Boolean) {
        if (isShow) {
            val dialog = CommentDialog("")
            dialog.show(activity.supportFragmentManager, "comment_dialog")
            activity.mCommentDialog = dialog
        } else {
            // A false with no stored dialog does nothing.
            activity.mCommentDialog?.let {
                it.dismiss()
                activity.mCommentDialog = null
            }
        }
    }
}
