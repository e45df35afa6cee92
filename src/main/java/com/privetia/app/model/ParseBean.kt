/*
 * Holds what a player needs for one video: user agent, headers, play and download URLs, a
 * position, point and unlock data, status flags and optional player tips.
 */
package com.privetia.app.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation maps the JSON key play_url onto url, while the other fields keep
 * their names as keys.
 */
class ParseBean(
    var user_agent: String,
    var headers: List<HeaderBean>,
    @SerializedName("play_url")
    var url: String,

    var download_url: String,

    var position: Int = 0,

    var can_unlock: Boolean,
    var points_required: Int,
    var current_points: Int,
    var token_expiry_days: Int,
    var is_downloadable: Boolean,
    var is_free: Boolean,
    var is_unlocked: Boolean,
    var is_preview: Boolean,
    var is_playable: Boolean,
    var player_tips: PlayerTipsBean?
)
