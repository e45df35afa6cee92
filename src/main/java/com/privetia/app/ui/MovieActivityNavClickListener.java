/*
 * Click listener with no state that passes every clicked view to MovieActivity.onNavigationClick.
 */
package com.privetia.app.ui;

import android.view.View;

public final class MovieActivityNavClickListener implements View.OnClickListener {
    public MovieActivityNavClickListener() {
    }

    @Override
    public final void onClick(View v) {
        MovieActivity.onNavigationClick(v);
    }
}
