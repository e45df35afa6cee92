package com.privetia.app.model

/**
 * Titles recommended for a title; more tells whether another batch can be fetched.
 */
data class RecommendResponseBean(
    val more: Boolean = false,
    val list: List<RecommendListBean> = ArrayList()
)
