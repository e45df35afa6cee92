/*
 * Click listener for one unlock entry. It binds a MovieUnlockRequiredBean, a ShapeTextView and the
 * activity, then forwards all three plus the clicked view to
 * VideoPlayerActivity2.onUnlockButtonClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.privetia.app.model.MovieUnlockRequiredBean;
import com.privetia.app.widget.ShapeTextView;

public final class VideoPlayerActivity2UnlockClickListener implements View.OnClickListener {
    public final MovieUnlockRequiredBean unlockItem;
    public final ShapeTextView unlockTextView;
    public final VideoPlayerActivity2 activity;

    /**
     * Use one instance per bean and text view pair; nothing is shared between instances.
     */
    public VideoPlayerActivity2UnlockClickListener(MovieUnlockRequiredBean movieUnlockRequiredBean, ShapeTextView shapeTextView, VideoPlayerActivity2 videoPlayerActivity2) {
        this.unlockItem = movieUnlockRequiredBean;
        this.unlockTextView = shapeTextView;
        this.activity = videoPlayerActivity2;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity2.onUnlockButtonClick(this.unlockItem, this.unlockTextView, this.activity, view);
    }
}
