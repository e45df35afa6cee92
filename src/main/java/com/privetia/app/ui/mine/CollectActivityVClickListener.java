package com.privetia.app.ui.mine;

import android.view.View;

import java.util.Collections;

/**
 * Edit toggle for the collection list; each tap forwards once, with no state kept here.
 */
public final class CollectActivityVClickListener implements View.OnClickListener {
    public final CollectActivity activity;

    public CollectActivityVClickListener(CollectActivity activity) {
        this.activity = activity;
        Collections.emptyList();
    }

    @Override
    public final void onClick(View view) {
        CollectActivity.forwardEditToggle(this.activity, view);
        Collections.emptyList();
    }
}
