package com.privetia.app.ui.chatroom;

import android.os.Parcel;

/**
 * Deferred task that calls dismissBlockUserDialog for the captured fragment when run.
 */
public final class ChatLockupUserDialogRunnable implements Runnable {
    public final ChatFragment fragment;

    public ChatLockupUserDialogRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
        Parcel.obtain();
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatFragmentShowLockupUserDialog2.Companion.dismissBlockUserDialog(this.fragment);
        Parcel.obtain();
    }
}
