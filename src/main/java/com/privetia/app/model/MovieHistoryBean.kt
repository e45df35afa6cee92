/*
 * Holds one playback history entry; as a data class, its equality and copy use every field.
 */
package com.privetia.app.model

/**
 * The selected field defaults to false, so callers may omit it.
 */
data class MovieHistoryBean(
    var id: String,
    var movie_id: String,
    var episode_id: Int,
    var movie_from: String,
    var from_name: String,
    var movie_name: String,
    var episode_name: String,
    var movie_dynamic: String,
    var movie_cover: String,
    var duration: Int,
    var current_time: Int,
    var label: String,
    var group: Int,
    var position: Int,
    var title: String,
    var selected: Boolean = false
)
