/*
 * Each click is forwarded to VideoPlayerActivity4.onActionButtonClick together with the activity
 * held since construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player4ViewClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;

    public Player4ViewClickListener(VideoPlayerActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onActionButtonClick(this.activity, view);
    }
}
