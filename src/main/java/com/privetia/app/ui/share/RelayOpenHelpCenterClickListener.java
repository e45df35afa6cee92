/*
 * A click listener bound to a ShareDetailNewActivity. Every tap relays the activity and the
 * clicked view to the static relayOpenHelpCenter method, which handles it.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class RelayOpenHelpCenterClickListener implements View.OnClickListener {
    public final ShareDetailNewActivity activity;

    public RelayOpenHelpCenterClickListener(ShareDetailNewActivity shareDetailNewActivity) {
        this.activity = shareDetailNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareDetailNewActivity.relayOpenHelpCenter(this.activity, view);
    }
}
