/*
 * AppBarLayout offset listener that forwards the app bar, its new offset and the stored fragment
 * to MoiveListFragment.dispatchAppBarOffset.
 */
package com.privetia.app.ui.home;


import com.google.android.material.appbar.AppBarLayout;

public final class MoiveListOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public final MoiveListFragment fragment;

    public MoiveListOffsetChangedListener(MoiveListFragment moiveListFragment) {
        this.fragment = moiveListFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout old, int now) {
        MoiveListFragment.dispatchAppBarOffset(this.fragment, old, now);
    }
}
