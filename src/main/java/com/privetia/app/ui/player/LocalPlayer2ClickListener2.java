/*
 * Each click is handed to VideoPlayerLocalActivity2.dlnaButtonClick with the stored activity and
 * the clicked view; the listener keeps no other state.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayer2ClickListener2 implements View.OnClickListener {
    public final VideoPlayerLocalActivity2 activity;

    public LocalPlayer2ClickListener2(VideoPlayerLocalActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity2.dlnaButtonClick(this.activity, view);
    }
}
