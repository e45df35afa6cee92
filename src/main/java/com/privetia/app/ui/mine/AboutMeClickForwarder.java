/*
 * Turns a view click into a call to AboutMeActivity.onShowContactClick, handing over the activity
 * captured at construction and the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class AboutMeClickForwarder implements View.OnClickListener {
    public final AboutMeActivity activity;

    public AboutMeClickForwarder(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutMeActivity.onShowContactClick(activity, view);
    }
}
