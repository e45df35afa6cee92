/*
 * Immutable data class: user id, nickname, avatar and a Long expire_at.
 */
package com.privetia.app.model

data class UserMuted(val user_id: Int, val nickname: String, val avatar: String, val expire_at: Long)
