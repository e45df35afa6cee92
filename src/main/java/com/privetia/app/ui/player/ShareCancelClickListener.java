package com.privetia.app.ui.player;

import android.view.View;

/**
 * Sends clicks to ShareActivity.onCancelClick, passing the captured activity followed by the
 * clicked view.
 */
public final class ShareCancelClickListener implements View.OnClickListener {
    public final ShareActivity $this_apply;

    public ShareCancelClickListener(ShareActivity shareActivity) {
        this.$this_apply = shareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareActivity.onCancelClick(this.$this_apply, view);
    }
}
