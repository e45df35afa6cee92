/*
 * Click listener that forwards the activity captured at construction and the clicked view to
 * ShareDetailActivity.forwardFinishOnBack.
 */
package com.privetia.app.ui.share;

import android.view.View;


public final class ShareDetailExecutorClickListener implements View.OnClickListener {
    public final ShareDetailActivity activity;

    public ShareDetailExecutorClickListener(ShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailActivity.forwardFinishOnBack(activity, view);
    }
}
