/*
 * Click listener that hands the stored activity and the clicked view to
 * ShareDetailActivity.forwardHelpCenterClick.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShareDetailClickListener implements View.OnClickListener {
    public final ShareDetailActivity activity;

    public ShareDetailClickListener(ShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailActivity.forwardHelpCenterClick(activity, view);
    }
}
