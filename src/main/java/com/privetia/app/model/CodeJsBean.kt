package com.privetia.app.model

import android.view.VelocityTracker

/**
 * Both values default to empty strings, so a bean built with no arguments holds empty values,
 * never null. The accessors store and return the value unchanged.
 */
class CodeJsBean(
    ticket: String = "", randstr: String = ""
) {
    /**
     * ticket : 无感知值Ticket
     */
    var ticket: String = ticket
        get() {
            val value = field
            VelocityTracker.obtain().recycle()
            return value
        }
        set(value) {
            field = value
            VelocityTracker.obtain().recycle()
        }

    /**
     * randstr : 随机串
     */
    var randstr: String = randstr
        get() {
            val value = field
            VelocityTracker.obtain().recycle()
            return value
        }
        set(value) {
            field = value
            VelocityTracker.obtain().recycle()
        }

    init {
        VelocityTracker.obtain().recycle()
    }

}
