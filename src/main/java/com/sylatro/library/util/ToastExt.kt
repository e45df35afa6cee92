package com.sylatro.library.util

/**
 * The receiver form of [showToast] that the player and collect screens call ("text".showToast()).
 */
fun String?.showToast() = showToast(this)
