/*
 * Holds three mutable text values, each defaulting to an empty string.
 */
package com.privetia.app.model


class MineShareBean(app: String = "", pc: String = "", tg: String = "") {
    var app = app
    var pc = pc
    var tg = tg
}
