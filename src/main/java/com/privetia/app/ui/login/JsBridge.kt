package com.privetia.app.ui.login

/**
 * What the captcha page may call on window.androids: jsAndroid(cmd) hands over the captcha ticket,
 * close() closes the page.
 */
interface JsBridge {
    fun jsAndroid(cmd: String?)

    fun close()
}
