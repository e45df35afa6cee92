/*
 * Click handler tied to one SocialSignupActivity; each click calls the static onClickV, passing
 * the stored activity first and the clicked view second.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class SocialSignupClickListener2 implements View.OnClickListener {
    public final SocialSignupActivity activity;

    public SocialSignupClickListener2(SocialSignupActivity socialSignupActivity) {
        this.activity = socialSignupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialSignupActivity.onClickV(this.activity, view);
    }
}
