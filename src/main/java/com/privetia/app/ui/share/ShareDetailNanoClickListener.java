/*
 * Click listener that passes the stored activity and the clicked view to
 * ShareDetailActivity.forwardScoreAreaClick.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShareDetailNanoClickListener implements View.OnClickListener {
    public final ShareDetailActivity activity;

    public ShareDetailNanoClickListener(ShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailActivity.forwardScoreAreaClick(activity, view);
    }
}
