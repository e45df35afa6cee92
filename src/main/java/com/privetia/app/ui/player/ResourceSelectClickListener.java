/*
 * Implements the superplayer FullScreenPlayer.ResourceClickListener: each click reports only an
 * int, which is passed on together with the captured activity to
 * VideoPlayerActivity2.onResourceSelected.
 */
package com.privetia.app.ui.player;

import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;


public final class ResourceSelectClickListener implements FullScreenPlayer.ResourceClickListener {
    public final VideoPlayerActivity2 activity;

    public ResourceSelectClickListener(VideoPlayerActivity2 videoPlayerActivity2) {
        this.activity = videoPlayerActivity2;
    }

    @Override // com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer.ResourceClickListener
    public final void onClick(int i) {
        VideoPlayerActivity2.onResourceSelected(this.activity, i);
    }
}
