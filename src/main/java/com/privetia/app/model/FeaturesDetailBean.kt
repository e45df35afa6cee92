package com.privetia.app.model

/**
 * A topic with its titles; create_time is in seconds.
 */
data class FeaturesDetailBean(
    val id: String,
    val name: String,
    val cover: String,
    val view: String,
    val create_time: Long,
    val description: String,
    val movies: MutableList<RecommendListBean>
)
