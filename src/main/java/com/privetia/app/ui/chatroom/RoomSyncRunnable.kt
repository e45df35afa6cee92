package com.privetia.app.ui.chatroom

import kotlin.jvm.internal.Ref

/**
 * Runs one retry step of the room list's socket connection and sync.
 */
class RoomSyncRunnable(
    val counter: Ref.IntRef,
    val fragment: RoomListFragment
) : Runnable {

    /**
     * The same IntRef is passed on each run, so changes to it persist between runs.
     */
    override fun run() {
        SocketConnAndSync.checkConnectRetry(counter,fragment)
    }
}
