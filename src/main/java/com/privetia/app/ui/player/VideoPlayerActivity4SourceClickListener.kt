/*
 * Click listener for one episode/source tab; it switches viewPager to that index through
 * onSourceTabClick.
 */
package com.privetia.app.ui.player

import android.view.View

/**
 * 播放源/选集标签点击，转发给导航适配器。
 */
class VideoPlayerActivity4SourceClickListener(val playerActivity: VideoPlayerActivity4,val index: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        VideoPlayerActivity4SourceNavigatorAdapter.onSourceTabClick(playerActivity,index,v)
    }
}
