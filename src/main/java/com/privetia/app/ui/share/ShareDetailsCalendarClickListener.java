/*
 * Click listener that hands the stored fragment and the clicked view to
 * ShareDetailsFragment.openInvitedDetailStatic.
 */
package com.privetia.app.ui.share;

import android.view.View;


public final class ShareDetailsCalendarClickListener implements View.OnClickListener {
    public final ShareDetailsFragment fragment;

    public ShareDetailsCalendarClickListener(ShareDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailsFragment.openInvitedDetailStatic(fragment, view);
    }
}
