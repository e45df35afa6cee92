/*
 * Click listener that passes the activity captured at construction and the clicked view to
 * ShareDetailActivity.forwardLoginAreaClick.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShareDetailVelocityClickListener implements View.OnClickListener {
    public final ShareDetailActivity activity;

    public ShareDetailVelocityClickListener(ShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailActivity.forwardLoginAreaClick(activity, view);
    }
}
