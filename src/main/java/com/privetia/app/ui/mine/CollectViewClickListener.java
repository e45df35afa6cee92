/*
 * Sends each View click, with the activity captured at construction, to the static
 * CollectActivity.toggleEditMode; the listener keeps no other state.
 */
package com.privetia.app.ui.mine;

import android.view.View;

public final class CollectViewClickListener implements android.view.View.OnClickListener {
    public final CollectActivity activity;

    public CollectViewClickListener(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public final void onClick(View view) {
        CollectActivity.toggleEditMode(this.activity, view);
    }
}
