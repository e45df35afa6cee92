/*
 * A stateless bridge from a view click to the static VideoPlayerActivity4.onInitViewClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoPlayerActivity4StaticClickListener implements View.OnClickListener {
    public VideoPlayerActivity4StaticClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // Only the clicked view is forwarded; with no fields, one instance can serve any number of
        // views.
        VideoPlayerActivity4.onInitViewClick(view);
    }
}
