/*
 * Holds app-wide helpers that turn byte counts into readable sizes, show or hide the soft keyboard
 * for an EditText, and parse JSON into MediaItemTag. keyMapping pairs single-letter keys with
 * MediaItemTag field names.
 */
package com.privetia.app.downoadvideo

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.gson.reflect.TypeToken
import com.sylatro.library.ext.Gson
import java.text.DecimalFormat

val keyMapping = mapOf(
    "a" to "duration",
    "b" to "movId",
    "c" to "title",
    "d" to "imageUrl",
    "e" to "episodeId"
)

fun Long.formatFileSize(): String {
    var len = toDouble()
    val kb = len / 1024
    val mb = kb / 1024
    val gb = mb / 1024
    val tb = gb / 1024
    val data = DecimalFormat("0.00")
    // Picks the largest unit whose value is above 1. For example, 1536 gives kb = 1.5, so the
    // result is "1.50 KB". Exactly 1024 gives kb = 1, which is not above 1, so the result is
    // "1024.00 Bytes".
    val result = if (tb > 1) {
        "${data.format(tb)} TB"
    } else if (gb > 1) {
        "${data.format(gb)} GB"
    } else if (mb > 1) {
        "${data.format(mb)} MB"
    } else if (kb > 1) {
        "${data.format(kb)} KB"
    } else {
        "${data.format(len)} Bytes"
    }
    return result
}

fun EditText.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Any parse exception yields null instead of propagating. The anonymous TypeToken subclass keeps
 * the target type at runtime.
 */
fun String.toMediaTagItem(): MediaItemTag? {
    return try {
        val gson = Gson.gson
        val type = object : TypeToken<MediaItemTag>() {}.type
        gson.fromJson<MediaItemTag>(this, type)
    } catch (e: Exception) {
        null
    }
}
