/*
 * Click listener that sends the held MoiveListFragment and the clicked view to the static
 * MoiveListFragment.dispatchScrollTop.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class MoiveListClickListener implements View.OnClickListener {
    public final MoiveListFragment fragment;

    public MoiveListClickListener(MoiveListFragment moiveListFragment) {
        this.fragment = moiveListFragment;
    }

    @Override
    public final void onClick(View view) {
        MoiveListFragment.dispatchScrollTop(this.fragment, view);
    }
}
