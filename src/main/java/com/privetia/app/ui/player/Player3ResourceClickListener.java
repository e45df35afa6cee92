/*
 * Resource-click callback for FullScreenPlayer. It receives only an int index, with no view, and
 * passes that index with the captured activity to VideoPlayerActivity3.refreshPlayerState.
 */
package com.privetia.app.ui.player;


import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;

public final class Player3ResourceClickListener implements FullScreenPlayer.ResourceClickListener {
    public final VideoPlayerActivity3 activity;

    public Player3ResourceClickListener(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int index) {
        VideoPlayerActivity3.refreshPlayerState(this.activity, index);
    }
}
