/*
 * Immutable record pairing a nickname and avatar with an integer creation time.
 */
package com.privetia.app.model

data class InviteData(
    val nickname: String,
    val avatar: String,
    val create_time: Int
)
