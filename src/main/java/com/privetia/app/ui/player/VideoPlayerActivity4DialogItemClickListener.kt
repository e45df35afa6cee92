/*
 * Episode tap handler for ScreenSelectDialog; it acts only when playItemList holds more than one
 * item.
 */
package com.privetia.app.ui.player

import com.privetia.app.widget.dialog.ScreenSelectDialog

/**
 * 选集对话框单集点击：切换 viewModel 播放位置并调用 playNext（仅当列表大于 1 集时）。
 */
class VideoPlayerActivity4DialogItemClickListener(val activity: VideoPlayerActivity4):ScreenSelectDialog.OnSelectItemClickListener{
    override fun onItemClick(select: Int, position: Int) {
        activity.run {
            if (playItemList.size > 1) {
                // reportProgress runs while playPosition still holds the current episode; playNext
                // runs after the new position is set.
                reportProgress()
                mViewModel.playPosition = position
                playNext()//播放下一个视频
            }
        }
    }
}
