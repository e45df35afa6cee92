/*
 * Runnable that, whenever it runs, passes its stored RoomListFragment to
 * RoomListFragment.notifyListRefresh and takes no other input.
 */
package com.privetia.app.ui.chatroom;

public final class RoomListRefreshTask implements Runnable {
    public final RoomListFragment fragment;

    public RoomListRefreshTask(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RoomListFragment.notifyListRefresh(fragment);
    }
}
