/*
 * A click listener that keeps a ShareDetailNewActivity. A tap relays that activity and the tapped
 * view to the static ShareDetailNewActivity.relayOpenInvitedDetail method.
 */
package com.privetia.app.ui.share;

import android.view.View;


public final class RelayInvitedDetailClickListener implements View.OnClickListener {
    public final ShareDetailNewActivity activity;

    public RelayInvitedDetailClickListener(ShareDetailNewActivity shareDetailNewActivity) {
        this.activity = shareDetailNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareDetailNewActivity.relayOpenInvitedDetail(this.activity, view);
    }
}
