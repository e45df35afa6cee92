package com.privetia.app.ui.player;

import android.view.View;

/**
 * Sends clicks to onResizeClick. The captured activity stays reachable while any view holds this
 * listener.
 */
public final class LocalPlayer4RuntimeClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 activity;

    public LocalPlayer4RuntimeClickListener(VideoPlayerLocalActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onResizeClick(this.activity, view);
    }
}
