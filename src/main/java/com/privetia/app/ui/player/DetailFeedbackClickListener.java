/*
 * Click listener that forwards every click, with the clicked view, to
 * DetailFeedbackActivity.forwardSubmitClick for the activity captured at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class DetailFeedbackClickListener implements View.OnClickListener {
    public final DetailFeedbackActivity activity;

    public DetailFeedbackClickListener(DetailFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailFeedbackActivity.forwardSubmitClick(this.activity, view);
    }
}
