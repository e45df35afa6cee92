/*
 * Resource-click callback for FullScreenPlayer. It receives only an int index, with no view, and
 * passes it with the captured activity to VideoPlayerActivity4.onResourceClick.
 */
package com.privetia.app.ui.player;


import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;

public final class Player4ResourceClickListener implements FullScreenPlayer.ResourceClickListener {
    public final VideoPlayerActivity4 activity;

    public Player4ResourceClickListener(VideoPlayerActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int index) {
        VideoPlayerActivity4.onResourceClick(this.activity, index);
    }
}
