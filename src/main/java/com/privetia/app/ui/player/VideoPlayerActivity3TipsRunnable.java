/*
 * Runnable pairing a PlayerTipsBean with a VideoPlayerActivity3. When run, it passes both, bean
 * first, to VideoPlayerActivity3.applyTips.
 */
package com.privetia.app.ui.player;

import com.privetia.app.model.PlayerTipsBean;

public final class VideoPlayerActivity3TipsRunnable implements Runnable {
    /**
     * Captured at construction, so the bean applied is the one given then, not one read at run
     * time.
     */
    public final PlayerTipsBean tipsBean;
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3TipsRunnable(PlayerTipsBean playerTipsBean, VideoPlayerActivity3 videoPlayerActivity3) {
        this.tipsBean = playerTipsBean;
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final void run() {
        VideoPlayerActivity3.applyTips(this.tipsBean, this.activity);
    }
}
