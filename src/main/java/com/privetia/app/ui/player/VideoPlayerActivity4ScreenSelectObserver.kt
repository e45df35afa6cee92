/*
 * Reacts to the screen-select flag. A true value is reset to false at once. In vertical mode, the
 * episode list panel then opens inside the player. Otherwise, ScreenSelectDialog opens and slides
 * in from the right, while changePlayerSize(true) shrinks the player. Dismissing the dialog calls
 * onDialogDismiss, which restores the player with changePlayerSize(false). Episode taps and the
 * source callback go to VideoPlayerActivity4DialogItemClickListener and
 * VideoPlayerActivity4DialogFunctionObject.
 */
package com.privetia.app.ui.player

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.widget.dialog.ScreenSelectDialog

/**
 * 全屏选集观察者：横屏时弹出 ScreenSelectDialog 并做从右侧滑入 + 播放器尺寸变化。
 */
class VideoPlayerActivity4ScreenSelectObserver(val activity: VideoPlayerActivity4):(Boolean?) -> Unit{
    override fun invoke(aBoolean: Boolean?) {
        // Null and false both return here.
        if (aBoolean != true) return
        // Resetting to false means another true must be posted to trigger this again; if false
        // reaches this observer, the check above returns.
        App.eventViewModelInstance.mScreenSelectResult.value = false
        if(activity.controller.isVertical) {
            // Without teleplayAdapter nothing happens; with it but an empty playItemList, only a
            // toast appears.
            if (activity.teleplayAdapter != null) {
                if (activity.playItemList.isNotEmpty()) {
                    //全屏模式展示剧集播放列表
                    activity.run { downloadMode=false }
                    activity.teleplayAdapter!!.setDownloadMode(false)
                    activity.showClDownInFullscreen()
                } else {
                    "暂无播放资源".showToast()
                }
            }
        }else{
            var dialog = ScreenSelectDialog(
                activity,
                activity.playItemList,
                activity.mResourceList,
                activity.resourcesPosition,
                2,
                activity.mViewModel.playPosition,
                VideoPlayerActivity4DialogItemClickListener(activity),
                VideoPlayerActivity4DialogFunctionObject(activity)
            )

            // 设置弹窗消失时的监听器
            dialog.setOnDismissListener(VideoPlayerActivity4DismissListener(activity))

            activity.controller.hide()
            dialog.show()

            // 添加入场动画
            val window = dialog.window!!
            val decorView = window.decorView
            // translationX goes from 1000 px to 0 over 500 ms. It starts after show() so that the
            // window's decorView exists.
            val animator = ObjectAnimator.ofFloat(decorView, "translationX", 1000f, 0f)
            animator.duration = 500
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
            activity.changePlayerSize(true)
        }
    }

    companion object{
        /**
         * 弹窗消失时的处理函数
         */
        fun onDialogDismiss(activity: VideoPlayerActivity4,di: DialogInterface?) {
            activity.changePlayerSize(false)
            Log.d("LOGCAT", "Dialog dismissed")
        }
    }


}
