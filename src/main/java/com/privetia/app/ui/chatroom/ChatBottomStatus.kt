package com.privetia.app.ui.chatroom

/**
 * What the chat screen's bottom bar offers: the input, or why there is none.
 */
enum class ChatBottomStatus {
    BOTTOM_STATE_NORMAL,
    BOTTOM_STATE_UNLOGIN,
    BOTTOM_STATE_SIGNFAI,
    BOTTOM_STATE_BLOCKED,
    BOTTOM_STATE_ROOM_BLOCKED
}
