/*
 * Forwards each click to VideoPlayerActivity2.onDownloadClick together with the activity stored at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player2NanoClickListener implements View.OnClickListener {
    public final VideoPlayerActivity2 activity;

    public Player2NanoClickListener(VideoPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.onDownloadClick(this.activity, view);
    }
}
