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

    val link: String = link

    val qrcode: QRcode = qrcode
}
