// Stand-in for PanelSwitchHelper (com.effective.android.panel.utils, KeyboardExtKt): opens and hides the soft keyboard for a view.
package com.effective.android.panel.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Focuses [view] and asks the input method to show the keyboard for it. */
fun showSoftInput(view: View): Boolean {
    view.requestFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.showSoftInput(view, 0)
}

/** Hides the keyboard of [view]'s window. Java callers see it as `KeyboardExtKt.a`. */
@JvmName("a")
fun hideKeyboard(view: View): Boolean {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.hideSoftInputFromWindow(view.windowToken, 0)
}
