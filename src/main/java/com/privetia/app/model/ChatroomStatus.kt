/*
 * Room-level status with a device count, block and member fields, and notice text.
 */
package com.privetia.app.model


data class ChatroomStatus(
    val online_devices: Int,
    val is_block: Int,
    val member_type: Int,
    val block_remain_time: Int,
    val room_notice: String
)
