/*
 * Pairs an integer type with a movie list; equality compares both.
 */
package com.privetia.app.model


data class MovieMap(
    val type: Int,
    val datas: List<MovieBean>
)
