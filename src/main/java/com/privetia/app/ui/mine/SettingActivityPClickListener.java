/*
 * Click listener that forwards each click, with the SettingActivity captured at construction, to
 * the static SettingActivity.onLogoutClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class SettingActivityPClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityPClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onLogoutClick(this.activity, view);
    }
}
