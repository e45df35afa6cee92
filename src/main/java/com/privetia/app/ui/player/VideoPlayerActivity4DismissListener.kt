/*
 * Dismiss listener for the fullscreen episode dialog. It forwards to onDialogDismiss, which calls
 * changePlayerSize(false) to restore the player size.
 */
package com.privetia.app.ui.player

import android.content.DialogInterface

/**
 * DialogInterface.OnDismissListener：弹窗关闭时调用 onDialogDismiss。
 */
class VideoPlayerActivity4DismissListener(val activity: VideoPlayerActivity4):DialogInterface.OnDismissListener{
    override fun onDismiss(dialog: DialogInterface?) {
        VideoPlayerActivity4ScreenSelectObserver.onDialogDismiss(activity,dialog)
    }

}
