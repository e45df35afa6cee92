/*
 * Stateless click listener that hands each clicked view to the static
 * VideoPlayerLocalActivity2.noOpClick method.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerLocalActivity2ClickListener implements View.OnClickListener {
    public VideoPlayerLocalActivity2ClickListener() {
    }

    @Override
    public final void onClick(View v) {
        VideoPlayerLocalActivity2.noOpClick(v);
    }
}
