/*
 * Click listener that passes the activity captured at construction and the clicked view to
 * ShareDetailNewActivity.relaySaveQrClick.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShareDetailNewTapClickListener implements View.OnClickListener {
    public final ShareDetailNewActivity activity;

    public ShareDetailNewTapClickListener(ShareDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailNewActivity.relaySaveQrClick(activity, view);
    }
}
