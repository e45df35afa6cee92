/*
 * A clickable span drawn in the accent color without an underline. Its onClick does nothing, so
 * subclasses supply the click action.
 */
package com.privetia.app.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.privetia.app.R

open class NoUnderlineClickSpan(val context: Context) : ClickableSpan(){


    override fun onClick(widget: View) {

    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.setUnderlineText(false)
        textPaint.color = ContextCompat.getColor(context, R.color.colorAccent)
    }

}
