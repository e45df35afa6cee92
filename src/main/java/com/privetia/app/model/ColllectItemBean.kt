/*
 * Describes one collected movie entry; no field has a default, so every value must be supplied,
 * and create_time is a Long.
 */
package com.privetia.app.model

data class ColllectItemBean(
    var id: String,
    var movie_id: String,
    var movie_name: String,
    var episode_name: String,
    var movie_dynamic: String,
    var type_name: String,
    var movie_cover: String,
    var label: String,
    var create_time: Long
) {

    /**
     * Lists all nine fields in declaration order.
     */
    override fun toString(): String {
        return "ColllectItemBean(id=$id, movie_id=$movie_id, movie_name=$movie_name, episode_name=$episode_name, movie_dynamic=$movie_dynamic, type_name=$type_name, movie_cover=$movie_cover, label=$label, create_time=$create_time)"
    }
}
