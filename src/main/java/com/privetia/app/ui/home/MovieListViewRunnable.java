/*
 * Runnable that calls MoiveListFragment.hideLoadingView on the view captured at construction each
 * time it runs.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class MovieListViewRunnable implements Runnable {
    public final View view;

    public MovieListViewRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MoiveListFragment.hideLoadingView(this.view);
    }
}
