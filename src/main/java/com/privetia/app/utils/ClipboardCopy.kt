package com.privetia.app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.sylatro.library.ext.appContext
import com.sylatro.library.util.showToast

/**
 * Puts this text on the clipboard and shows [tip].
 */
fun String.copy(tip: String) {
    val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, this))
    showToast(tip)
}
