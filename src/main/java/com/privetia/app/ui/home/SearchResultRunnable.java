/*
 * Runnable that, each time it runs, calls the static onPosted on
 * SearchResultFragment$createObserver$3 with the fragment captured at construction.
 */
package com.privetia.app.ui.home;


public final class SearchResultRunnable implements Runnable {
    public final SearchResultFragment fragment;

    public SearchResultRunnable(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchResultFragment$createObserver$3.onPosted(this.fragment);
    }
}
