package com.privetia.app.network

/**
 * State of the chat websocket kept by WebSocketManager. Connecting is set when a connection is
 * requested or a frame arrives, Open once the socket is open (messages are sent only then), and
 * Canceled after a failure, which RoomListFragment treats as "connection lost".
 */
enum class ConnectStatus {
    Connecting,
    Open,
    Canceled
}
