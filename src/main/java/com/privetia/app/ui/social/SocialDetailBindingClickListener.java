/*
 * Passes the captured activity, its ActivitySocialDetailBinding and the clicked view to
 * SocialDetailActivity.onMediaClick on every click.
 */
package com.privetia.app.ui.social;

import android.view.View;

import com.privetia.app.databinding.ActivitySocialDetailBinding;


public final class SocialDetailBindingClickListener implements View.OnClickListener {
    public final SocialDetailActivity activity;
    /**
     * The creator supplies this binding, and it is passed along unchanged each time the listener
     * fires.
     */
    public final ActivitySocialDetailBinding binding;

    public SocialDetailBindingClickListener(SocialDetailActivity activity, ActivitySocialDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SocialDetailActivity.onMediaClick(this.activity, this.binding, view);
    }
}
