/*
 * Captures the unlock data bean, a ShapeTextView and the activity at construction, then forwards
 * them with the clicked view to VideoPlayerActivity3.onUnlockClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.privetia.app.model.MovieUnlockRequiredBean;
import com.privetia.app.widget.ShapeTextView;

public final class UnlockClickListener implements View.OnClickListener {
    public final MovieUnlockRequiredBean unlockBean;
    public final ShapeTextView unlockButton;
    public final VideoPlayerActivity3 activity;

    public UnlockClickListener(MovieUnlockRequiredBean movieUnlockRequiredBean, ShapeTextView shapeTextView, VideoPlayerActivity3 videoPlayerActivity3) {
        this.unlockBean = movieUnlockRequiredBean;
        this.unlockButton = shapeTextView;
        this.activity = videoPlayerActivity3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity comes third here, after the bean and the button, with the clicked view
        // last; keep this order in step with the handler's parameters.
        VideoPlayerActivity3.onUnlockClick(this.unlockBean, this.unlockButton, this.activity, view);
    }
}
