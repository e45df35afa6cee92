/*
 * Click handler bound to one SocialBindActivity and its view binding; every click goes to the
 * static SocialBindActivity.onClickL with the activity, the binding and the clicked view, in that
 * order.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivitySocialBindBinding;

public final class SocialBindBindingClickListener implements View.OnClickListener {
    public final SocialBindActivity activity;
    public final ActivitySocialBindBinding binding;

    public SocialBindBindingClickListener(SocialBindActivity socialBindActivity, ActivitySocialBindBinding activitySocialBindBinding) {
        this.activity = socialBindActivity;
        this.binding = activitySocialBindBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialBindActivity.onClickL(this.activity, this.binding, view);
    }
}
