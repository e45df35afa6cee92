/*
 * PrepareView title callback. When its back action fires, onClickBack takes no arguments and calls
 * VideoPlayerActivity4.onBackClick with the activity captured at construction.
 */
package com.privetia.app.ui.player;

import xyz.doikki.videocontroller.component.PrepareView;

public final class Player4TitleBackCallback implements PrepareView.PrepareTitleCallback {
    public final VideoPlayerActivity4 activity;

    public Player4TitleBackCallback(VideoPlayerActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        VideoPlayerActivity4.onBackClick(this.activity);
    }
}
