/*
 * Click listener that forwards each click and its view to Home2Fragment.onSecondTabClick, together
 * with the fragment captured at construction.
 */
package com.privetia.app.ui.home;

import android.view.View;


public final class Home2ClickListener implements View.OnClickListener {
    public final Home2Fragment fragment;

    public Home2ClickListener(Home2Fragment home2Fragment) {
        this.fragment = home2Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Home2Fragment.onSecondTabClick(this.fragment, view);
    }
}
