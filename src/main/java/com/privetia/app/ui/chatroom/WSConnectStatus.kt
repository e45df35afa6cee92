package com.privetia.app.ui.chatroom

/**
 * Connection state of the chat screen, as its header shows it.
 */
enum class WSConnectStatus {
    Connecting,
    ConnectSuccess,
    ConnectFail
}
