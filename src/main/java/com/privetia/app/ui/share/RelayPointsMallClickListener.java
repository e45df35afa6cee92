/*
 * A click listener holding one ShareDetailNewActivity. Each tap forwards that activity and the
 * tapped view to the static ShareDetailNewActivity.relayOpenPointsMall.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class RelayPointsMallClickListener implements View.OnClickListener {
    public final ShareDetailNewActivity activity;

    public RelayPointsMallClickListener(ShareDetailNewActivity shareDetailNewActivity) {
        this.activity = shareDetailNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareDetailNewActivity.relayOpenPointsMall(this.activity, view);
    }
}
