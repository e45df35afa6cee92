/*
 * Adapts the full-screen player's resource-click callback to
 * VideoPlayerLocalActivity4.onResourceClick, prefixing the activity captured at construction.
 */
package com.privetia.app.ui.player;

import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;

public final class VideoPlayerLocalActivity4ResourceClickListener implements FullScreenPlayer.ResourceClickListener {
    public final VideoPlayerLocalActivity4 activity;

    public VideoPlayerLocalActivity4ResourceClickListener(VideoPlayerLocalActivity4 videoPlayerLocalActivity4) {
        this.activity = videoPlayerLocalActivity4;
    }

    @Override
    public final void onClick(int i) {
        // The integer from the player callback is forwarded unchanged; any range check is left to
        // the handler.
        VideoPlayerLocalActivity4.onResourceClick(this.activity, i);
    }
}
