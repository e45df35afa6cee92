/*
 * Runnable that carries one LocalMedia item and a ChatFragment fixed at construction. When run, it
 * passes both, media first, to ChatFragment.forwardMediaUpload.
 */
package com.privetia.app.ui.chatroom;


import com.luck.picture.lib.entity.LocalMedia;

public final class ChatMediaDeliveryTask implements Runnable {
    public final LocalMedia media;
    public final ChatFragment fragment;

    public ChatMediaDeliveryTask(LocalMedia media, ChatFragment fragment) {
        this.media = media;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChatFragment.forwardMediaUpload(media, fragment);
    }
}
