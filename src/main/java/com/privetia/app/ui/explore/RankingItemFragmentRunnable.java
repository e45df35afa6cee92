/*
 * Runnable that keeps one RankingItemFragment and, each time it runs, passes that fragment to
 * RankingItemFragment.postShowLoading.
 */
package com.privetia.app.ui.explore;


public final class RankingItemFragmentRunnable implements Runnable {
    public final RankingItemFragment fragment;

    public RankingItemFragmentRunnable(RankingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RankingItemFragment.postShowLoading(fragment);
    }
}
