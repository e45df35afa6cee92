/*
 * MediaPlayer completion listener that keeps a Function0 callback. When playback ends, it passes
 * that callback and the finished player to ChatFragment.forwardVoiceCompletion.
 */
package com.privetia.app.ui.chatroom;

import android.media.MediaPlayer;


import kotlin.jvm.functions.Function0;

public final class ChatPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Function0 callback;

    public ChatPlaybackCompletionListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        ChatFragment.forwardVoiceCompletion(callback, it);
    }
}
