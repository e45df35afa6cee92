/*
 * Holds shared UI helpers: a centred toast that uses a custom layout, and slide animations that
 * move a view in or out horizontally by its own width. Slide-ins show the view before they
 * animate, and slide-outs set it to GONE only when the animation ends.
 */
@file:JvmName("ViewUtilsKt")

package com.privetia.app.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.privetia.app.R

/**
 * These top-level flags start as false, and one copy is shared across the whole process.
 */
var isForgotPasswordSuccess = false
var isSocialBindSuddess = false
var SUCCESS_DONE = false
private fun hideAfterSlideLeft(view: View) {
    view.visibility = View.GONE
}
private fun hideAfterSlideRight(view: View) {
    view.visibility = View.GONE
}

fun showCustomToast(context: Context, message: String) {
    // toast view
    val inflater: LayoutInflater = LayoutInflater.from(context)
    // The layout is inflated without a parent, so its root layout params are not applied.
    val v: View? = inflater.inflate(R.layout.net_warning_toast, null)

    // Set toast content
    val t_net_warning: TextView? = v?.findViewById(R.id.t_net_warning)
    t_net_warning?.text = message

    // Toast settings
    val toast = Toast(context)
    toast.duration = Toast.LENGTH_LONG
    toast.view = v

    // With CENTER gravity, a negative y offset lifts the toast 50 pixels above centre.
    val offsetX = 0 // No horizontal offset
    val offsetY = -50 // Move upward slightly

    // Set toast display position (center with y-axis offset)
    toast.setGravity(Gravity.CENTER, offsetX, offsetY)
    toast.show()
}

fun View.slideInFromLeft() {
    // The view starts one width off-screen, so it needs to be laid out first, because a width of 0
    // gives no slide.
    translationX = -width.toFloat()
    visibility = View.VISIBLE
    val animator = animate().translationX(0f).setDuration(300)
    animator.start()
}
fun View.slideInFromRight() {
    translationX = width.toFloat()
    visibility = View.VISIBLE
    val animator = animate().translationX(0f).setDuration(300)
    animator.start()
}
fun View.slideOutToLeft() {
    // The translation is left off-screen afterwards, and the slide-in functions reset it.
    val animator = animate().translationX(-width.toFloat()).setDuration(300)
        .withEndAction { hideAfterSlideLeft(this) }
    animator.start()
}
fun View.slideOutToRight() {
    val animator = animate().translationX(width.toFloat()).setDuration(300)
        .withEndAction { hideAfterSlideRight(this) }
    animator.start()
}
