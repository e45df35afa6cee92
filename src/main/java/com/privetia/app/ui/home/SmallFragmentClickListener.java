package com.privetia.app.ui.home;

import android.view.View;


/**
 * Click listener that passes the captured SmallFragment and the clicked view to
 * SmallFragment.MAdapter.onItemViewClick.
 */
public final class SmallFragmentClickListener implements View.OnClickListener {
    public final SmallFragment fragment;

    public SmallFragmentClickListener(SmallFragment smallFragment) {
        this.fragment = smallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SmallFragment.MAdapter.onItemViewClick(this.fragment, view);
    }
}
