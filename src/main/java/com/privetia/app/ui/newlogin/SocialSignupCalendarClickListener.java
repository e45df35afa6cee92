/*
 * Click listener holding the activity; each click calls
 * SocialSignupActivity.dispatchToHideAllKeyboards with that activity and the clicked view.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;


public final class SocialSignupCalendarClickListener implements View.OnClickListener {
    public final SocialSignupActivity activity;

    public SocialSignupCalendarClickListener(SocialSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SocialSignupActivity.dispatchToHideAllKeyboards(activity, view);
    }
}
