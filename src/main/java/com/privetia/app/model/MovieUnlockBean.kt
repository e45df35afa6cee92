/*
 * Data holder for unlock totals, points and certificate strings; only isDownload can be
 * reassigned.
 */
package com.privetia.app.model

data class MovieUnlockBean(
    val total_unlock: Int,
    val used_points: Int,
    val surplus_points: Int,
    val certificate_list: List<String>,
    var isDownload: Boolean,
)
