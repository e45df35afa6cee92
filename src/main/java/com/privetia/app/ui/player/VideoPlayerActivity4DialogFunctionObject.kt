/*
 * Dialog callback that passes the chosen index to updateSource with type 2, then hides the
 * overlay.
 */
package com.privetia.app.ui.player

import android.view.View

/**
 * 选集弹窗的回调：按返回的序号更新播放源并隐藏遮罩。
 */
class VideoPlayerActivity4DialogFunctionObject(val activity: VideoPlayerActivity4):(Int)->Unit{
    override fun invoke(it:Int) {
        activity.run {
            updateSource(it, type = 2)
            mBinding.overlay.visibility = View.GONE
        }
    }

}
