/*
 * Turns a view click into a call to SettingActivity.onChildModeClick, handing over the activity
 * captured at construction and the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class SettingClickForwarderThird implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClickForwarderThird(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity.onChildModeClick(activity, view);
    }
}
