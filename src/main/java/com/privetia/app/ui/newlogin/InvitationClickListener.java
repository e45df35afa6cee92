package com.privetia.app.ui.newlogin;

import android.view.View;

// Click listener wrappers.
public final class InvitationClickListener implements View.OnClickListener {
    public final InvitationActivity activity;

    public InvitationClickListener(InvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the activity is captured; the clicked view is not used. Like the ivBack lambda, the
        // arrow shares the system back path.
        activity.onBackPressed();
    }
}
