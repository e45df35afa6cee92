/*
 * Holds one movie-episode detail record as nullable strings, with every field defaulting to empty
 * except id, which defaults to "0".
 */
package com.privetia.app.model

data class IntegralVideoDetailListBean(

    var id: String? = "0",
    var movie_id: String? = "",
    var movie_name: String? = "",
    var movie_cover: String? = "",
    var expiration_date: String? = "",
    var used_points: String? = "",
    var create_time: String? = "",
    var episode_id: String? = "",
    var episode_name: String? = ""

)
