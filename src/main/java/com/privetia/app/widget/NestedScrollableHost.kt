/*
 * Wraps one scrollable child that sits inside a ViewPager2 and, on each intercepted touch event,
 * asks its ancestors not to intercept the gesture, so the child keeps scrolling instead of the
 * pager turning pages.
 */
package com.privetia.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class NestedScrollableHost : FrameLayout {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    private val child: View?
        get() {
            return if (childCount > 0) getChildAt(0) else null
        }

    private val parentViewPager: ViewPager2?
        get() {
            var parent: View? = parent as? View
            // Climbs the view hierarchy one parent at a time; it returns null when the root is
            // reached without meeting a ViewPager2.
            while (parent != null && parent !is ViewPager2) {
                parent = parent.parent as? View
            }
            return parent as? ViewPager2
        }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Runs before super, so the request reaches the ancestors for every event, including the
        // first down.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(e)
    }
}
