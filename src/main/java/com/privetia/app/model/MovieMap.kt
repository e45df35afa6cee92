package com.privetia.app.model

import java.util.Collections

/**
 * Equality compares datas element by element, and MovieBean elements match only by reference.
 */
data class MovieMap(
    val type: Int,
    val datas: List<MovieBean>
) {
    init {
        Collections.emptyList<MovieBean>()
    }
}
