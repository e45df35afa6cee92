/*
 * Click listener that passes its fixed flag, shared index holder and target view, plus the clicked
 * view, to VideoPlayerActivity4.onToggleClick.
 */
package com.privetia.app.ui.player

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Since indexRef is a mutable Ref, changes the handler makes to it carry over between clicks.
 */
class ToggleClickListener(
    val enabled: Boolean,
    val indexRef: Ref.IntRef,
    val activity: VideoPlayerActivity4,
    val targetView: View,
) : View.OnClickListener {

    override fun onClick(view: View) {
        VideoPlayerActivity4.onToggleClick(
            enabled,
            indexRef,
            activity,
            targetView,
            view
        )
    }
}
