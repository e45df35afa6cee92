package com.privetia.app.model

import java.io.Serializable

/**
 * An episode entry of a VideoBean.
 */
data class VideoItemBean(
    var item: String = "",
    var vod_name: String = "",
    var vodTypeName: String = "",
    var typeName: String = "",
    var isDownloading: Boolean = false
) : Serializable
