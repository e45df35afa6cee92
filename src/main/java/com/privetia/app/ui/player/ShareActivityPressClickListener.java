package com.privetia.app.ui.player;

import android.view.View;

/**
 * Click listener bound to one ShareActivity. Each click calls ShareActivity.onSaveClick with that
 * activity and the clicked view.
 */
public final class ShareActivityPressClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareActivityPressClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        ShareActivity.onSaveClick(this.activity, view);
    }
}
