/*
 * Stateless click listener that passes only the clicked view to VideoPlayerActivity3.onViewClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class PlayerActivity3ViewClickListener implements View.OnClickListener {
    public PlayerActivity3ViewClickListener() {
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onViewClick(view);
    }
}
