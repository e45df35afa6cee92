package com.privetia.app.model

/**
 * Result of muting the whole room: 1 muted, otherwise lifted. The caller reads it as a function.
 */
data class BanChatRoomResp(private val is_block_all: Int) {
    fun is_block_all(): Int = is_block_all
}
