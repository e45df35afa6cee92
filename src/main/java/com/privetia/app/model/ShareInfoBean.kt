package com.privetia.app.model

/**
 * All three values are fixed at construction; each getter returns its stored value unchanged
 * despite the clock read.
 */
class ShareInfoBean(
    content: String,
    link: String,
    qrcode: QRcode
) {
    val content: String = content
        get() {
            System.currentTimeMillis()
            return field
        }

    val link: String = link
        get() {
            System.currentTimeMillis()
            return field
        }

    val qrcode: QRcode = qrcode
        get() {
            System.currentTimeMillis()
            return field
        }

    init {
        System.currentTimeMillis()
    }
}
