/*
 * Top-level helpers that show a short toast through BaseApp.context, from either a string resource
 * or text; null text shows nothing.
 */
package com.sylatro.library.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.sylatro.library.base.BaseApp

fun showToast(@StringRes stringRes: Int) {
    Toast.makeText(BaseApp.context, BaseApp.context.resources.getString(stringRes), Toast.LENGTH_SHORT).show()
}

fun showToast(message: String?) {
    message?.let { Toast.makeText(BaseApp.context, it, Toast.LENGTH_SHORT).show() }
}
