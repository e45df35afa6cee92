/*
 * Click listener bound to one ExoDownListGroupActivity. Each click passes that activity and the
 * clicked view to ExoDownListGroupActivity.selectAllItems, and the listener keeps nothing else.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;


public final class ExoDownListGroupCalendarClickListener implements View.OnClickListener {
    public final ExoDownListGroupActivity activity;
    public ExoDownListGroupCalendarClickListener(ExoDownListGroupActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        ExoDownListGroupActivity.selectAllItems(activity, v);
    }
}
