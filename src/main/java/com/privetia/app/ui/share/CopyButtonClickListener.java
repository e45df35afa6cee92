/*
 * A click listener bound to one ShareDetailActivity. Each tap forwards that activity and the
 * tapped view to the static forwardCopyShareLinkOnTap method.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class CopyButtonClickListener implements View.OnClickListener {
    public final ShareDetailActivity activity;

    public CopyButtonClickListener(ShareDetailActivity shareDetailActivity) {
        this.activity = shareDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareDetailActivity.forwardCopyShareLinkOnTap(this.activity, view);
    }
}
