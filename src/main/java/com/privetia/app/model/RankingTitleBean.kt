/*
 * Ranking section with an id and a title, whose movie list starts empty and mutable.
 */
package com.privetia.app.model

data class RankingTitleBean(val id: Int,
                            val title: String,
                            var movie_data: MutableList<ResultItemBean> = mutableListOf()
)
