/*
 * A click listener bound to one ShareDetailsFragment. Each tap sends that fragment and the clicked
 * view to the static showLoginOnClickStatic method.
 */
package com.privetia.app.ui.share;

import android.view.View;

public final class ShowLoginClickListener implements View.OnClickListener {
    public final ShareDetailsFragment fragment;

    public ShowLoginClickListener(ShareDetailsFragment shareDetailsFragment) {
        this.fragment = shareDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareDetailsFragment.showLoginOnClickStatic(this.fragment, view);
    }
}
