/*
 * Immutable holder for a member id, a name and an integer type.
 */
package com.privetia.app.model

data class ActorBean(
    val member_id: String,
    val name: String,
    val type: Int
)
