/*
 * Click listener that passes the stored activity and the clicked view to
 * InvitePointDetailActivity.onBackClicked.
 */
package com.privetia.app.ui.point;

import android.view.View;

public final class InvitePointDetailClickListener implements View.OnClickListener {
    public final InvitePointDetailActivity activity;

    public InvitePointDetailClickListener(InvitePointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InvitePointDetailActivity.onBackClicked(activity, view);
    }
}
