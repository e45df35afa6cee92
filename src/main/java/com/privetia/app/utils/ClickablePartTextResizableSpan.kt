package com.privetia.app.utils

import android.content.Context
import android.text.Spannable
import android.view.View
import android.widget.TextView

/** Provides a click event to display different text based on whether TextView is maximized or minimized */
class ClickablePartTextResizableSpan(
    private val expanded: Boolean,
    private val textView: TextView,
    private val text: String,
    private val maxLines: Int,
    private val textTransform: (Spannable) -> Spannable,
    context: Context
) : NoUnderlineClickSpan(context) {

    /**
     * expanded never changes for this span. Each click re-renders with the opposite state but
     * keeps the same text, line limit and transform.
     */
    override fun onClick(widget: View) {
        // Toggle the expanded state of the text
        if (expanded) {
            textView.setResizableText(text, maxLines, false, textTransform)
        } else {
            textView.setResizableText(text, maxLines, true, textTransform)
        }
    }
}
