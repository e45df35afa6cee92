/*
 * Sends every click, along with the clicked view, to SocialDetailActivity.onUptimeClick for the
 * activity captured at construction.
 */
package com.privetia.app.ui.social;

import android.view.View;

public final class SocialDetailUptimeClickListener implements View.OnClickListener {
    public final SocialDetailActivity activity;

    public SocialDetailUptimeClickListener(SocialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SocialDetailActivity.onUptimeClick(this.activity, view);
    }
}
