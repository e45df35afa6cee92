package com.privetia.app.model

/**
 * A title in search results and rankings.
 */
data class ResultItemBean(
    val id: String,
    val name: String,
    val cover: String,
    val type_name: String,
    val year: String,
    val tags: List<Tag>,
    val members: List<ActorBean>,
    val label: String,
    val blurb: String,
    val dynamic: String,
    val popularity_score: Int,
    var is_collect: Boolean
)
