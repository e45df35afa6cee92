/*
 * Click listener that forwards to the static ShareActivity.onCancelClick, passing the activity
 * captured at construction followed by the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class ShareCancelClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareCancelClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareActivity.onCancelClick(this.activity, view);
    }
}
