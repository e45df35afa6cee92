/*
 * Keeps the IntRef equal to the latest SeekBar progress and refreshes the TextView with
 * activity.formattedTime(progress). Changes update it whether fromUser is true or false; touch
 * tracking callbacks do nothing.
 */
package com.privetia.app.ui.player

import android.widget.SeekBar
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * 跳过片头/片尾时长设置对话框内 SeekBar 的进度变化监听，更新展示。
 */
class VideoPlayerActivity4SkipSeekBarListener(val ref: Ref.IntRef, val view: TextView, val activity: VideoPlayerActivity4): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        ref.element = progress
        view.text = activity.formattedTime(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
