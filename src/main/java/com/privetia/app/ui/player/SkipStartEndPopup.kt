package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.databinding.PopupFullScreenSkipStartEndBinding
import com.privetia.app.databinding.PopupSkipStartEndBinding
import kotlin.jvm.internal.Ref

/** The players' settings menu: a dark drop-down of text rows, each with its listener; not shown yet. */
fun settingsMenuPopup(context: Context, items: List<Pair<String, View.OnClickListener>>): PopupWindow {
    val menu = LinearLayout(context)
    menu.orientation = LinearLayout.VERTICAL
    menu.setBackgroundColor(Color.parseColor("#cc000000"))
    val dp = { value: Int -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt() }
    for ((text, listener) in items) {
        val item = TextView(context)
        item.text = text
        item.setTextColor(Color.WHITE)
        item.setPadding(dp(16), dp(10), dp(16), dp(10))
        item.setOnClickListener(listener)
        menu.addView(item)
    }
    return PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
}

/**
 * The players' skip-intro (isStart) or skip-outro setting stored under [key], 0–180 s: the window
 * popup, or with [fullScreen] the fullscreen one, shown below [anchor]. The bar's seconds follow in
 * the ref that [buttons] gets with the bar, to build the screen's confirm and reset listeners;
 * cancel (labelled [cancelText] when given) closes the popup.
 */
fun showSkipStartEndPopup(
    inflater: LayoutInflater, key: String, isStart: Boolean, anchor: View, fullScreen: Boolean, cancelText: String?,
    onDismiss: PopupWindow.OnDismissListener,
    buttons: (fullScreen: Boolean, seconds: Ref.IntRef, seekBar: SeekBar) -> Pair<View.OnClickListener, View.OnClickListener>,
): PopupWindow {
    val stored = ((if (isStart) MMKVUtil.getSkipStart(key) else MMKVUtil.getSkipEnd(key)) ?: 0) / 1000
    val seconds = Ref.IntRef()
    seconds.element = stored
    // Both layouts hold the same views.
    val (root, seekBar, texts) = if (fullScreen) {
        PopupFullScreenSkipStartEndBinding.inflate(inflater).run { Triple(root, seekbar, listOf(tvTitle, tvTimeValue, tvCancel, tvConfirm, tvReset)) }
    } else {
        PopupSkipStartEndBinding.inflate(inflater).run { Triple(root, seekbar, listOf(tvTitle, tvTimeValue, tvCancel, tvConfirm, tvReset)) }
    }
    val (title, timeValue, cancel, confirm, reset) = texts
    title.text = if (isStart) "跳过片头" else "跳过片尾"
    val (onConfirm, onReset) = buttons(fullScreen, seconds, seekBar)
    confirm.setOnClickListener(onConfirm)
    reset.setOnClickListener(onReset)
    root.setBackgroundColor(Color.parseColor("#cc000000"))
    if (cancelText != null) cancel.text = cancelText
    timeValue.text = "${stored}s"
    seekBar.max = 180
    seekBar.progress = stored
    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            seconds.element = progress
            timeValue.text = "${progress}s"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
    val popup = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    cancel.setOnClickListener { popup.dismiss() }
    popup.setOnDismissListener(onDismiss)
    popup.showAsDropDown(anchor)
    return popup
}
