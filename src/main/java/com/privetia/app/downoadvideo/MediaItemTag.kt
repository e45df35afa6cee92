/*
 * Metadata for one downloadable video, parsed from JSON by toMediaTagItem.
 */
package com.privetia.app.downoadvideo

data class MediaItemTag(
    val duration: Long,
    val movId: String,
    val title: String,
    val imageUrl: String,
    val episodeId: String
) {

}
