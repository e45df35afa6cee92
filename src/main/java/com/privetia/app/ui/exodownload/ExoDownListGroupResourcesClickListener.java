/*
 * Click listener bound to one ExoDownListGroupActivity. Every click forwards that activity and the
 * clicked view to ExoDownListGroupActivity.showConfirmDialog, and no other state is kept.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

public final class ExoDownListGroupResourcesClickListener implements View.OnClickListener {
    public final ExoDownListGroupActivity activity;
    public ExoDownListGroupResourcesClickListener(ExoDownListGroupActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        ExoDownListGroupActivity.showConfirmDialog(activity, v);
    }
}
