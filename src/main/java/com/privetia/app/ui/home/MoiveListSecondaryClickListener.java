/*
 * Click listener that forwards the held MoiveListFragment and the clicked view to the static
 * MoiveListFragment.dispatchExpandClick.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class MoiveListSecondaryClickListener implements View.OnClickListener {
    public final MoiveListFragment fragment;

    public MoiveListSecondaryClickListener(MoiveListFragment moiveListFragment) {
        this.fragment = moiveListFragment;
    }

    @Override
    public final void onClick(View view) {
        MoiveListFragment.dispatchExpandClick(this.fragment, view);
    }
}
