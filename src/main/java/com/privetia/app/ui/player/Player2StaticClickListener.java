/*
 * Stateless click listener: every click passes only the clicked view to
 * VideoPlayerActivity2.onNoOpClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player2StaticClickListener implements View.OnClickListener {
    public Player2StaticClickListener() {
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.onNoOpClick(view);
    }
}
