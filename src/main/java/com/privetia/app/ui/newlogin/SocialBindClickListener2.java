/*
 * Click handler tied to one SocialBindActivity; each click calls the static onClickV, passing the
 * stored activity first and the clicked view second.
 */
package com.privetia.app.ui.newlogin;

import android.view.View;

public final class SocialBindClickListener2 implements View.OnClickListener {
    public final SocialBindActivity activity;

    public SocialBindClickListener2(SocialBindActivity socialBindActivity) {
        this.activity = socialBindActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialBindActivity.onClickV(this.activity, view);
    }
}
