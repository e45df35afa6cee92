/*
 * Adapts a View click into a call to the static CollectActivity.forwardDeleteClick, passing the
 * activity held since construction and the clicked view.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class CollectClickListener implements android.view.View.OnClickListener {
    public final CollectActivity activity;

    public CollectClickListener(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public final void onClick(View view) {
        CollectActivity.forwardDeleteClick(this.activity, view);
    }
}
