/*
 * Click listener that forwards each click and its view to Home2Fragment.onViewClick with the
 * captured fragment. This is a separate entry point from onSecondTabClick.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class Home2ViewClickListener implements View.OnClickListener {
    public final Home2Fragment fragment;

    public Home2ViewClickListener(Home2Fragment home2Fragment) {
        this.fragment = home2Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Home2Fragment.onViewClick(this.fragment, view);
    }
}
