/*
 * Deferred task that, when run, calls VideoPlayerActivity2.showPlayerTips with the PlayerTipsBean
 * and the activity bound at construction; the bean is passed first, before the activity.
 */
package com.privetia.app.ui.player;


import com.privetia.app.model.PlayerTipsBean;

public final class VideoPlayerActivity2TipsTask implements Runnable {
    public final PlayerTipsBean tips;
    public final VideoPlayerActivity2 activity;

    public VideoPlayerActivity2TipsTask(PlayerTipsBean playerTipsBean, VideoPlayerActivity2 videoPlayerActivity2) {
        this.tips = playerTipsBean;
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void run() {
        VideoPlayerActivity2.showPlayerTips(this.tips, this.activity);
    }
}
