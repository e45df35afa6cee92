/*
 * Click listener that forwards every click, with the captured CollectActivity, to
 * CollectActivity.forwardEditToggle; it keeps no state of its own.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class CollectActivityVClickListener implements View.OnClickListener {
    public final CollectActivity activity;

    public CollectActivityVClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollectActivity.forwardEditToggle(this.activity, view);
    }
}
