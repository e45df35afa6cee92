/*
 * Sends every click, along with the clicked view, to SocialDetailActivity.onParcelClick for the
 * activity captured at construction.
 */
package com.privetia.app.ui.social;

import android.view.View;

public final class SocialDetailParcelClickListener implements View.OnClickListener {
    public final SocialDetailActivity activity;

    public SocialDetailParcelClickListener(SocialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SocialDetailActivity.onParcelClick(this.activity, view);
    }
}
