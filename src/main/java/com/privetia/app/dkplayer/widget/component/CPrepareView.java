/*
 * Replaces the overlay's click handling. A tap first notifies the optional OnPlayPauseListener,
 * then starts playback through the inherited control wrapper.
 */
package com.privetia.app.dkplayer.widget.component;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.component.PrepareView;

/** The thumbnail-and-start overlay of a social post's player: a tap starts playback and tells the post's listener. */
public class CPrepareView extends PrepareView {

    @Nullable
    private SocialControlView.OnPlayPauseListener onPlayPauseListener;

    public CPrepareView(@NonNull Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayPauseListener != null) {
                    onPlayPauseListener.onPlay();
                }
                // Runs after the listener, so the listener is told before the player starts.
                mControlWrapper.start();
            }
        });
    }

    public void setOnPlayPauseListener(@Nullable SocialControlView.OnPlayPauseListener listener) {
        onPlayPauseListener = listener;
    }
}
