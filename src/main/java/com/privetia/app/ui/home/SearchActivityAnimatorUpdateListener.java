/*
 * Animator listener that keeps a SearchActivity and a float, both fixed at construction, and on
 * each frame passes them with the ValueAnimator to SearchActivity.applyAnimatedAlpha.
 */
package com.privetia.app.ui.home;

import android.animation.ValueAnimator;

public final class SearchActivityAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SearchActivity activity;
    public final float alpha;

    public SearchActivityAnimatorUpdateListener(SearchActivity searchActivity, float f) {
        this.activity = searchActivity;
        this.alpha = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        SearchActivity.applyAnimatedAlpha(this.activity, this.alpha, it);
    }
}
