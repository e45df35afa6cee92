/*
 * Animator update listener that keeps one View. On every animation frame it passes that view and
 * the running ValueAnimator to MovieListFragment.onHeightAnimationUpdate.
 */
package com.privetia.app.ui.explore;

import android.animation.ValueAnimator;
import android.view.View;

public final class MovieListFragmentAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public MovieListFragmentAnimatorUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        MovieListFragment.onHeightAnimationUpdate(view, animation);
    }
}
