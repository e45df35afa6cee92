/*
 * Runnable that, whenever it runs, passes its stored RoomListFragment to
 * RoomListFragment$createSocketConnAndSync$1$1$1.showLoadingViewStatic and takes no other input.
 */
package com.privetia.app.ui.chatroom;


public final class RoomListSocketSyncTask implements Runnable {
    public final RoomListFragment fragment;

    public RoomListSocketSyncTask(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RoomListFragment$createSocketConnAndSync$1$1$1.showLoadingViewStatic(fragment);
    }
}
