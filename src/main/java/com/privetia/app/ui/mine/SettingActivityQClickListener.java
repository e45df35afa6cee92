/*
 * Click listener that forwards each click, with the SettingActivity captured at construction, to
 * the static SettingActivity.onPipClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class SettingActivityQClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityQClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onPipClick(this.activity, view);
    }
}
