/*
 * Click listener that forwards the clicked view, with the activity captured at construction, to
 * InvitePointDetailActivity.onRightTextClicked.
 */
package com.privetia.app.ui.point;

import android.view.View;

public final class InvitePointDetailSecondClickListener implements View.OnClickListener {
    public final InvitePointDetailActivity activity;

    public InvitePointDetailSecondClickListener(InvitePointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InvitePointDetailActivity.onRightTextClicked(activity, view);
    }
}
