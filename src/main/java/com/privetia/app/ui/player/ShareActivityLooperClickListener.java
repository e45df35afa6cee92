package com.privetia.app.ui.player;

import android.view.View;

/**
 * Click listener that forwards the bound ShareActivity and the clicked view to
 * ShareActivity.onBackClick.
 */
public final class ShareActivityLooperClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareActivityLooperClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        ShareActivity.onBackClick(this.activity, view);
    }
}
