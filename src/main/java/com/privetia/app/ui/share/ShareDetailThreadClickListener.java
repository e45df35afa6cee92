/*
 * Click listener that forwards the stored activity and the clicked view to
 * ShareDetailActivity.forwardInvitedDetailClick.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShareDetailThreadClickListener implements View.OnClickListener {
    public final ShareDetailActivity activity;

    public ShareDetailThreadClickListener(ShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailActivity.forwardInvitedDetailClick(activity, view);
    }
}
