/*
 * Sends every click, along with the clicked view, to SocialDetailActivity.onCalendarClick for the
 * activity captured at construction.
 */
package com.privetia.app.ui.social;

import android.view.View;


public final class SocialDetailCalendarClickListener implements View.OnClickListener {
    public final SocialDetailActivity activity;

    public SocialDetailCalendarClickListener(SocialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SocialDetailActivity.onCalendarClick(this.activity, view);
    }
}
