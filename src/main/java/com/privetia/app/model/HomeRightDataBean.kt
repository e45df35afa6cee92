package com.privetia.app.model


data class HomeRightDataBean(
    val text: String,
    val type: String,
    val data: RouteParams
) {
    /**
     * The returned array is discarded, so construction leaves every field unchanged.
     */
}
