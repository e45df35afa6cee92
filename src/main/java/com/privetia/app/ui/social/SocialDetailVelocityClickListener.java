/*
 * Passes the captured activity, its ActivitySocialDetailBinding and the clicked view to
 * SocialDetailActivity.onVelocityClick on every click.
 */
package com.privetia.app.ui.social;

import android.view.View;

import com.privetia.app.databinding.ActivitySocialDetailBinding;

public final class SocialDetailVelocityClickListener implements View.OnClickListener {
    public final SocialDetailActivity activity;
    /**
     * The creator supplies this binding, and it is passed along unchanged on each click.
     */
    public final ActivitySocialDetailBinding binding;

    public SocialDetailVelocityClickListener(SocialDetailActivity activity, ActivitySocialDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SocialDetailActivity.onVelocityClick(this.activity, this.binding, view);
    }
}
