/*
 * Provides small helpers for views and text: fades, debounced clicks, list swapping and
 * visibility. It also converts prices stored as hundredths to display strings and back.
 */
package com.privetia.app.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import java.text.DecimalFormat

fun View.fadeIn() {
    this.visibility = View.VISIBLE
    this.animate()
        .alpha(1f)
        .setDuration(150)
        .setListener(null)
}

fun View.fadeOut() {

    this.animate()
        .alpha(0.0f)
        .setDuration(150)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@fadeOut.visibility = View.INVISIBLE
            }
        })
}
/**
 * Divides by 100 and drops trailing zeros. For example, 1234 gives "12.34", 1200 gives "12", and
 * null gives "0".
 */
fun priceFormatShow(price:Float?) :String{
    var df = DecimalFormat("0.##")
    return df.format((price?:0f)/100)
}

fun priceX100(price:Float) :Float{
    return price*100
}

fun View.setOnDebouncedClickListener(action: () -> Unit) {
    val actionDebouncer = ActionDebouncer(action)
    this.setOnClickListener { actionDebouncer.notifyAction() }
}

fun <E> MutableList<E>.swap(index1: Int, index2: Int) {
    val tmp = this[index1]
    this[index1] = this[index2]
    this[index2] = tmp
}

fun TextView.value():String{
    return text.toString().trim()
}

fun View.visible(visible :Boolean){
    // False uses GONE, which removes the view from layout, unlike fadeOut's INVISIBLE.
    visibility   =  if(visible) View.VISIBLE else View.GONE
}
