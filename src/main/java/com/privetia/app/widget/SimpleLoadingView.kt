/*
 * A FrameLayout that fills itself with the layout_loading content as soon as it is constructed,
 * whichever of its three constructors is used.
 */
package com.privetia.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.privetia.app.R
import com.privetia.app.videolist.DensityUtils

class SimpleLoadingView : FrameLayout {
    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    private fun inflateView() {
        // Passing this as root attaches the inflated layout as a child at once, so findViewById
        // works right after construction.
        LayoutInflater.from(context).inflate(
            R.layout.layout_loading, this
        )
    }

    private fun setTopMargin(dpValue: Int) {
        val loadingView = findViewById<LinearLayout>(R.id.loadingView)
        val lp = loadingView.layoutParams as LayoutParams

        lp.topMargin = DensityUtils.dip2px(context, dpValue.toFloat())
        loadingView.gravity = Gravity.CENTER_HORIZONTAL
    }
}
