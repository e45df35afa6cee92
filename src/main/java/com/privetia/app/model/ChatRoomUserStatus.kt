/*
 * Ties one user id to integer block, remaining-block-time and member-type fields.
 */
package com.privetia.app.model

data class ChatRoomUserStatus(
    val block_remain_time: Int,
    val is_block: Int,
    val member_type: Int,
    val user_id: Int
)
