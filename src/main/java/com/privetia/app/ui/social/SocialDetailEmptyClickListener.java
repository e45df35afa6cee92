/*
 * Sends every click, along with the clicked view, to SocialDetailActivity.onEmptyClick for the
 * activity captured at construction.
 */
package com.privetia.app.ui.social;

import android.view.View;


public final class SocialDetailEmptyClickListener implements View.OnClickListener {
    public final SocialDetailActivity activity;

    public SocialDetailEmptyClickListener(SocialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SocialDetailActivity.onEmptyClick(this.activity, view);
    }
}
