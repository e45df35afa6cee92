/*
 * Click listener that holds one ChaseDramaActivity and forwards every click, with the clicked
 * view, to the static ChaseDramaActivity.dispatchHistory.
 */
package com.privetia.app.ui.chasingDrama;

import android.view.View;


public final class ChaseDramaTapListener implements View.OnClickListener {
    public final ChaseDramaActivity activity;

    public ChaseDramaTapListener(ChaseDramaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChaseDramaActivity.dispatchHistory(activity, view);
    }
}
