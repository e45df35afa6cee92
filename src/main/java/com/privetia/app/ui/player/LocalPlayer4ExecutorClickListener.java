/*
 * Stateless click listener that holds no activity and hands only the clicked view to
 * VideoPlayerLocalActivity4.onPanelBackgroundClick.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class LocalPlayer4ExecutorClickListener implements View.OnClickListener {
    public LocalPlayer4ExecutorClickListener() {
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onPanelBackgroundClick(view);
    }
}
