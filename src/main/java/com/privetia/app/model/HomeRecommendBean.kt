package com.privetia.app.model

/**
 * A home recommendation block: title, background picture and its titles.
 */
data class HomeRecommendBean(
    val name: String,
    val bgpic: String,
    val list: List<VideoBean>
)
