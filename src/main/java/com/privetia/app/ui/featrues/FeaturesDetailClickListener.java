/*
 * Click listener that passes each click and its view to FeaturesDetailActivity.onViewClick,
 * together with the activity captured at construction.
 */
package com.privetia.app.ui.featrues;

import android.view.View;

public final class FeaturesDetailClickListener implements View.OnClickListener {
    public final FeaturesDetailActivity activity;

    public FeaturesDetailClickListener(FeaturesDetailActivity featuresDetailActivity) {
        this.activity = featuresDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeaturesDetailActivity.onViewClick(this.activity, view);
    }
}
