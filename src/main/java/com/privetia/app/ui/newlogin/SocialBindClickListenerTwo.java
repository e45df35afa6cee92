/*
 * Click handler holding a single SocialBindActivity; every click is routed to the static
 * SocialBindActivity.onClickP with that activity and the clicked view.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;


public final class SocialBindClickListenerTwo implements View.OnClickListener {
    public final SocialBindActivity activity;

    public SocialBindClickListenerTwo(SocialBindActivity socialBindActivity) {
        this.activity = socialBindActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialBindActivity.onClickP(this.activity, view);
    }
}
