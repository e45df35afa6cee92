/*
 * Immutable user summary whose id, nickname, level and avatar are all non-null strings.
 */
package com.privetia.app.model


data class MsgUser(val id: String, val nickname: String, val level: String, val avatar: String)
