/*
 * Holds one playable episode: its play url, user agent, header objects, download flags and task
 * creation time. It also picks the url to analyse, which is the original url only for locally
 * parsed items.
 */
package com.privetia.app.model

import com.google.gson.JsonObject

data class PlayResourceItemBean(
        var episode_id: String,
        var episode_name: String,
        val from_code: String,
        var play_url: String,
        var ready_to_play: Boolean,
        var user_agent: String,
        var headers: MutableList<JsonObject> = mutableListOf(),
        var isDownloading: Boolean,
        var isDownlaoded: Boolean,
        var createTaskTime: Long,
        var isLocalParsed: Boolean = false,
        var isPreviewUrl: Boolean = false,
        var originalUrl: String? = ""
) {

    // Locally parsed items are analysed by their original url when one is set
    val urlForAnalysis: String get() {
        if (isLocalParsed && !originalUrl.isNullOrEmpty()) {
            // A mutable property can't be smart cast after the check, so the elvis is needed; the
            // check above already rules out null.
            return originalUrl ?: ""
        }
        return play_url
    }
}
