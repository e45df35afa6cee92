/*
 * Click listener that forwards to the static ShareActivity.onCopyClick, passing the captured
 * activity followed by the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class ShareCopyClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareCopyClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareActivity.onCopyClick(this.activity, view);
    }
}
