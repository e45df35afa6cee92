package com.privetia.app.ui.share;

import android.view.View;

import java.util.concurrent.Executors;

/**
 * Click handler that forwards the activity and the clicked view to
 * ShareDetailActivity.forwardFinishOnBack.
 */
public final class ShareDetailExecutorClickListener implements View.OnClickListener {
    public final ShareDetailActivity activity;

    public ShareDetailExecutorClickListener(ShareDetailActivity activity) {
        this.activity = activity;
        Executors.defaultThreadFactory();
    }

    @Override
    public final void onClick(View view) {
        ShareDetailActivity.forwardFinishOnBack(activity, view);
        Executors.defaultThreadFactory();
    }
}
