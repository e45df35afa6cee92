/*
 * Click listener that hands the stored activity and the clicked view to
 * InvitePointDetailActivity.onInviteTabClicked.
 */
package com.privetia.app.ui.point;

import android.view.View;

public final class InvitePointDetailTapListener implements View.OnClickListener {
    public final InvitePointDetailActivity activity;

    public InvitePointDetailTapListener(InvitePointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InvitePointDetailActivity.onInviteTabClicked(activity, view);
    }
}
