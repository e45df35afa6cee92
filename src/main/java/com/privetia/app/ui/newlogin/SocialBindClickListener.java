/*
 * Captures the social-bind activity and its binding, then sends every click to
 * SocialBindActivity.onRootClick with both and the clicked view. The activity comes before the
 * binding in both the constructor and the call.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

import com.privetia.app.databinding.ActivitySocialBindBinding;

public final class SocialBindClickListener implements View.OnClickListener {
    public final SocialBindActivity activity;
    public final ActivitySocialBindBinding binding;

    public SocialBindClickListener(SocialBindActivity activity, ActivitySocialBindBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        SocialBindActivity.onRootClick(activity, binding, view);
    }
}
