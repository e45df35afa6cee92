/*
 * SeekBar listener that writes each progress value into the shared IntRef and shows
 * activity.formattedTime(progress) in the TextView. Both user and programmatic changes update it;
 * touch start and stop do nothing.
 */
package com.privetia.app.ui.player

import android.widget.SeekBar
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * 全屏跳过片头/片尾的 SeekBar 进度变化监听，同步数值与时长显示。
 */
class VideoPlayerActivity4SeekBarListener(val ref: Ref.IntRef, val view: TextView, val activity: VideoPlayerActivity4) :SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        ref.element = progress
        view.text = activity.formattedTime(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
