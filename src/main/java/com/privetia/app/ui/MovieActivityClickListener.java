package com.privetia.app.ui;

import android.view.View;


/**
 * Routes clicks to MovieActivity.onSwitchlineButtonClick. It holds the activity strongly, so keeping
 * this listener keeps the activity reachable.
 */
public final class MovieActivityClickListener implements View.OnClickListener {
    public final MovieActivity activity;

    public MovieActivityClickListener(MovieActivity movieActivity) {
        this.activity = movieActivity;
    }

    @Override
    public final void onClick(View v) {
        MovieActivity.onSwitchlineButtonClick(activity, v);
    }
}
