/*
 * Routes each View click to the static onEventClick of CollectActivity$createObserver$1, passing
 * the activity captured at construction and the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class CollectEventClickListener implements android.view.View.OnClickListener {
    public final CollectActivity activity;

    public CollectEventClickListener(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public final void onClick(View view) {
        CollectActivity$createObserver$1.onEventClick(this.activity, view);
    }
}
