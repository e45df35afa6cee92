package com.privetia.app.ui.home;

import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * Click listener that passes the captured SmallFragment and the clicked view to
 * SmallFragment.MAdapter.onItemViewClick.
 */
public final class SmallFragmentClickListener implements View.OnClickListener {
    public final SmallFragment fragment;

    public SmallFragmentClickListener(SmallFragment smallFragment) {
        this.fragment = smallFragment;
        TimeUnit.values();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SmallFragment.MAdapter.onItemViewClick(this.fragment, view);
        TimeUnit.values();
    }
}
