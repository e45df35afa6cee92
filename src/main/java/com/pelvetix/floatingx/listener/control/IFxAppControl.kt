package com.pelvetix.floatingx.listener.control

import android.view.View

/** App-wide floating window: shown over whichever activity is in front. */
interface IFxAppControl {
    val configControl: IFxConfigControl

    /** Shows the window over the current activity (and over every activity resumed later). */
    fun show()

    /** Hides the window until the next show(). */
    fun hide()

    /** The window's view, or null while it has never been shown. */
    fun getView(): View?
}
