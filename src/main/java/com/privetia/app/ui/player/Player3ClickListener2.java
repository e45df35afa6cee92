/*
 * Clicks are forwarded to VideoPlayerActivity3.onPlayerClick2 with the activity stored at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player3ClickListener2 implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;

    public Player3ClickListener2(VideoPlayerActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onPlayerClick2(this.activity, view);
    }
}
