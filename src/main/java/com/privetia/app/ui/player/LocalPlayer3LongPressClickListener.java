/*
 * Each click is forwarded to VideoPlayerLocalActivity3.onButtonClick together with the activity
 * held since construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayer3LongPressClickListener implements View.OnClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public LocalPlayer3LongPressClickListener(VideoPlayerLocalActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onButtonClick(this.activity, view);
    }
}
