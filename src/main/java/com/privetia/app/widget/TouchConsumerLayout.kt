/*
 * Acts as a nested-scrolling parent that lets a child scroll vertically first and then claims
 * whatever vertical distance the child left unused. Nothing is taken before the child scrolls, and
 * the leftover is reported through the consumed array of the seven-argument callback.
 */
package com.privetia.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat

class TouchConsumerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {



    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // The older six-argument overload forwards to the seven-argument one with a scratch array,
        // so the amount it marks as consumed is dropped after the call.
        onNestedScroll(target,dxConsumed,dyConsumed,dxUnconsumed,dyUnconsumed,type, intArrayOf(0,0))
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int,consumed: IntArray) {
        // Swallow all remaining vertical scroll so it does not propagate further up
        consumed[1] = dyUnconsumed
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {

    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Only a request for exactly the vertical axis is accepted; a request flagged for both
        // axes compares unequal and is refused, so no later callbacks arrive for it.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onStopNestedScroll(target: View, type: Int) {
    }

}
