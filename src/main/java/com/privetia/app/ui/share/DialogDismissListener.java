/*
 * A View click listener. Each click passes the bound InvitedDetailActivity and the clicked view to
 * the static InvitedDetailActivity.onAdClick, which handles the rest.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final InvitedDetailActivity activity;

    public DialogDismissListener(InvitedDetailActivity invitedDetailActivity) {
        this.activity = invitedDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InvitedDetailActivity.onAdClick(this.activity, view);
    }
}
