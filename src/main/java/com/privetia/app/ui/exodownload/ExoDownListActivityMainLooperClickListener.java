/*
 * Click listener that keeps the activity given at construction and, on each click, hands it with
 * the clicked view to ExoDownListActivity.onRightTextClick.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;

public final class ExoDownListActivityMainLooperClickListener implements View.OnClickListener {
    public final ExoDownListActivity activity;

    public ExoDownListActivityMainLooperClickListener(ExoDownListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ExoDownListActivity.onRightTextClick(activity, v);
    }
}
