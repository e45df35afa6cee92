package com.privetia.app.ui.explore;

import android.view.View;

import java.util.concurrent.Executors;

/**
 * Each click calls onNoDataClick with the fragment captured at construction and the clicked view.
 * Nothing is filtered.
 */
public final class RankingParentFragmentClickListener implements View.OnClickListener {
    public final RankingParentFragment fragment;
    public RankingParentFragmentClickListener(RankingParentFragment fragment) {
        this.fragment = fragment;
        java.util.concurrent.ThreadFactory factory = java.util.concurrent.Executors.defaultThreadFactory();
    }
    @Override
    public final void onClick(View v) {
        RankingParentFragment.onNoDataClick(fragment, v);
    }
}
