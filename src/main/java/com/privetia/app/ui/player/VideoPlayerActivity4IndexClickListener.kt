/*
 * Click listener bound to one comment-header tab index; it asks the adapter to switch viewPager1
 * to that index.
 */
package com.privetia.app.ui.player

import android.view.View

/**
 * 评论头视频/评论标签的点击监听，转发给适配器。
 */
class VideoPlayerActivity4IndexClickListener(val activity: VideoPlayerActivity4,val index: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        VideoPlayerActivity4CommentNavigatorAdapter.onVideoTabClick(activity,index,v)
    }
}
