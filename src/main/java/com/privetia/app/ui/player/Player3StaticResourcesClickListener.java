/*
 * Holds no state; each click passes only the clicked view to VideoPlayerActivity3.onViewClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class Player3StaticResourcesClickListener implements View.OnClickListener {
    public Player3StaticResourcesClickListener() {
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3.onViewClick(view);
    }
}
