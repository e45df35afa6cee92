/*
 * Click listener that hands the activity held since construction and the clicked view to
 * ShareDetailNewActivity.relayCopyShareLink.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShareDetailNewClickListener implements View.OnClickListener {
    public final ShareDetailNewActivity activity;

    public ShareDetailNewClickListener(ShareDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailNewActivity.relayCopyShareLink(activity, view);
    }
}
