/*
 * View click listener bound to one LuckyMovieFragment. Each click calls
 * LuckyMovieFragment.onRefreshClick with that fragment and the clicked view.
 */
package com.privetia.app.ui;

import android.view.View;

public final class LuckyMovieClickListener implements View.OnClickListener {
    public final LuckyMovieFragment fragment;

    public LuckyMovieClickListener(LuckyMovieFragment luckyMovieFragment) {
	    this.fragment = luckyMovieFragment;
    }

    @Override
    public final void onClick(View v) {
        LuckyMovieFragment.onRefreshClick(this.fragment, v);
    }
}
