/*
 * Click listener that forwards each click and its view to Recommend2Fragment.onViewClick, together
 * with the fragment captured at construction.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class Recommend2ClickListener implements View.OnClickListener {
    public final Recommend2Fragment fragment;

    public Recommend2ClickListener(Recommend2Fragment recommend2Fragment) {
        this.fragment = recommend2Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Recommend2Fragment.onViewClick(this.fragment, view);
    }
}
