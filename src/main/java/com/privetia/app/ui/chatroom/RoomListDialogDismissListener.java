/*
 * Dialog dismiss listener that passes its RoomListFragment and the dismissed dialog to
 * RoomListFragment.onDialogDismissedResume. Android calls it on a cancel as well as on a plain
 * dismiss.
 */
package com.privetia.app.ui.chatroom;

import android.content.DialogInterface;


public final class RoomListDialogDismissListener implements DialogInterface.OnDismissListener {
    public final RoomListFragment fragment;

    public RoomListDialogDismissListener(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        RoomListFragment.onDialogDismissedResume(fragment, it);
    }
}
