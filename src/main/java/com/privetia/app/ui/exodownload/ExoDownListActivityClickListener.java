/*
 * Click listener that keeps one activity and, on every click, passes that activity and the clicked
 * view to ExoDownListActivity.onBackClick.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;


public final class ExoDownListActivityClickListener implements View.OnClickListener {
    public final ExoDownListActivity activity;

    public ExoDownListActivityClickListener(ExoDownListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ExoDownListActivity.onBackClick(activity, v);
    }
}
