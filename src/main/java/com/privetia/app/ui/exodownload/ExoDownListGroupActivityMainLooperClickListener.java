/*
 * Click listener bound to one ExoDownListGroupActivity. Each click forwards that activity and the
 * clicked view to the static ExoDownListGroupActivity.toggleEditMode, and the listener keeps no
 * other state.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

public final class ExoDownListGroupActivityMainLooperClickListener implements View.OnClickListener {
    public final ExoDownListGroupActivity activity;
    public ExoDownListGroupActivityMainLooperClickListener(ExoDownListGroupActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        ExoDownListGroupActivity.toggleEditMode(activity, v);
    }
}
