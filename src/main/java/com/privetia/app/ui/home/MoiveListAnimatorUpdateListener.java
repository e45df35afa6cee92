/*
 * Animator listener that, on every animation frame, passes its fixed target View and the running
 * ValueAnimator to the static MoiveListFragment.dispatchHeightUpdate.
 */
package com.privetia.app.ui.home;

import android.animation.ValueAnimator;
import android.view.View;

public final class MoiveListAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public MoiveListAnimatorUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        MoiveListFragment.dispatchHeightUpdate(this.view, it);
    }
}
