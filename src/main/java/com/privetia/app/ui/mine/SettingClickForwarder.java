/*
 * Turns a view click into a call to SettingActivity.onBackClick, handing over the activity
 * captured at construction and the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class SettingClickForwarder implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClickForwarder(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onBackClick(activity, view);
    }
}
