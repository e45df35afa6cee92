/*
 * Runnable that, when run, hands a captured LocalMedia and activity to
 * ChatSetGroupIconNameActivity.onCroppedMedia.
 */
package com.privetia.app.ui.chatroom;


import com.luck.picture.lib.entity.LocalMedia;

public final class ChatSetGroupIconSaveRunnable implements Runnable {
    public final LocalMedia media;
    public final ChatSetGroupIconNameActivity activity;

    public ChatSetGroupIconSaveRunnable(LocalMedia localMedia, ChatSetGroupIconNameActivity chatSetGroupIconNameActivity) {
        this.media = localMedia;
        this.activity = chatSetGroupIconNameActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target takes the media first and the activity second, the reverse of the field order
        // in the class.
        ChatSetGroupIconNameActivity.onCroppedMedia(this.media, this.activity);
    }
}
