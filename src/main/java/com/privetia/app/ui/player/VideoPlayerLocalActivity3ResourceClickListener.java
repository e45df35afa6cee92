/*
 * Adapts the full-screen player's resource-click callback to
 * VideoPlayerLocalActivity3.onResourceClick, prefixing the activity captured at construction.
 */
package com.privetia.app.ui.player;


import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;

public final class VideoPlayerLocalActivity3ResourceClickListener implements FullScreenPlayer.ResourceClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3ResourceClickListener(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override
    public final void onClick(int i) {
        // The integer from the player callback is forwarded unchanged; any range check is left to
        // the handler.
        VideoPlayerLocalActivity3.onResourceClick(this.activity, i);
    }
}
