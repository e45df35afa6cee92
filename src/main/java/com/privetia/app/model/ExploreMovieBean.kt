package com.privetia.app.model

/**
 * Lucky-movie deck: a batch of cards plus the user's collection count.
 */
data class ExploreMovieBean(
    val collect_num: Int,
    val list: List<LuckyMovieBean>
)
