/*
 * Sends every click, along with the clicked view, to SocialDetailActivity.onActionsClick for the
 * activity captured at construction.
 */
package com.privetia.app.ui.social;

import android.view.View;


public final class SocialDetailActionClickListener implements View.OnClickListener {
    public final SocialDetailActivity activity;

    public SocialDetailActionClickListener(SocialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SocialDetailActivity.onActionsClick(this.activity, view);
    }
}
