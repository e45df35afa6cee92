/*
 * View click listener bound to one LuckyMovieFragment. Each click calls
 * LuckyMovieFragment.onPlayClick with that fragment and the clicked view.
 */
package com.privetia.app.ui;

import android.view.View;

public final class LuckyMovieClickHandler implements View.OnClickListener {
    public final LuckyMovieFragment fragment;

    public LuckyMovieClickHandler(LuckyMovieFragment luckyMovieFragment) {
        this.fragment = luckyMovieFragment;
    }

    @Override
    public final void onClick(View v) {
        LuckyMovieFragment.onPlayClick(this.fragment, v);
    }
}
