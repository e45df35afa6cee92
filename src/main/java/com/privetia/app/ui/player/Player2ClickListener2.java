/*
 * Each click goes to VideoPlayerActivity2.forwardPlayerClick with the activity captured at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player2ClickListener2 implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public Player2ClickListener2(VideoPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.forwardPlayerClick(this.activity, view);
    }
}
