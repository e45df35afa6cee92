package com.privetia.app.model


/**
 * Every field defaults to an empty string, so an instance can be built with no arguments and
 * filled in later through the mutable properties.
 */
class MineShareBean(app: String = "", pc: String = "", tg: String = "") {
    var app = app
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var pc = pc
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var tg = tg
        get() {
            return field
        }
        set(value) {
            field = value
        }

    init {
    }
}
