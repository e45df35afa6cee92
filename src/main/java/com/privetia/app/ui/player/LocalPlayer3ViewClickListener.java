/*
 * Stateless click listener that captures no activity and passes only the clicked view to
 * VideoPlayerLocalActivity3.onNoopViewClick.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayer3ViewClickListener implements View.OnClickListener {
    public LocalPlayer3ViewClickListener() {
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onNoopViewClick(view);
    }
}
