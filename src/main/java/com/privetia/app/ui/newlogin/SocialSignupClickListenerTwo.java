/*
 * Click handler holding a single SocialSignupActivity; every click is routed to the static
 * SocialSignupActivity.onClickP with that activity and the clicked view.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;


public final class SocialSignupClickListenerTwo implements View.OnClickListener {
    public final SocialSignupActivity activity;

    public SocialSignupClickListenerTwo(SocialSignupActivity socialSignupActivity) {
        this.activity = socialSignupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialSignupActivity.onClickP(this.activity, view);
    }
}
