/*
 * Click listener that passes the stored activity and the clicked view to
 * InvitedDetailActivity.onBackClick.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class InvitedDetailThreadClickListener implements View.OnClickListener {
    public final InvitedDetailActivity activity;

    public InvitedDetailThreadClickListener(InvitedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InvitedDetailActivity.onBackClick(activity, view);
    }
}
