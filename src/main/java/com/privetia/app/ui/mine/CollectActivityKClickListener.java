/*
 * Click listener that holds one CollectActivity and hands every click, with the clicked view, to
 * the static CollectActivity.forwardRetryClick.
 */
package com.privetia.app.ui.mine;

import android.view.View;


public final class CollectActivityKClickListener implements View.OnClickListener {
    public final CollectActivity activity;

    public CollectActivityKClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollectActivity.forwardRetryClick(this.activity, view);
    }
}
