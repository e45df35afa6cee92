package com.privetia.app.ui.share;

import android.os.Looper;
import android.view.View;

/**
 * Click handler for ShareDetailNewActivity that calls relayCopyInviteCode. It is separate from the
 * share-link copy listener.
 */
public final class ShareDetailNewMainClickListener implements View.OnClickListener {
    public final ShareDetailNewActivity activity;

    public ShareDetailNewMainClickListener(ShareDetailNewActivity activity) {
        this.activity = activity;
        Looper.getMainLooper();
    }

    @Override
    public final void onClick(View view) {
        ShareDetailNewActivity.relayCopyInviteCode(activity, view);
        Looper.getMainLooper();
    }
}
