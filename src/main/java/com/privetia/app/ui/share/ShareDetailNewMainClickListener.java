/*
 * Click listener that forwards the stored activity and the clicked view to
 * ShareDetailNewActivity.relayCopyInviteCode.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShareDetailNewMainClickListener implements View.OnClickListener {
    public final ShareDetailNewActivity activity;

    public ShareDetailNewMainClickListener(ShareDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailNewActivity.relayCopyInviteCode(activity, view);
    }
}
