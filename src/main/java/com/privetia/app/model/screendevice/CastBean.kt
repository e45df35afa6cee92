/*
 * Pairs a drama ID with a media URI; both stay reassignable.
 */
package com.privetia.app.model.screendevice


class CastBean(dramaID: String, mUri: String) {
    var mUri: String = mUri
    var dramaID: String = dramaID
}
