package com.privetia.app.ui.explore;

import android.view.View;

/**
 * Each click, including repeats, reaches onRetryClick with the fragment captured at construction
 * and the clicked view.
 */
public final class RankingItemFragmentClickListener implements View.OnClickListener {
    public final RankingItemFragment fragment;

    public RankingItemFragmentClickListener(RankingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        RankingItemFragment.onRetryClick(fragment, v);
    }
}
