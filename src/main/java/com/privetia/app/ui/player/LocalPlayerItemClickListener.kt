/*
 * Adapts the list library's item-click callback for the local player's playlist by forwarding the
 * captured items reference, activity, adapter, clicked view and position to
 * VideoPlayerLocalActivity4.callOnPlaylistItemClick.
 */
package com.privetia.app.ui.player

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.jvm.internal.Ref

class LocalPlayerItemClickListener(
    val itemsRef: Ref.ObjectRef<*>,
    val activity: VideoPlayerLocalActivity4
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        VideoPlayerLocalActivity4.callOnPlaylistItemClick(
            itemsRef, activity, adapter, view, position
        )
    }
}
