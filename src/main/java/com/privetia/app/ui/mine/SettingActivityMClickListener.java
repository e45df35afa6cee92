package com.privetia.app.ui.mine;

import android.view.View;

/**
 * Restart row handler; each tap calls restartApp again, with no guard against repeated taps
 * here.
 */
public final class SettingActivityMClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityMClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.restartApp(view);
    }
}
