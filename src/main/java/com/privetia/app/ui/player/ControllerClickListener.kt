/*
 * Click listener that hands its fixed flag, shared index holder and target view, along with the
 * clicked view, to VideoPlayerActivity4.onControllerClick.
 */
package com.privetia.app.ui.player

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The index holder is a mutable Ref, so a change made by the handler is seen on the next click.
 */
class ControllerClickListener(
    val enabled: Boolean,
    val indexRef: Ref.IntRef,
    val activity: VideoPlayerActivity4,
    val targetView: View,
) : View.OnClickListener {

    override fun onClick(view: View) {
        VideoPlayerActivity4.onControllerClick(
            enabled,
            indexRef,
            activity,
            targetView,
            view
        )
    }
}
