/*
 * Click listener that hands its fixed flag, shared index holder and target view, along with the
 * clicked view, to VideoPlayerLocalActivity4.onSeekClick.
 */
package com.privetia.app.ui.player

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * indexRef is a shared mutable Ref, so a value the handler writes is still there on the next
 * click.
 */
class SeekClickListener(
    val enabled: Boolean,
    val indexRef: Ref.IntRef,
    val activity: VideoPlayerLocalActivity4,
    val targetView: View,
) : View.OnClickListener {

    override fun onClick(view: View) {
        VideoPlayerLocalActivity4.onSeekClick(
            enabled,
            indexRef,
            activity,
            targetView,
            view
        )
    }
}
