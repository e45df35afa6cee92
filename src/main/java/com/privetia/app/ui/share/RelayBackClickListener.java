/*
 * A click listener bound to one ShareDetailNewActivity. Each tap relays the activity and the
 * clicked view to its static relayOnBackClicked method.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class RelayBackClickListener implements View.OnClickListener {
    public final ShareDetailNewActivity activity;

    public RelayBackClickListener(ShareDetailNewActivity shareDetailNewActivity) {
        this.activity = shareDetailNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareDetailNewActivity.relayOnBackClicked(this.activity, view);
    }
}
