/*
 * Click listener that hands the stored activity and the clicked view to
 * ShareDetailActivity.forwardExchangeClick.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShareDetailParcelClickListener implements View.OnClickListener {
    public final ShareDetailActivity activity;

    public ShareDetailParcelClickListener(ShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailActivity.forwardExchangeClick(activity, view);
    }
}
