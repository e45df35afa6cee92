/*
 * Click listener that passes the stored Recommend2Fragment and the clicked view to the static
 * onMoreHistoryClickBridge on Recommend2Fragment$createObserver$7.
 */
package com.privetia.app.ui.home;

import android.view.View;


public final class Recommend2ClickListener2 implements View.OnClickListener {
    public final Recommend2Fragment fragment;

    public Recommend2ClickListener2(Recommend2Fragment recommend2Fragment) {
        this.fragment = recommend2Fragment;
    }

    @Override
    public final void onClick(View view) {
        Recommend2Fragment$createObserver$7.onMoreHistoryClickBridge(this.fragment, view);
    }
}
