/*
 * Holds one unlocked movie's fields; all five default, allowing no-argument construction.
 */
package com.privetia.app.model

data class UnLockedVideoBean(
        var movie_id: String? = "",
        var movie_name: String? = "",
        var movie_cover: String? = "",
        var movie_total: String? = "",
        var create_time: Long?=0
)
