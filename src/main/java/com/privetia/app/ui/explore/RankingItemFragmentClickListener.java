package com.privetia.app.ui.explore;

import android.view.View;

/**
 * Each click, including repeats, reaches onEmptyClick of the fragment captured at construction.
 */
public final class RankingItemFragmentClickListener implements View.OnClickListener {
    public final RankingItemFragment fragment;

    public RankingItemFragmentClickListener(RankingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onEmptyClick();
    }
}
