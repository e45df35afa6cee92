/*
 * A click listener bound to one ShareDetailActivity. Each tap calls the static
 * forwardCopyShareLinkOnClick with that activity and the clicked view as arguments.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class CopyUrlClickListener implements View.OnClickListener {
    public final ShareDetailActivity activity;

    public CopyUrlClickListener(ShareDetailActivity shareDetailActivity) {
        this.activity = shareDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareDetailActivity.forwardCopyShareLinkOnClick(this.activity, view);
    }
}
