package com.privetia.app.model

/**
 * Author of a title comment; level is the address of the level badge.
 */
data class UserBean(
    val id: Int,
    val nickname: String,
    val avatar: String,
    val level: String
)
