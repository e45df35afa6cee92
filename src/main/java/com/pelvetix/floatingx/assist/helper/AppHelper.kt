package com.pelvetix.floatingx.assist.helper

import android.app.Application
import androidx.annotation.LayoutRes

/** Settings of the app-wide floating window, made with [builder]. */
class AppHelper internal constructor(
    @LayoutRes internal val layoutId: Int,
    internal val enableFx: Boolean,
) {
    /** The running Application (the window follows its activities). */
    internal val context: Application
        get() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application

    class Builder {
        private var layoutId = 0
        private var enableFx = false

        /** Layout the floating window inflates. */
        fun setLayout(@LayoutRes layoutId: Int): Builder = apply { this.layoutId = layoutId }

        /** Turns the window on: it follows the app's activities from init on. */
        fun enableFx(): Builder = apply { enableFx = true }

        fun build(): AppHelper = AppHelper(layoutId, enableFx)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
