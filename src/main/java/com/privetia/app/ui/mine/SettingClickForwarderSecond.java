/*
 * Turns a view click into a call to SettingActivity.onClearCacheClick, handing over the activity
 * captured at construction and the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class SettingClickForwarderSecond implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClickForwarderSecond(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onClearCacheClick(activity, view);
    }
}
