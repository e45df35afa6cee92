/*
 * A single-line text view that scrolls its text as a marquee forever, configured once when it is
 * constructed.
 */
package com.privetia.app.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    init {
        configureMarquee()
    }

    private fun configureMarquee() {
        isFocusable = true
        isFocusableInTouchMode = true
        // A marquee only scrolls while its view is focused or selected, so this class requests
        // focus here and also sets the view as selected below.
        requestFocus()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1 // Infinite
        isSelected = true
        setSingleLine(true)
    }
}
