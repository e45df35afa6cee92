package com.privetia.app.model

/**
 * All three values are fixed at construction.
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
