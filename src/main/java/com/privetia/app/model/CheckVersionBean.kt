package com.privetia.app.model


/**
 * 检测新版本数据
 *
 * Nothing here checks state, and data is required to be non-null.
 */
data class CheckVersionBean(
    val state: String, val data: VersionBean
)
