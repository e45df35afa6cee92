/*
 * Click listener that calls the instance method toggleNoHistory on the captured SettingActivity
 * directly, passing the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class SettingActivityJClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityJClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.toggleNoHistory(view);
    }
}
