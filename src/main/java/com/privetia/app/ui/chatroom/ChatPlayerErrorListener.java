/*
 * MediaPlayer error listener that returns whatever ChatFragment.onVoiceErrorCallback returns for
 * the callback, player and error codes. Under MediaPlayer's contract, a false result makes the
 * player also call its completion listener.
 */
package com.privetia.app.ui.chatroom;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class ChatPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final Function0 callback;

    public ChatPlayerErrorListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return ChatFragment.onVoiceErrorCallback(callback, mp, what, extra);
    }
}
