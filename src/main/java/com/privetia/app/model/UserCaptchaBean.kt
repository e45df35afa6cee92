/*
 * Carries a captcha payload: a key, base64 text and a message.
 */
package com.privetia.app.model

data class UserCaptchaBean(
    val key: String,
    val base64: String,
    val msg: String
)
