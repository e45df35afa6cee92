package com.privetia.app.model

/**
 * One page of a ranking, tagged with the ranking id it belongs to.
 */
data class RankingMap(val type: Int, val datas: List<ResultItemBean>)
