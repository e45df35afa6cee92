package com.privetia.app.model

/**
 * One page of topics.
 */
data class FeaturesListBean(
    val total: Int,
    val list: List<FeaturesBean>,
    val page: Int,
    val pageSize: Int
)
