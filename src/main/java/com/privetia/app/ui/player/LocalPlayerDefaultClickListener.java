/*
 * Stateless click listener; onClick passes only the clicked view to
 * VideoPlayerLocalActivity3.onDefaultClick, with no activity reference held.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class LocalPlayerDefaultClickListener implements View.OnClickListener {
    public LocalPlayerDefaultClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerLocalActivity3.onDefaultClick(view);
    }
}
