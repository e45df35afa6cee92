package com.privetia.app.ui.player;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Captures nothing, so one instance can be shared across views and activity instances.
 */
public final class VideoPlayerActivity4StaticClickListener implements View.OnClickListener {
    public VideoPlayerActivity4StaticClickListener() {
        ViewConfiguration.getPressedStateDuration();
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onInitViewClick(view);
        ViewConfiguration.getPressedStateDuration();
    }
}
