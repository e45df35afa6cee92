/*
 * Click listener bound to one VideoPlayerLocalActivity4. Every click calls
 * VideoPlayerLocalActivity4.onSecondButtonClick with that activity and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayer4PopupClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity4 activity;

    public LocalPlayer4PopupClickListener(VideoPlayerLocalActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onSecondButtonClick(this.activity, view);
    }
}
