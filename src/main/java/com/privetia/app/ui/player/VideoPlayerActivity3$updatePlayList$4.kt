package com.privetia.app.ui.player

import android.view.View

/**
 * The page-tab click of VideoPlayerActivity3's episode panel, as Player3PlaylistClickListener calls
 * it: PlayListPageNavigatorAdapter (the panel's tab adapter) moves the pager to that page.
 */
object `VideoPlayerActivity3$updatePlayList$4` {
    @JvmStatic
    fun selectPage(activity: VideoPlayerActivity3, index: Int, view: View) = PlayListPageNavigatorAdapter.onPageTabClicked(activity, index, view)
}
