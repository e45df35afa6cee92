/*
 * Click listener that forwards to the static ShareActivity.onShareClick, passing the captured
 * activity followed by the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareActivity.onShareClick(this.activity, view);
    }
}
