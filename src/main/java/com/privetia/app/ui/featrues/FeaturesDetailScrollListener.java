/*
 * Scroll listener for a NestedScrollView that passes every scroll change, with its current and
 * previous offsets, to FeaturesDetailActivity.onScrollChanged. It also passes the activity and
 * view binding captured at construction.
 */
package com.privetia.app.ui.featrues;


import androidx.core.widget.NestedScrollView;

import com.privetia.app.databinding.ActivityFeaturesDetailBinding;

public final class FeaturesDetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final FeaturesDetailActivity activity;
    public final ActivityFeaturesDetailBinding binding;

    public FeaturesDetailScrollListener(FeaturesDetailActivity featuresDetailActivity, ActivityFeaturesDetailBinding activityFeaturesDetailBinding) {
        this.activity = featuresDetailActivity;
        this.binding = activityFeaturesDetailBinding;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The argument order matters: the static handler takes current x, current y, old x and old
        // y in the same positions NestedScrollView supplies them.
        FeaturesDetailActivity.onScrollChanged(this.activity, this.binding, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
