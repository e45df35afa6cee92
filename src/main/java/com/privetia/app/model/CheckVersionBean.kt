package com.privetia.app.model


/**
 * 检测新版本数据
 */
data class CheckVersionBean(
    val state: String, val data: VersionBean
) {
    /**
     * Nothing here checks state, and data is required to be non-null.
     */
}
