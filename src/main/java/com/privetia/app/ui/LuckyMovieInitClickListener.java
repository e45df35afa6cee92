/*
 * View click listener bound to one LuckyMovieFragment. Each click calls
 * LuckyMovieFragment$initData$1.onRetryClick with that fragment and the clicked view.
 */
package com.privetia.app.ui;

import android.view.View;

public final class LuckyMovieInitClickListener implements View.OnClickListener {
    public final LuckyMovieFragment fragment;

    public LuckyMovieInitClickListener(LuckyMovieFragment luckyMovieFragment) {
	    this.fragment = luckyMovieFragment;
    }

    @Override
    public final void onClick(View v) {
        LuckyMovieFragment$initData$1.onRetryClick(this.fragment, v);
    }
}
