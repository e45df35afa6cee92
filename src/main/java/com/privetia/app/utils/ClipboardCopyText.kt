package com.privetia.app.utils

/**
 * Puts [text] on the clipboard with the usual tip (the form SharePopupWindow calls).
 */
fun copy(text: String) = text.copy("复制成功")
