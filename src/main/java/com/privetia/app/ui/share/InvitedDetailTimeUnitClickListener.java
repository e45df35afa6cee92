/*
 * Click listener that forwards the clicked view, with the activity held since construction, to
 * InvitedDetailActivity.onHelpClickBridge.
 */
package com.privetia.app.ui.share;

import android.view.View;


public final class InvitedDetailTimeUnitClickListener implements View.OnClickListener {
    public final InvitedDetailActivity activity;

    public InvitedDetailTimeUnitClickListener(InvitedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InvitedDetailActivity.onHelpClickBridge(activity, view);
    }
}
