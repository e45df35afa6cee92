/*
 * Click listener that forwards each click and its view to SortListMoreActivity.onViewClick,
 * together with the activity captured at construction.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class SortListMoreClickListener implements View.OnClickListener {
    public final SortListMoreActivity activity;

    public SortListMoreClickListener(SortListMoreActivity sortListMoreActivity) {
        this.activity = sortListMoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SortListMoreActivity.onViewClick(this.activity, view);
    }
}
