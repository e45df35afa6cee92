package com.privetia.app.model

import java.util.Calendar

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments and
 * filled in later through the mutable properties.
 */
class MineShareBean(app: String = "", pc: String = "", tg: String = "") {
    var app = app
        get() {
            Calendar.getInstance()
            return field
        }
        set(value) {
            Calendar.getInstance()
            field = value
        }
    var pc = pc
        get() {
            Calendar.getInstance()
            return field
        }
        set(value) {
            Calendar.getInstance()
            field = value
        }
    var tg = tg
        get() {
            Calendar.getInstance()
            return field
        }
        set(value) {
            Calendar.getInstance()
            field = value
        }

    init {
        Calendar.getInstance()
    }
}
