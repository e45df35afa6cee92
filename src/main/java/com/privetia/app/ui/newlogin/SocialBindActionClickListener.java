package com.privetia.app.ui.newlogin;

import android.view.View;

public final class SocialBindActionClickListener implements View.OnClickListener {
    public final SocialBindActivity activity;

    public SocialBindActionClickListener(SocialBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Holds only the activity. finishActivity receives it along with the clicked view.
        activity.finishActivity(activity, view);
    }
}
