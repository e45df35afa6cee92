package com.privetia.app.ui.player;

import android.view.View;


/**
 * Two views reach onSkipIntroClick: the one captured at construction and the one clicked. They may
 * differ, so both are kept.
 */
public final class ViewDateClickListener implements View.OnClickListener {
    public final View anchor;
    public final VideoPlayerActivity4 activity;

    public ViewDateClickListener(View view, VideoPlayerActivity4 videoPlayerActivity4) {
        this.anchor = view;
        this.activity = videoPlayerActivity4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerActivity4.onSkipIntroClick(this.anchor, this.activity, view);
    }
}
