/*
 * Runs when the MediaPlayer has been prepared, passing the player to onVideoPrepared on the
 * SocialDemoFragment fixed at construction.
 */
package com.privetia.app.ui.social;

import android.media.MediaPlayer;

public final class SocialDemoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SocialDemoFragment fragment;

    public SocialDemoPreparedListener(SocialDemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.fragment.onVideoPrepared(mediaPlayer);
    }
}
