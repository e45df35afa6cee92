/*
 * Click listener capturing the activity; each click calls InvitationActivity.onSubmitClick with
 * that activity and the clicked view.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class InvitationTapListener implements View.OnClickListener {
    public final InvitationActivity activity;

    public InvitationTapListener(InvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InvitationActivity.onSubmitClick(activity, view);
    }
}
