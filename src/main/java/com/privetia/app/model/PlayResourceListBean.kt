package com.privetia.app.model

/**
 * A play source of a title and its episodes; type 1 is a points source.
 */
data class PlayResourceListBean(
    val code: String,
    val name: String,
    val total: Int,
    val tips: String?,
    val type: Int,
    val list: List<PlayResourceItemBean>
)
