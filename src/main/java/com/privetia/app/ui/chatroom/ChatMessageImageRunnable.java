/*
 * Runnable that, when run, applies ChatFragment.MAdapter.applyVoiceIconRotation to one ImageView
 * and message.
 */
package com.privetia.app.ui.chatroom;

import android.widget.ImageView;

import com.privetia.app.model.ServerPushNewMessage;


public final class ChatMessageImageRunnable implements Runnable {
    public final ImageView image;
    public final ServerPushNewMessage item;

    /**
     * Both values are final and fixed at construction, so a posted runnable acts on the pair it
     * was built with. This holds even if the view has since been reused.
     */
    public ChatMessageImageRunnable(ImageView imageView, ServerPushNewMessage serverPushNewMessage) {
        this.image = imageView;
        this.item = serverPushNewMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatFragment.MAdapter.applyVoiceIconRotation(this.image, this.item);
    }
}
