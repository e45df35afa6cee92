/*
 * Click listener for one episode-page tab; it sets viewPager to that page index through
 * onPageTabClick.
 */
package com.privetia.app.ui.player

import android.view.View

/**
 * 分页标签点击，委托给导航适配器处理。
 */
class VideoPlayerActivity4PageClickListener( val activity: VideoPlayerActivity4, private val index: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        VideoPlayerActivity4UpdatePlayListNavigatorAdapter.onPageTabClick(activity,index,v)
    }

}
