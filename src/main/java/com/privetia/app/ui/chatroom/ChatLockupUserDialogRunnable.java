package com.privetia.app.ui.chatroom;


/**
 * Runnable that, when run, passes its captured fragment to
 * ChatFragmentShowLockupUserDialog2.Companion.dismissBlockUserDialog.
 */
public final class ChatLockupUserDialogRunnable implements Runnable {
    public final ChatFragment fragment;

    public ChatLockupUserDialogRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fragment is fixed when the runnable is built, so running it later still targets that
        // same instance.
        ChatFragmentShowLockupUserDialog2.Companion.dismissBlockUserDialog(this.fragment);
    }
}
