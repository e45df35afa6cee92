package com.privetia.app.model


/**
 * Both values default to empty strings, so a bean built with no arguments holds empty values,
 * never null.
 */
class CodeJsBean(
    ticket: String = "", randstr: String = ""
) {
    /**
     * ticket : 无感知值Ticket
     */
    var ticket: String = ticket

    /**
     * randstr : 随机串
     */
    var randstr: String = randstr

}
