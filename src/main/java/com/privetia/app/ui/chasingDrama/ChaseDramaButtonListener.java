/*
 * Click listener that holds one ChaseDramaActivity and forwards every click, along with the
 * clicked view, to the static ChaseDramaActivity.dispatchFeaturesList.
 */
package com.privetia.app.ui.chasingDrama;

import android.view.View;

public final class ChaseDramaButtonListener implements View.OnClickListener {
    public final ChaseDramaActivity activity;

    public ChaseDramaButtonListener(ChaseDramaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChaseDramaActivity.dispatchFeaturesList(activity, view);
    }
}
