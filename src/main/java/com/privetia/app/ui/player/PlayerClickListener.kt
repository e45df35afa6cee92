/*
 * Forwards a view click, together with the captured flag, index holder, activity and anchor view,
 * to VideoPlayerLocalActivity4.selectedIndex.
 */
package com.privetia.app.ui.player

import android.view.View
import kotlin.jvm.internal.Ref

class PlayerClickListener(
    val flag: Boolean,
    val index: Ref.IntRef,
    val activity: VideoPlayerLocalActivity4,
    val anchor: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        VideoPlayerLocalActivity4.selectedIndex(flag, index, activity, anchor, v)
    }
}
